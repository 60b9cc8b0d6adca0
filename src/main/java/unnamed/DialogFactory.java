/*
 * Builds the loading dialog: a title-less, non-cancelable Dialog whose only content is a
 * ProgressBar on a transparent window background.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * Makes the plain loading dialog: a spinner on a see-through window.
 */
public final class DialogFactory {

    private DialogFactory() {
    }

    public static Dialog create(Activity activity) {
        Dialog dialog = new Dialog(activity);
        // The no-title feature must be requested before setContentView, or the window refuses it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(activity));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Back cannot dismiss it, so whoever shows the dialog must also dismiss it.
        dialog.setCancelable(false);
        return dialog;
    }
}
