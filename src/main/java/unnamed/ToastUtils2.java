/*
 * Both methods end in showMessageWithDuration, which posts the toast to the main Looper every
 * time, even when called from the main thread.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Toasts from any thread, shown on the main thread.
 */
public final class ToastUtils2 {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils2() {
    }

    public static void showMessage(Context context, String message) {
        showMessageWithDuration(context, message, false);
    }

    public static void showMessageWithDuration(Context context, String message, boolean longDuration) {
        // A null context or an empty message shows nothing.
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        // Only the application context is captured, so the pending post keeps no Activity alive.
        final Context appContext = context.getApplicationContext();
        final int duration = longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        MAIN.post(() -> Toast.makeText(appContext, message, duration).show());
    }
}
