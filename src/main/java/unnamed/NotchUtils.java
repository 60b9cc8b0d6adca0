/*
 * Reports a notch only when the top activity's root window insets carry a display cutout.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.WindowInsets;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * 刘海屏判断
 */
public final class NotchUtils {

    private NotchUtils() {
    }

    public static boolean isNotchDevice() {
        // Cutout insets exist only from Android P, so earlier versions always report no notch.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null || activity.getWindow() == null) {
            return false;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        // Insets are null before the view is attached, which also reports no notch.
        return insets != null && insets.getDisplayCutout() != null;
    }
}
