/*
 * Reads the app's version name from PackageManager once and derives integer major, minor and patch
 * parts by splitting it on a decoded separator. Each part is cached in a static field, with -1
 * meaning not computed yet. A part stays -1, and is recomputed on every call, when the name has
 * too few pieces. getFullVersion joins major and minor with another decoded string and caches that
 * text. The fields are static and unsynchronized, so concurrent first calls may each compute the
 * same value.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppInfoUtils {

    /**
     * Cached version name. It stays null when the lookup fails, so the next call tries
     * PackageManager again.
     */
    private static String versionName;
    private static int majorVersion = -1;
    private static int minorVersion = -1;
    // 主版本号加次版本号
    private static String cachedVersionInfo;
    private static int patchVersion = -1;

    public static int getPatchVersion(Context context) {
        // Example: a split giving ["1","2","3"] stores 3. A non-numeric piece such as "3-beta"
        // makes Integer.parseInt throw NumberFormatException.
        if (patchVersion == -1) {
            String versionName = getVersionName(context);
            String[] parts = versionName.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // With fewer than three pieces the field is left at -1 and -1 is returned.
            if (parts.length >= 3) {
                patchVersion = Integer.parseInt(parts[2]);
            }
        }
        return patchVersion;
    }

    /**
     * 或得Minor版本号
     * @param context   上下环境
     * @return	取到版本号
     */
    private static int getMinorVersion(Context context) {
        if (minorVersion == -1){
            String versionName = getVersionName(context);
            String[] parts = versionName.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (parts.length >= 2) {
                minorVersion = Integer.parseInt(parts[1]);
            }
        }
        return minorVersion;
    }

    public static String getFullVersion(Context context) {
        // An empty cached string is rebuilt like null. If major or minor could not be parsed, the
        // text contains -1 and is cached that way.
        if (cachedVersionInfo == null || cachedVersionInfo.equals("")) {
            cachedVersionInfo = getMajorVersion(context) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getMinorVersion(context);
        }
        return cachedVersionInfo;
    }

    /**
     * 或得主版本号
     * @param context	上下环境
     * @return	取到版本号
     */
    private static int getMajorVersion(Context context) {
        if (majorVersion == -1){
            String versionName = getVersionName(context);
            String[] parts = versionName.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A missing version name comes back as "", whose split yields one empty piece, so
            // parseInt here throws NumberFormatException.
            if (parts.length != 0) {
                majorVersion = Integer.parseInt(parts[0]);
            }
        }
        return majorVersion;
    }

    public static String getVersionName(Context ctx) {
        if (versionName == null) {
            PackageManager pm = ctx.getPackageManager();
            try {
                PackageInfo info = pm.getPackageInfo(ctx.getPackageName(), 0);
                versionName = info.versionName;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returns "" instead of null so callers can split without a null check. The field itself
        // stays null, so the lookup is retried later.
        if (versionName == null) return "";
        return versionName;
    }
}
