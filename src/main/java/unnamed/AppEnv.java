/*
 * Reports a debuggable build by testing FLAG_DEBUGGABLE on the Application's info, returning false
 * when no Application can be obtained.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * 运行环境：是否为可调试（debug）构建
 */
public class AppEnv {

    public static boolean isDebug() {
        Context context = AppContext.getApplication();
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
