/*
 * Gives static access to the process-wide Application from AppContext and to the install checks of
 * AppUtils2; getContext returns that same Application, so the context lives as long as the
 * process.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * 提供全局 Application / Context（来自 ApplicationHolder），以及 AppUtils2 的安装检查。
 */
public class ContextProvider {

    public static Application getApplication() {
        return AppContext.getApplication();
    }

    public static Context getContext() {
        return getApplication();
    }

    public static boolean isAppInstalledDefault() {
        return AppUtils2.isAppInstalledDefault();
    }

    public static boolean isAppInstalledWithContext(Context context) {
        return AppUtils2.isAppInstalledWithContext(context);
    }
}
