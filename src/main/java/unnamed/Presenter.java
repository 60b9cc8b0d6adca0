/*
 * Shows or dismisses a Dialog only when needed: both methods ignore null, show skips a dialog
 * already showing, and dismiss skips one that is not showing.
 */
package unnamed;

import android.app.Dialog;

/**
 * 对话框的显示与关闭。
 */
public final class Presenter {

    private Presenter() {
    }

    public static void showDialog(Dialog dialog) {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public static void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
