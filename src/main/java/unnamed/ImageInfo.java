/*
 * Immutable image description (size, label, URL, tag) with one mutable slot for a Bitmap.
 * isRenderable reports whether that bitmap or an inline base64 data URL is available, and scale
 * derives a resized copy that carries the same label, URL and tag.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public class ImageInfo {
    private final int width;
    private final int height;
    private final String label;
    private final String url;
    private final String tag;

    /**
     * This is the only mutable field; it stays null until setBitmap is called and is not set by
     * the constructor.
     */
    @Nullable
    private Bitmap bitmap;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public ImageInfo(int width, int height, String label, String url, String tag) {
        this.width = width;
        this.height = height;
        this.label = label;
        this.url = url;
        this.tag = tag;
    }

    public int getWidth() {
        return width;
    }

    @Nullable
    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getHeight() {
        return height;
    }

    public String getTag() {
        return tag;
    }

    public void setBitmap(@Nullable Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public boolean isRenderable() {
        if (bitmap != null) return true;
        // With no bitmap, only a base64 data URL counts: "data:image/png;base64,AAA" gives true,
        // while "data:text/plain,abc" gives false because it lacks the base64 marker.
        return url.startsWith("data:") && url.indexOf("base64,") > 0;
    }

    public String getLabel() {
        return label;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Each side is truncated by the int cast, so a width of 101 at factor 0.5 becomes 50. If a
     * bitmap is set and a side drops to 0, createScaledBitmap throws. Without a bitmap, the copy
     * has none either.
     */
    public ImageInfo scale(float scaleFactor) {
        ImageInfo scaled = new ImageInfo(
                (int) (this.width * scaleFactor),
                (int) (this.height * scaleFactor),
                this.label,
                this.url,
                this.tag);
        if (this.bitmap != null) {
            scaled.setBitmap(Bitmap.createScaledBitmap(bitmap, scaled.width, scaled.height, true));
        }
        return scaled;
    }
}
