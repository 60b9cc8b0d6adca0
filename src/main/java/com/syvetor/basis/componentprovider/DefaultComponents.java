/*
 * Supplies the services ComponentManager starts with: a few read real state (device ID, OAID,
 * channel, top activity), while most return constants such as false, null, 0 or 5000, or do
 * nothing. The main-activity test, the device key and the session ID carry rules of their own; the
 * rest keep their answers fixed.
 */
package com.syvetor.basis.componentprovider;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.provider.Settings;

import com.android.volley.Response;
import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.componentprovider.syh.bean.MdidInfoBean;

import org.json.JSONObject;

import java.util.Map;
import java.util.UUID;

import unnamed.ActivityConfig;
import unnamed.AppContext;
import unnamed.ChannelUtils;
import unnamed.Md5Util;
import unnamed.SdkFacade;

/**
 * ComponentManager 启动时登记的服务实现：交给仓库中做这件事的类，没有的按调用方所需给出。
 */
final class DefaultComponents {

    private DefaultComponents() {
    }

    private static boolean isMainActivity(Activity activity) {
        // Compares the exact class name string, so a subclass or a renamed MainActivity returns
        // false; null returns false.
        return activity != null && activity.getClass().getName().equals("com.syvetor.main.MainActivity");
    }

    static class HostProvider implements IHostProvider {
        @Override
        public boolean isMainActivity(Activity activity) {
            return DefaultComponents.isMainActivity(activity);
        }

        @Override
        public boolean isTopActivity(Activity activity) {
            // Does not inspect the activity stack; it answers the same as isMainActivity.
            return DefaultComponents.isMainActivity(activity);
        }

        @Override
        public boolean isHomeActivity(Activity activity) {
            return DefaultComponents.isMainActivity(activity);
        }
    }

    static class WallpaperService implements IWallpaperService {
        @Override
        public void prepare(Activity activity) {
        }

        @Override
        public boolean isWallpaperActivity(Activity activity) {
            return false;
        }
    }

    static class AdService implements IAdService {
        @Override
        public boolean isInstalled(String posId) {
            return false;
        }
    }

    static class SwitchSettings implements ISwitchSettings {
        @Override
        public boolean isEnabled() {
            return false;
        }

        @Override
        public boolean isReportEnabled() {
            // Reporting is on while the switch itself is off; the two answers are independent.
            return true;
        }
    }

    static class MdidProvider implements IMdidProvider {
        @Override
        public MdidInfoBean getMdidInfo() {
            // A new bean each call; its OAID is whatever SdkFacade params hold at call time, which
            // AppComponents.AdSdkService.setOaid writes.
            MdidInfoBean bean = new MdidInfoBean();
            bean.setOaid(SdkFacade.getParams().getOaid());
            return bean;
        }

        @Override
        public String encodeAndroidId(String androidId) {
            // Null input gives null; otherwise the MD5 of the ID from Md5Util.
            return androidId == null ? null : Md5Util.md5(androidId);
        }
    }

    static class DeviceProvider implements IDeviceProvider {
        private String deviceKey;

        @SuppressLint("HardwareIds")
        @Override
        public String getSystemDeviceId() {
            Application app = AppContext.getApplication();
            // Returns null when AppContext gives no application; otherwise reads ANDROID_ID from
            // Settings.Secure.
            return app == null ? null : Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        }

        @Override
        public synchronized String getDeviceKey() {
            // Computed on the first call and kept for this instance; synchronized so concurrent
            // first calls compute it once. If ANDROID_ID is null a random UUID is used, and
            // because it is only held in this field, a new instance or process gets a different
            // key.
            if (deviceKey == null) {
                String androidId = getSystemDeviceId();
                deviceKey = androidId != null ? Md5Util.md5(androidId) : UUID.randomUUID().toString();
            }
            return deviceKey;
        }

        @Override
        public String getImei() {
            return null;
        }
    }

    static class AppService implements IAppService {
        @Override
        public void init() {
        }

        @Override
        public void openApp() {
        }

        @Override
        public void syncCity() {
        }

        @Override
        public String getUserAmount() {
            return null;
        }

        @Override
        public Boolean getEmulatorOverride() {
            return null;
        }

        @Override
        public String getChannelCode() {
            // Reads the channel on each call from the application in AppContext.
            return ChannelUtils.getChannel(AppContext.getApplication());
        }
    }

    /** 广告加载等待时长（毫秒），远端配置可改 */
    static class AdTimeProvider implements IAdTimeProvider {
        /**
         * 5000 ms, returned by all three timeout getters.
         */
        private static final int DEFAULT_TIMEOUT_MS = 5000;

        @Override
        public void init() {
        }

        @Override
        public int getTimeout() {
            return DEFAULT_TIMEOUT_MS;
        }

        @Override
        public int getAliveMillis() {
            return DEFAULT_TIMEOUT_MS;
        }

        @Override
        public int getA1RequestTimeOut() {
            return DEFAULT_TIMEOUT_MS;
        }

        @Override
        public String getGameId() {
            return null;
        }

        @Override
        public boolean isHomeActivity(Activity activity) {
            return DefaultComponents.isMainActivity(activity);
        }
    }

    static class StatComponent implements IStatComponent {
        @Override
        public void init(Application application) {
        }

        @Override
        public void trackEvent(String event, JSONObject properties) {
        }

        @Override
        public void reportUsedTime(boolean today, int seconds, Map<String, String> params,
                                   Response.Listener<String> listener, Response.ErrorListener errorListener) {
        }
    }

    static class LifecycleService implements ILifecycleService {
        @Override
        public void attach(Application application) {
        }

        @Override
        public void start() {
        }

        @Override
        public void sync() {
        }

        @Override
        public void refresh() {
        }
    }

    static class SplashProvider implements ISplashProvider {
        @Override
        public void showSplash(Activity activity, String position, int type, Runnable onClose) {
            // Runs onClose at once on the calling thread, so callers continue as if a splash had
            // already closed; a null onClose is skipped.
            if (onClose != null) {
                onClose.run();
            }
        }

        @Override
        public boolean isSplashDisabled() {
            // No splash is reported as disabled or blocked.
            return false;
        }

        @Override
        public boolean isSplashBlocked() {
            return false;
        }

        @Override
        public String getSplashDOverride() {
            return null;
        }

        @Override
        public String getSplashDhOverride() {
            return null;
        }

        @Override
        public String getDefaultSplashId() {
            return null;
        }

        @Override
        public int getTodayShowCount(String positionId) {
            // Always 0, whatever positionId is passed.
            return 0;
        }
    }

    static class EcpmProvider implements IEcpmProvider {
        @Override
        public void onEcpmResult(boolean isCpm, boolean success) {
        }

        @Override
        public void onEcpmTimeout() {
        }

        @Override
        public void onUploadFinished() {
        }

        @Override
        public int getPassThroughCode() {
            // The pass-through code is fixed at 0.
            return 0;
        }
    }

    static class ActivityComponent implements IActivityComponent {
        private ActivityConfig config;

        @Override
        public void applyConfig(ActivityConfig config) {
            // Replaces any earlier config.
            this.config = config;
        }
    }

    static class SessionProvider implements ISessionProvider {
        /**
         * Made once when this provider is constructed; ComponentManager keeps one instance, so the
         * ID stays the same for the life of that instance.
         */
        private final String sessionId = UUID.randomUUID().toString();

        @Override
        public String getSessionId() {
            return sessionId;
        }
    }

    static class AdModule implements IAdModule {
        @Override
        public void prefetch() {
        }

        @Override
        public void refreshAds() {
        }

        @Override
        public void notifyResumed(Activity activity) {
        }

        @Override
        public void notifyStopped(Activity activity) {
        }

        @Override
        public boolean isActivityBlocked(Activity activity) {
            // No activity is reported as blocked.
            return false;
        }
    }

    static class SplashModule implements ISplashModule {
        @Override
        public void prefetch() {
        }

        @Override
        public void checkResumeAd() {
        }

        @Override
        public void onStoppedCheck() {
        }

        @Override
        public boolean isSplashShowing() {
            // No splash is reported as showing.
            return false;
        }
    }

    static class NavigationModule implements INavigationModule {
        @Override
        public String getCurrentClassName() {
            // Asks the utility library for the top activity; null when none is tracked, giving a
            // null class name.
            Activity top = ActivityUtils.getTopActivity();
            return top == null ? null : top.getClass().getName();
        }
    }
}
