/*
 * Static holder for the Application, set by init or, when init has not run, recovered by
 * reflection on first access.
 */
package unnamed;

import android.app.Application;

/**
 * 持有应用的 Application，启动时由 ComponentManager.init(Application) 设置。
 */
public class AppContext {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        if (application == null) {
            try {
                // Falls back to ActivityThread.currentApplication; any failure is swallowed and
                // null is returned, and the result is cached only if it is an Application.
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app instanceof Application) {
                    application = (Application) app;
                }
            } catch (Exception ignored) {
            }
        }
        return application;
    }
}
