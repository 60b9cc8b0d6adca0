package unnamed;

import android.app.Activity;

/**
 * Settings of the app's start handed to the ad services (AdSdkInitializer2, AppInitializer, AdRequestManager).
 */
public class ActivityConfig {
    public Class<? extends Activity> activityClass;
    public boolean splashEnabled;
    public boolean closeOnLoad;
    public FlagSet settings;
}
