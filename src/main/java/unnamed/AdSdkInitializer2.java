/*
 * Builds one ActivityConfig with splash off, close-on-load taken from the dialog feature flag and
 * core flags enabled and pressed. It passes that config to AppInitializer before the base startup
 * runs, then applies the same config to the activity component.
 */
package unnamed;

import android.app.Application;

import com.syvetor.basis.componentprovider.ComponentManager;

public class AdSdkInitializer2 extends AppStartupTask {

    public AdSdkInitializer2(Application application) {
        super(application);
    }

    @Override
    public void init() {
        ActivityConfig config = new ActivityConfig();
        config.splashEnabled = false;
        config.closeOnLoad = FeatureFlags.isDialogEnabled();
        config.settings = new FlagSet();
        config.settings.enableCoreFlags();
        config.settings.setPressed(true);
        AppInitializer.getInstance().init(config);

        super.init();

        ComponentManager.Companion.getInstance().getActivityComponent().applyConfig(config);
    }
}
