package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * Base of the services handed out by the service locator: keeps the application they run in.
 */
public abstract class BaseSdkProxy implements AppContextProvider {
    private Application application;

    public void init(Application application) {
        this.application = application;
    }

    @Override
    public void attach(Application app) {
        this.application = app;
    }

    @Override
    public Context getContext() {
        return application;
    }

    @Override
    public Application getApplication() {
        return application;
    }
}
