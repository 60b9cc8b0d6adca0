/*
 * Holds the process-wide ad SDK state in static fields: the config and channel that init saves,
 * one shared SdkParams, and volatile flags that other code sets and reads. The app id, secret and
 * ad type are read through the config and fall back to null or 0 before init has run. Each debug
 * query ends in isDebug, which uses the config's debug mode once a config is set and otherwise the
 * application's debuggable flag.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * 广告 SDK 的全局入口：持有 Application、启动时设置的 SDK 配置与运行参数。
 * AdDebugSwitch 也经由这里。
 */
public class SdkFacade {
    private static AdRequestConfig config;
    private static String channelName;
    private static final SdkParams params = new SdkParams();
    private static volatile boolean initialized;
    /**
     * Becomes true only when init runs a second time, because init copies the previous value of
     * initialized into it.
     */
    private static volatile boolean restarting;
    /**
     * Starts as true, so any read before the first init sees true, and init turns it false.
     */
    private static volatile boolean initPending = true;
    private static volatile boolean loggedIn;
    private static volatile boolean sdkDisabled;
    private static volatile boolean networkBlocked;
    private static volatile boolean adCacheReady;
    private static volatile boolean platformFilterEnabled;

    /** 启动时调用：保存 Application 与 SDK 配置（之后由启动流程建立 AdPlatformManager） */
    public static synchronized void init(Application application, AdRequestConfig sdkConfig, String channel) {
        // AppContext must be set first, because getApplicationContext and getContext read the
        // application from it.
        AppContext.init(application);
        // Unregistering first keeps the one callbacks instance from being registered twice when
        // init is called again.
        application.unregisterActivityLifecycleCallbacks(ProxyAdLifecycleCallbacks.getInstance());
        application.registerActivityLifecycleCallbacks(ProxyAdLifecycleCallbacks.getInstance()); // once per app
        config = sdkConfig;
        channelName = channel;
        // The order matters: restarting must read initialized before that is set. On the first
        // call both are false, so restarting stays false; on a second call it becomes true.
        restarting = initialized;
        initialized = true;
        initPending = false;
    }

    public static AdRequestConfig getConfig() {
        return config;
    }

    public static SdkParams getParams() {
        return params;
    }

    /**
     * Writes into the shared params object, so the value is visible to every caller of getParams.
     */
    public static void addParam2(String value) {
        params.setParamsValue(value);
    }

    public static Context getApplicationContext() {
        return AppContext.getApplication();
    }

    public static Context getContext() {
        return AppContext.getApplication();
    }

    public static Activity getTopActivity() {
        return ActivityUtils.getTopActivity();
    }

    public static String getAppId() {
        return config != null ? config.getAppId() : null;
    }

    public static String getAppSecret() {
        return config != null ? config.getSecretKey() : null;
    }

    /**
     * Returns 0 when init has not run yet.
     */
    public static int getAppType() {
        return config != null ? config.getAdType() : 0;
    }

    public static String getChannelName() {
        return channelName;
    }

    public static String getDeviceId(Context context) {
        return DeviceUtils.getDeviceId(context);
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean isInitPending() {
        return initPending;
    }

    public static boolean isRestarting() {
        return restarting;
    }

    /**
     * When a config exists, its debugMode decides, even if it is false. Without a config the
     * manifest debuggable flag decides, and with no application context the result is false.
     */
    public static boolean isDebug() {
        if (config != null) {
            return config.debugMode();
        }
        Context context = getApplicationContext();
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * This method and the three after it all return isDebug unchanged.
     */
    public static boolean isDebugEnabled() {
        return isDebug();
    }

    public static boolean isDebugMode() {
        return isDebug();
    }

    public static boolean isDebugLogEnabled() {
        return isDebug();
    }

    public static boolean isDebugLogging() {
        return isDebug();
    }

    public static boolean isSdkDisabled() {
        return sdkDisabled;
    }

    public static void setSdkDisabled(boolean value) {
        sdkDisabled = value;
    }

    public static boolean isPlatformFilterEnabled() {
        return platformFilterEnabled;
    }

    public static void setPlatformFilterEnabled(boolean value) {
        platformFilterEnabled = value;
    }

    public static boolean isLoggedIn() {
        return loggedIn;
    }

    public static void setLoggedIn(boolean value) {
        loggedIn = value;
    }

    public static boolean isNetworkBlocked() {
        return networkBlocked;
    }

    public static void setNetworkBlocked(boolean value) {
        networkBlocked = value;
    }

    public static boolean isAdCacheReady() {
        return adCacheReady;
    }

    public static void setAdCacheReady(boolean value) {
        adCacheReady = value;
    }
}
