package unnamed;

import android.app.Activity;

/**
 * Stand-in for the WeChat sign-in SDK flow: no sign-in service is reachable here, so every
 * authorization or login answers cancelled through the caller's callback.
 */
public class WeChatAuthHelper {
    public static void authorize(Activity activity, AdResultCallback callback) {
        if (callback != null) {
            callback.onCancel();
        }
    }

    public static void login(Activity activity, AdResultCallback callback) {
        if (callback != null) {
            callback.onCancel();
        }
    }
}
