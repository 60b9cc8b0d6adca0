/*
 * Wraps the Baidu mobile ads SDK as a single shared ad loader. init() passes the application
 * context and the app's config to doLoad, which needs a non-empty app id. doLoad gives non-package
 * processes their own WebView data directory on Android P and later, initialises the SDK and
 * activates the loader only in processes whose name starts with the package name, then starts the
 * MdidSdkHelper OAID lookup. attachActivity later turns on SDK permission settings for runtime
 * permissions the activity lacks, and clears the inherited enabled flag afterwards.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;
import android.webkit.WebView;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.bun.miitmdid.core.MdidSdkHelper;

/**
 * 百度广告SDK
 */
public class AdSdkInitializer extends BaseAdLoader {
    /**
     * Preference key of the boolean that records whether the app-list permission setting has
     * already been applied.
     */
    private static final String appListFlagKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String sdkName = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Eagerly created singleton, so getInstance never returns null.
     */
    private static final AdSdkInitializer instance = new AdSdkInitializer();

    /** The SDK started from the main business service after the main page, with the app's ad config. */
    public static AdSdkInitializer getInstance() {
        return instance;
    }

    public void init() {
        doLoad(SdkFacade.getApplicationContext(), SdkFacade.getConfig());
    }

    /**
     * Becomes true only after doLoad calls activate(), which happens only in a process whose name
     * starts with the package name.
     */
    public boolean isReady() {
        return isActive();
    }

    /** The SDK keeps nothing to preload itself (isPreloadable() is false); positions preload through the ad core. */
    public void preload() {
    }

    /**
     * Called only from doLoad: builds the SDK config from the config's app label and app id using
     * the application context, initialises it, and allows device-ID reading.
     */
    private void initBaiduAds(Context context, AdRequestConfig config) {
        BDAdConfig bdAdConfig = new BDAdConfig.Builder()
                .setAppName(config.getAppLabel())
                .setAppsid(config.getAppId())
                .build(context.getApplicationContext());
        bdAdConfig.init();
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
    }

    @Override
    public String getSourceType() {
        return sdkName;
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void requestPermissions(Activity activity) {
        // Each check turns on the matching SDK setting only when the runtime permission is not
        // granted.
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            MobadsPermissionSettings.setPermissionReadDeviceID(true);
        }

        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            MobadsPermissionSettings.setPermissionStorage(true);
        }

        // The location setting is turned on when either of the two permissions is missing.
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED
                || activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            MobadsPermissionSettings.setPermissionLocation(true);
        }
        PreferenceStore store = new PreferenceStore(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String key = appListFlagKey;
        // The app-list setting is applied once per preference store: the first call finds false,
        // writes true and applies it, and later calls skip it.
        if (!store.getBooleanOrDefault(key, false)) {
            store.putBoolean(key, true);
            MobadsPermissionSettings.setPermissionAppList(true);
        }
    }


    private String getCurrentProcessName(Context context) {
        if (context == null) {
            return null;
        }

        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

        for (ActivityManager.RunningAppProcessInfo procInfo : am.getRunningAppProcesses()) {
            if (procInfo.pid == Process.myPid()) {
                return procInfo.processName;
            }
        }
        return null;
    }

    @Override
    public void doLoad(Context context, AdRequestConfig config) {
        // Without an app id nothing below runs: the loader stays inactive and the OAID lookup is
        // skipped as well.
        if (TextUtils.isEmpty(config.getAppId())) {
            Logger.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        String processName = PackageUtils2.getCurrentProcessName(context);
        // On Android P and later, a process not named after the package gets its own WebView data
        // directory suffix, because processes cannot share one WebView data directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (!context.getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }

        // A null process name fails this check, so the SDK stays uninitialised and the loader
        // inactive.
        if (processName != null && processName.startsWith(context.getPackageName())) {
            initBaiduAds(context, config);
            activate();
        }
        try {
            // Runs in every process that reaches here. The callback logs the OAID only when a
            // supplier is given, and any Throwable is printed and swallowed so doLoad still
            // returns normally.
            int i = MdidSdkHelper.InitSdk(SdkFacade.getApplicationContext(), true, (isSupported, supplier) -> {
                if (supplier != null) {
                    String oaid = supplier.getOAID();
                    Logger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + oaid);
                }
            });
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void attachActivity(Activity activity) {
        super.attachActivity(activity);
        // Permission settings are touched only on Android M and later, where checkSelfPermission
        // exists, and only while enabled is set. Since enabled is cleared on every call, later
        // attaches skip this step.
        if (enabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(activity);
        }
        this.enabled = false;
    }

    @Override
    public boolean isFeatureEnabled(int feature) {
        // Reports support only for feature codes 5 and 6.
        return feature == 6 || feature == 5;
    }

    @Override
    public boolean isAllowed(int type) {
        return true;
    }
}
