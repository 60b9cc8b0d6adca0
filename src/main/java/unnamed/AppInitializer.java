/*
 * Orders the app's startup. initialize() sets up the key-value store, Umeng pre-init, logging and
 * lifecycle tracking. init(config) stores the scene config, opens the app, sets up Sensors and
 * prepares and pre-inits the two ad services, then records the primary ad SDK version and
 * refreshes prefetch. The heavier analytics path, initAnalytics, runs from start() after privacy
 * agreement or from init when the ad-closed flag is set. Both paths set the static started flag,
 * so start() returns early once either has run. init must come before initAnalytics because both
 * fill sceneParams.activityClass.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;
import android.widget.OverScroller;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.MetaDataUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.MainActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.umcrash.UMCrash;
import com.umeng.umcrash.UMCrashCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class AppInitializer {
    private final Application application;
    /**
     * Null until init stores it; registerComponents and trackAppOpen write into it, so they fail
     * if init has not run first.
     */
    private ActivityConfig sceneParams;

    /**
     * Both static fields refer to the same object, created once by the holder's class initialiser.
     */
    private static final AppInitializer instance = InstanceHolder.getInstance();

    public static class InstanceHolder {
        private static final AppInitializer instance = new AppInitializer();

        private InstanceHolder() {
        }

        public static AppInitializer getInstance() {
            return instance;
        }
    }

    private AppInitializer() {
        this.application = AppUtils2.getApplication();
    }

    /**
     * First-phase setup: hands any stored OAID to the primary ad service (only when the dialog
     * flag is on) and prepares both ad services with true. It then enables core flags, points the
     * scene config at MainActivity, pre-inits both ad services and attaches the startup service.
     */
    private void registerComponents() {
        if (FeatureFlags.isDialogEnabled()) {
            String storedOaid = DeviceInfo.getStoredOaid();
            if (!TextUtils.isEmpty(storedOaid)) {
                ComponentManager.Companion.getInstance().getPrimaryAdService().setOaid(storedOaid);
            }
        }
        ComponentManager.Companion.getInstance().getPrimaryAdService().prepare(application, true);
        ComponentManager.Companion.getInstance().getSecondaryAdService().prepare(application, true);
        new FlagSet().enableCoreFlags();
        sceneParams.activityClass = MainActivity.class;
        ComponentManager.Companion.getInstance().getPrimaryAdService().preInit(application, sceneParams);
        ComponentManager.Companion.getInstance().getSecondaryAdService().preInit(application, sceneParams);

        ComponentManager.Companion.getInstance().getStartupService().attach(application);
    }

    /**
     * Pre-init only, using the app key from manifest metadata and the channel; initCrashReporting
     * later completes Umeng init with the same key.
     */
    private void initUmeng() {
        UMConfigure.setLogEnabled(FeatureFlags.isDialogEnabled());
        String warmUpAppKey = MetaDataUtils.getMetaDataInApp(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String umengChannel = String.valueOf(ChannelUtils.getChannel(application));
        UMConfigure.preInit(application,
                warmUpAppKey, umengChannel);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }


    /**
     * The order matters: the profile report comes first, then trackAppOpen, which also initialises
     * both ad services and starts components, then crash reporting. City sync runs only when a
     * city name is known and no location refresh is needed.
     */
    private void initAnalytics() {
        AnalyticsHelper.reportAppInfo(AppUtils2.getApplication());
        UsageReporter.startReporting();
        trackAppOpen();
        initCrashReporting();
        String cityName = ComponentManager.Companion.getInstance().getUserService().getCityName();
        if (!TextUtils.isEmpty(cityName)
                && !UserSettings.getInstance().needsLocationRefresh()) {
            ComponentManager.Companion.getInstance().getAppService().syncCity();
        }
        ComponentManager.Companion.getInstance().getAppService().openApp();

        ComponentManager.Companion.getInstance().getSyncService().sync();
        String deviceId = DeviceInfo.getDeviceId(AppUtils2.getApplication());
        SensorsDataAPI.sharedInstance().identify(AdCacheKeys.identifyPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + deviceId);
        try {
            JSONObject json = new JSONObject();
            if (!TextUtils.isEmpty(deviceId)) {
                // Profile properties derived from the device id. For an id ending in 'A', lastChar
                // becomes 'a', and code and lastHash come from CharCodeUtils for that character
                // and for the whole id. An empty id skips these, but the manufacturer is always
                // added.
                char lastChar = deviceId.charAt(deviceId.length() - 1);
                lastChar = Character.toLowerCase(lastChar);
                int code = CharCodeUtils.charCode(lastChar);
                int lastHash = CharCodeUtils.textCode(deviceId);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), lastChar);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), lastHash);
            }
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            // Any exception while building the JSON is swallowed, so no profile report is sent in
            // that case.
            AnalyticsHelper.reportProfile(json, true);
        } catch (Exception e) {
        }
        ComponentManager.Companion.getInstance().getExtensionService().attach(application);
        new OverScroller(AppUtils2.getApplication());
    }


    public static AppInitializer getInstance() {
        return instance;
    }

    private void refreshPrefetch() {
        ComponentManager.Companion.getInstance().getPrefetchService().refresh();
    }


    /**
     * Completes Umeng init as a phone device and tags crash reports with version name, config code
     * and version code. The config code is the user's config int when the dialog flag is on,
     * otherwise the default from AdCacheKeys.
     */
    private void initCrashReporting() {
        String channel = String.valueOf(ChannelUtils.getChannel(AppUtils2.getApplication()));
        String versionCode = Integer.toString(AppUtils3.getAppVersionCode(AppUtils2.getApplication(), AppUtils2.getApplication().getPackageName()));

        String versionName = AppUtils3.getAppVersionName(AppUtils2.getApplication(), AppUtils2.getApplication().getPackageName());

        final String configCode = Integer.toString(
                FeatureFlags.isDialogEnabled()
                        ? UserSettings.getInstance().getConfigInt() : AdCacheKeys.defaultConfigValue);
        String warmUpAppKey = MetaDataUtils.getMetaDataInApp(StringDecoder.decode(new byte[]{}, new byte[]{}));


        UMConfigure.init(AppUtils2.getApplication(),
                warmUpAppKey,
                channel,
                UMConfigure.DEVICE_TYPE_PHONE,
                AdCacheKeys.umDeviceType);
        UMCrash.setAppVersion(versionName, configCode, versionCode);
        UMCrash.registerUMCrashCallback(new UMCrashCallback() {
            @Override
            public String onCallback() {
                // Every crash report carries this prefix followed by the same config code.
                return StringDecoder.decode(new byte[]{}, new byte[]{}) + configCode;
            }
        });
        CrashLogger.getInstance().init(channel, versionName, configCode);
    }

    private void initLogger() {
        // Log output omits thread info, uses stack depth 0 and a stack size of 7.
        LogWriter logConfig = LogFormat.newBuilder()
                .setThreadInfo(false).setStackDeep(0).setStackSize(7)
                .setTag(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .build();
        Logger3.addInterceptor(new LogResultListener(logConfig) {
            @Override
            public boolean validate(int level, @Nullable String tag) {
                // Checked for each log call, so every level and tag passes only while the dialog
                // flag is on.
                return FeatureFlags.isDialogEnabled();
            }
        });
    }

    private void trackAppOpen() {
        String communityName = ComponentManager.Companion.getInstance().getUserService().getCommunityName();
        // The event property is the community name, falling back to the channel when that is
        // empty.
        String param = TextUtils.isEmpty(communityName)
                ? ChannelUtils.getChannel(AppUtils2.getApplication()) : communityName;
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), param);
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Second-phase setup: prepares both ad services with false and fully initialises them.
        // Pre-init in registerComponents used true.
        ComponentManager.Companion.getInstance().getPrimaryAdService().prepare(application, false);
        ComponentManager.Companion.getInstance().getSecondaryAdService().prepare(application, false);
        sceneParams.activityClass = MainActivity.class;
        ComponentManager.Companion.getInstance().getPrimaryAdService().init(application, sceneParams);
        ComponentManager.Companion.getInstance().getSecondaryAdService().init(application, sceneParams);
        ComponentManager.Companion.getInstance().getStatisticsService().init(AppUtils2.getApplication());
        startComponents();
    }

    public void startComponents() {
        ComponentManager.Companion.getInstance().getStartupService().start();
    }

    /**
     * Static, so it is shared by every caller; start() checks it and init sets it.
     */
    private static boolean started = false;

    public void start() {
        if (started) {
            return;
        }
        started = true;
        // Records privacy agreement before analytics start, then enables Sensors collection and
        // identifies with the same id that initAnalytics uses.
        UserSettings.getInstance().setPrivacyAgreed(true);
        initAnalytics();
        SensorsDataAPI.sharedInstance().enableDataCollect();
        SensorsDataAPI.sharedInstance().identify(AdCacheKeys.identifyPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + DeviceInfo.getDeviceId(AppUtils2.getApplication()));

    }

    public void init(ActivityConfig sceneAdParamsConfig) {
        this.sceneParams = sceneAdParamsConfig;
        ComponentManager.Companion.getInstance().getAppService().openApp();
        DisplayUtils2.initIfNeeded(application);
        AnalyticsHelper.initSensors(application);
        final int sdkCode;
        final String sdkVersion;
        // Warms the preferences on an IO thread and posts the user refresh back to the main
        // thread, so neither blocks init.
        AdThreadUtils.runOnIoThread(() -> {
            AdThreadUtils.runOnMain(() -> ComponentManager.Companion.getInstance().getUserService().refresh());
            PrefsHelper.warmUp();
        });
        registerComponents();
        try {
            // The version pair is registered as Sensors super properties only when the version
            // name is non-empty; a JSONException just skips the registration.
            sdkCode = ComponentManager.Companion.getInstance().getPrimaryAdService().getSDKVersionCode();
            sdkVersion = ComponentManager.Companion.
                    getInstance().getPrimaryAdService().getSdkVersionName();
            if (!TextUtils.isEmpty(sdkVersion)) {
                JSONObject json = new JSONObject();
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkCode);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkVersion);
                SensorsDataAPI.sharedInstance().registerSuperProperties(json);
            }
        } catch (JSONException ignored) {
        }

        // With the ad-closed flag set, analytics start right away without waiting for start().
        // Setting started first makes a later start() return early.
        if (UserSettings.getInstance().isAdClosedFlag()) {
            started = true;
            initAnalytics();

        }
        refreshPrefetch();
    }

    /**
     * Sets up the key-value store, Umeng pre-init, the log interceptor and lifecycle callbacks; it
     * does not read sceneParams, so it can run before init.
     */
    public void initialize() {

        KvStoreProvider.getInstance().initialize();
        initUmeng();
        initLogger();
        AppLifecycleTracker.getInstance().registerLifecycleCallbacks(application);
    }
}
