/*
 * A Dialog that holds at most one OnResultListener; it starts as null and each setListener call
 * replaces it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

public class CallbackDialog extends Dialog {
    public CallbackDialog(Context context, String title) {
        super(context);
    }

    private OnResultListener listener = null;

    public void setListener(OnResultListener listener) {
        this.listener = listener;
    }

    public interface OnResultListener {
        void onResult(String result);
    }
}
