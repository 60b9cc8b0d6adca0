/*
 * showToast and its alias show ignore null contexts and empty messages. Otherwise they build a
 * short toast with the application context and show it directly on the main thread, or through a
 * post from other threads.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Toast 工具：任意线程调用，主线程显示
 */
public final class ToastUtils3 {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils3() {
    }

    public static Toast makeText(Context context, String message, int duration) {
        // There is no null check here, so context must be non-null.
        return Toast.makeText(context.getApplicationContext(), message, duration);
    }

    public static void show(Context context, String message) {
        showToast(context, message);
    }

    public static void showToast(Context context, String message) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        // On the main thread the toast is shown at once; from other threads it appears once the
        // post runs.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            makeText(context, message, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(() -> makeText(context, message, Toast.LENGTH_SHORT).show());
        }
    }
}
