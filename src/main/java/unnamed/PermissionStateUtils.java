/*
 * Runtime permission checks over grant-result arrays and permission lists.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 运行时权限状态
 */
public final class PermissionStateUtils {

    private PermissionStateUtils() {
    }

    public static boolean allGranted(int[] grantResults) {
        // A null or empty result array counts as not granted, so "all granted" needs at least one
        // result.
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasPermissions(Activity activity, String[] permissions) {
        // An empty permission list returns true, since no permission in it can be denied.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean shouldShowRationale(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            // Returns true as soon as any single permission wants a rationale, whereas
            // hasPermissions needs every permission granted.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }
}
