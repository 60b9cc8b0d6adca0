/*
 * Static helpers that read another package's version through the PackageManager and reach the
 * shared Application through AppContext; decode only forwards to StringDecoder.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils {

    /** 隐藏字符串的别名解码器 */
    public static String decode(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }

    public static Application getApplication() {
        return AppContext.getApplication();
    }

    public static int getAppVersionCode(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // A package that isn't installed gives -1 instead of an exception, and
            // getAppVersionName gives the empty string in the same case.
            return -1;
        }
    }

    public static String getAppVersionName(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
