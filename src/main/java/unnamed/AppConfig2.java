/*
 * Declares the configuration and device-state contract an implementation supplies: app identity
 * and version, device, network and locale facts, user, session and tracking flags, endpoint and
 * channel, and the activity class to use. It builds on AppContextProvider.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.List;

import org.json.JSONObject;

public interface AppConfig2 extends AppContextProvider {

    /**
     * Takes the Android context and an SDK version string; the contract does not say which other
     * members depend on it.
     */
    void initialize(Context ctx, String sdkVersion);

    String getAppName();
    
    int getBuildNumber();

    boolean isEnabled();

    String getDeviceId();

    boolean isInitialized();
    
    String getAppVersion();

    int getScreenDensity();

    String getCountry();

    List<String> getChannels();

    String getRegion();

    boolean isTestEnvironment();
    
    String getEndpoint();

    boolean isTablet();

    String getCarrier();

    boolean isRooted();

    int getMemoryClass();

    String getPackageName();

    boolean isOffline();

    boolean isConnected();

    String getSessionId();

    String getOsName();

    String getLocale();

    void setUserInfo(JSONObject data);

    JSONObject getDeviceInfo();

    boolean isDebug();

    boolean isTrackingLimited();

    boolean shouldDeferEvents();

    /**
     * Stores a JSON object under a caller-given name, whereas setUserInfo takes only the object.
     */
    void setExtra(String name, JSONObject data); 

    String getChannel();

    int getSDKVersionCode();

    boolean isPremium();

    String getUserId();

    String getPlatform();

    Class<? extends Activity> getActivityClass();
}
