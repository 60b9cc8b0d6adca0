/*
 * Lets an activity appear over the lock screen and wake the display, choosing the API by platform
 * version.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.WindowManager;

/**
 * 让页面能在锁屏上显示并点亮屏幕
 */
public final class ActivityDisplayHelper {

    private ActivityDisplayHelper() {
    }

    public static void setup(Activity activity) {
        // API 27 added these activity methods; older releases only honour the window flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            activity.setShowWhenLocked(true);
            activity.setTurnScreenOn(true);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }
    }
}
