/*
 * Holds one click on an advertised app, with its app name, package name and click time, and
 * reports whether the click is old enough to drop. Gson maps the package and time fields to the
 * keys in their annotations and appName to its field name.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ClickRecord {
    private String appName;
    @SerializedName("adAppPackageName")
    private String appPackageName;
    @SerializedName("clickTime")
    private long clickTime;

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public long getClickTime() {
        return this.clickTime;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    public String getAppName() {
        return this.appName;
    }

    public void setClickTime(long clickTime) {
        this.clickTime = clickTime;
    }

    public boolean isExpired() {
        // 259200000 ms is 3 × 24 × 60 × 60 × 1000, so a click made exactly 72 hours ago already
        // counts as expired.
        return System.currentTimeMillis() - this.clickTime >= 259200000;
    }

    public String getAppPackageName() {
        return this.appPackageName;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.appPackageName + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.clickTime + "}";
    }
}
