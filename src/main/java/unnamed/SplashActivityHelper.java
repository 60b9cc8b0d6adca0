/*
 * Keeps the last attached Activity behind a weak reference, so holding it does not keep the
 * Activity alive. getActivity gives null before any attach or after the Activity is collected.
 */
package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * 记住当前的开屏页（弱引用）
 */
public final class SplashActivityHelper {

    private static WeakReference<Activity> splashActivity = new WeakReference<>(null);

    private SplashActivityHelper() {
    }

    public static void attach(Activity activity) {
        splashActivity = new WeakReference<>(activity);
    }

    public static Activity getActivity() {
        return splashActivity.get();
    }
}
