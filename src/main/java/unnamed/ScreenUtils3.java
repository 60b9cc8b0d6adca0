/*
 * Uses the top edge of the activity window's visible display frame as the status bar height, and
 * returns 0 when the activity or its window is null.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/**
 * 状态栏高度（取自 Activity 窗口）
 */
public final class ScreenUtils3 {

    private ScreenUtils3() {
    }

    public static int getActivityStatusBarHeight(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return 0;
        }
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        return frame.top;
    }
}
