/*
 * Finishes the splash activity, unless there is none or it is already finishing.
 */
package unnamed;

import android.app.Activity;

/**
 * 开屏广告关闭后离开开屏页
 */
public class ExitHandler {

    public static void exit() {
        Activity splash = SplashActivityHelper.getActivity();
        if (splash != null && !splash.isFinishing()) {
            splash.finish();
        }
    }
}
