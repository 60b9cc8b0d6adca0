/*
 * Startup module whose init starts the provider held by the ComponentManager singleton; the
 * Application is only passed up to the AdModule base.
 */
package unnamed;

import android.app.Application;

import com.syvetor.basis.componentprovider.ComponentManager;

public class AppStartupTask extends AdModule {
    public AppStartupTask(Application application) {
        super(application);
    }

    @Override
    public void init() {
        ComponentManager.Companion.getInstance()
            .getProvider()
            .init();
    }
}
