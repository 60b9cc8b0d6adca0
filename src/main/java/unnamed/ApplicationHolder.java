/*
 * Eagerly created singleton that creates one ContextProvider, one Params and one AdCacheConfig for
 * the process and hands out the same instances on every call. The Application is read from
 * AppContext on each call and is never stored here.
 */
package unnamed;

import android.app.Application;

/**
 * 应用级对象的入口：Application（AppContext）、ContextProvider、参数。
 */
public class ApplicationHolder {
    private static final ApplicationHolder instance = new ApplicationHolder();

    private final ContextProvider contextProvider = new ContextProvider();
    private final Params params = new Params();
    private final AdCacheConfig config = new AdCacheConfig();

    private ApplicationHolder() {
    }

    public static ApplicationHolder getInstance() {
        return instance;
    }

    public Application getApplication() {
        return AppContext.getApplication();
    }

    public ContextProvider getContextProvider() {
        return contextProvider;
    }

    public Params getParams() {
        return params;
    }

    public AdCacheConfig getConfig() {
        return config;
    }

    public static class Params {
        public String getAppDirName() {
            Application app = getInstance().getApplication();
            // Gives null until AppContext has an Application, so callers must handle a missing
            // directory name.
            return app != null ? app.getPackageName() : null;
        }
    }
}
