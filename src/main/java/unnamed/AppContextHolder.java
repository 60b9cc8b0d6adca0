/*
 * Singleton facade over AppContext and ActivityUtils: getContext returns the Application, both
 * activity getters return the same top activity, and exitApp delegates to AppUtils.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;

public class AppContextHolder {
    private static final AppContextHolder instance = new AppContextHolder();

    public static AppContextHolder getInstance() {
        return instance;
    }

    public static Context getContext() {
        return AppContext.getApplication();
    }

    public Activity getTopActivity() {
        return ActivityUtils.getTopActivity();
    }

    public Activity getCurrentActivity() {
        return ActivityUtils.getTopActivity();
    }

    public void exitApp() {
        com.blankj.utilcode.util.AppUtils.exitApp();
    }
}
