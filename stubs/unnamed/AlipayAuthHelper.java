package unnamed;

import android.app.Activity;

/**
 * Stand-in for the Alipay sign-in SDK flow: no sign-in service is reachable here, so every
 * authentication answers cancelled through the caller's callback.
 */
public class AlipayAuthHelper {
    public static void authenticate(Activity activity, AuthCallback callback) {
        if (callback != null) {
            callback.onCancel();
        }
    }
}
