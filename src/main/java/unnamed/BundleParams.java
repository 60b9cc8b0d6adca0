/*
 * Snapshots five fields from a Bundle at construction and exposes them through read-only getters;
 * the Bundle itself is not kept.
 */
package unnamed;

import android.os.Bundle;

public class BundleParams {

    private int adType;

    private String title;

    private String description;

    private int count;

    private float ratio;

    /**
     * Missing keys fall back to Bundle defaults: 0 for adType and count, 0.0f for ratio, and null
     * for title and description. A null msg throws NullPointerException.
     */
    public BundleParams(Bundle msg) {
        this.adType = msg.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.title = msg.getString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        this.description = msg.getString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        this.count = msg.getInt(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        this.ratio = msg.getFloat(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public float getRatio() {
        return ratio;
    }

    public int getAdType() {
        return adType;
    }

    public int getCount() {
        return count;
    }
}
