package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * The host's app and device info (AppConfig2), registered by the app's start: each answer comes from the running app
 * (its package, the SDK config of SdkFacade, the user session); what the host alone knows (its own device id, region,
 * endpoint, platform, server mode) is not known here and stays empty, zero or false.
 */
public class HostAppConfig extends BaseSdkProxy implements AppConfig2 {

    public HostAppConfig(Application application) {
        attach(application);
    }

    @Override
    public void initialize(Context ctx, String sdkVersion) {
        attach((Application) ctx.getApplicationContext());
    }

    @Override public String getAppName() { return AppUtils.getAppName(); }
    @Override public int getBuildNumber() { return AppUtils.getAppVersionCode(); }
    @Override public boolean isEnabled() { return !SdkFacade.isSdkDisabled(); }
    @Override public String getDeviceId() { return SdkFacade.getDeviceId(getContext()); }
    @Override public boolean isInitialized() { return SdkFacade.isInitialized(); }
    @Override public String getAppVersion() { return AppUtils.getAppVersionName(); }
    @Override public int getScreenDensity() { return getContext().getResources().getDisplayMetrics().densityDpi; }
    @Override public String getCountry() { return Locale.getDefault().getCountry(); }
    @Override public List<String> getChannels() { return Collections.emptyList(); }
    @Override public String getRegion() { return ""; }

    @Override
    public boolean isTestEnvironment() {
        return SdkFacade.getConfig() != null && SdkFacade.getConfig().isTestEnv();
    }

    @Override public String getEndpoint() { return ""; }
    @Override public boolean isTablet() { return com.blankj.utilcode.util.DeviceUtils.isTablet(); }
    @Override public String getCarrier() { return NetworkUtils.getNetworkOperatorName(); }
    @Override public boolean isRooted() { return com.blankj.utilcode.util.DeviceUtils.isDeviceRooted(); }
    @Override public int getMemoryClass() { return 0; }
    @Override public String getPackageName() { return getContext().getPackageName(); }
    @Override public boolean isOffline() { return !isConnected(); }
    @Override public boolean isConnected() { return NetworkUtils.isConnected(); }
    @Override public String getSessionId() { return ""; }
    @Override public String getOsName() { return ""; }
    @Override public String getLocale() { return Locale.getDefault().toString(); }

    /** A report for the host (a failed decrypt); no host program takes it here. */
    @Override public void setUserInfo(JSONObject data) { }

    @Override public JSONObject getDeviceInfo() { return DeviceJsonUtils.buildDeviceJson(getContext()); }
    @Override public boolean isDebug() { return SdkFacade.isDebug(); }
    @Override public boolean isTrackingLimited() { return false; }
    @Override public boolean shouldDeferEvents() { return false; }

    /** Data for the host's own reports (purchases, attribution); no host program takes it here. */
    @Override public void setExtra(String name, JSONObject data) { }

    @Override public String getChannel() { return SdkFacade.getChannelName(); }

    @Override
    public int getSDKVersionCode() {
        return ComponentManager.Companion.getInstance().getPrimaryAdService().getSDKVersionCode();
    }

    @Override public boolean isPremium() { return false; }
    @Override public String getUserId() { return UserSessionManager.getInstance().getUserId(); }
    @Override public String getPlatform() { return ""; }
    @Override public Class<? extends Activity> getActivityClass() { return null; }
}
