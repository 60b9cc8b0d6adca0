/*
 * Turns an exception into a short toast message on the main thread and reports whether the error
 * came from Volley. showError and showErrorObject both feed showErrorMessage with no caller
 * message. Volley errors get a message chosen by subtype, other errors keep the caller's text, and
 * a blank result falls back to a default.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.syvetor.basis.net.StarbabaServerError;

/**
 * 描述：    通用提示类
 */

public class ErrorToaster {

    /**
     * 展示错误异常
     *
     * @param context
     * @param error
     */
    public static boolean showErrorMessage(final Context context, Exception error, String paramString) {
        // Without a context no toast can be built, so nothing is shown and false is returned.
        if (context == null) return false;
        boolean showErrorFlag = false;
        String errorMessage = paramString;

        //处理原始错误提示
        if (error != null && error instanceof VolleyError) {
            // The flag is set only for Volley errors; other exceptions still show a toast but
            // return false.
            showErrorFlag = true;
            if (error instanceof StarbabaServerError) {
                // This server error is tested first so that its own message text is shown rather
                // than a fixed one.
                errorMessage = error.getMessage();
            } else if (error instanceof TimeoutError) {
                errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (error instanceof ServerError) {
                errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (error instanceof ParseError) {
                errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (error instanceof NetworkError) {
                errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (error instanceof AuthFailureError) {
                errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }

        //没有错误信息，则展示默认错误提示
        if (errorMessage == null || TextUtils.isEmpty(errorMessage.trim())) {
            // Null, empty or whitespace-only text falls back here. For example, a non-Volley
            // exception passed via showError has a null caller message, so it always ends up with
            // this fallback.
            errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        //展示错误提示
        final String message = errorMessage;
        // Toasts must be shown from a Looper thread. A thread without a looper gets null here,
        // which does not match, so the toast is posted through AdThreadUtils.runOnMain instead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ToastUtils3.makeText(context, message, Toast.LENGTH_SHORT).show();
        } else {
            AdThreadUtils.runOnMain(new Runnable() {
                @Override
                public void run() {
                    if (context != null) {
                        ToastUtils3.makeText(context, message, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        return showErrorFlag;
    }

    /**
     * 展示错误异常，object -> exception
     *
     * @param context
     * @param object
     */
    public static boolean showErrorObject(Context context, Object object) {
        Exception error = null;
        // Any non-Exception object, including null, becomes a null error, which leads to the
        // default message and a false result.
        if (object != null && object instanceof Exception) {
            error = (Exception) object;
        }
        return showErrorMessage(context, error, null);
    }

    /**
     * 展示错误异常
     *
     * @param context
     * @param error
     */
    public static boolean showError(Context context, Exception error) {
        return showErrorMessage(context, error, null);
    }
}
