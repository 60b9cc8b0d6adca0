/*
 * Builds startup analytics events and sends them through the analytics SDK in the order launch,
 * splash, home page, then resume. The launch, splash, home page and resume events each have an
 * atomic flag, so each is sent at most once; reset re-arms all of them except resume. If the home
 * page event is requested too early, flushPending sets pendingSend instead of sending, and
 * trackAppLaunch and trackSplashAdPass retry it after they send. Once the home page event goes
 * out, resume is queued one second later on the main thread. Setters store static state that the
 * builders read when events are assembled.
 */
package unnamed;

import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.JsonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 启动阶段埋点统计：按启动、闪屏、首页、恢复的先后顺序投递事件。
 */
public class LaunchStatTracker {

    /**
     * Time from the privacy agreement to the first updatePrivacyElapsed call after a reset; 0
     * means not yet measured, and trackSplashAdPass attaches it only when it is positive.
     */
    private static long privacyElapsedMillis;
    private static String splashAdPassState = "";
    /**
     * Null means not yet known; trackAppLaunch fills it lazily unless setDrawOverlaysPermission
     * set it first, and reset leaves it in place.
     */
    private static Boolean drawOverlaysPermission;
    private static long agreePrivacyTimeMillis;
    /**
     * Once-only guards: compareAndSet lets a single caller win even across threads, so a repeated
     * or concurrent call sends nothing.
     */
    private static AtomicBoolean launchReported = new AtomicBoolean(false);
    private static AtomicBoolean splashReported = new AtomicBoolean(false);
    private static AtomicBoolean homePageReported = new AtomicBoolean(false);
    private static AtomicBoolean resumeReported = new AtomicBoolean(false);
    /**
     * Set when the home page event is requested before launch or splash has been sent, and never
     * cleared here; later retries are harmless because homePageReported blocks a second home page
     * event.
     */
    public static final AtomicBoolean pendingSend = new AtomicBoolean(false);
    private static String homePageType = "";
    /**
     * Keeps the last non-empty URL, since setHomePage ignores empty ones.
     */
    private static String homePageUrl = "";

    /**
     * Filled on first use by isLaunchFromDesktop and cleared by reset, so the flag is read once
     * per launch cycle.
     */
    private static Boolean cachedIsDesktopComponent = null;
    private static boolean desktopPaperSet = false;
    private static boolean desktopComponentSet = false;
    /**
     * Launch source flags, read by the home page event and cleared right after it is sent.
     */
    private static boolean launchByDeskComponent;
    private static boolean launchByBallView;


    public static void trackAppLaunch() {
        // Only the first caller since reset builds and sends state 1.
        if (launchReported.compareAndSet(false, true)) {
            JSONObject properties = createActivityState(1,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                // Computed once when not preset: true only on a tablet that lacks overlay
                // permission, so a phone always reports false here.
                if (drawOverlaysPermission == null) {
                    drawOverlaysPermission = DeviceType.INSTANCE.isTablet()
                            && !Settings.canDrawOverlays(AppUtils.getApplication());
                }
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        drawOverlaysPermission);
                // The live permission is read again for each launch event, separately from the
                // cached value above.
                boolean canDrawOverlays = Settings.canDrawOverlays(AppUtils.getApplication());
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        canDrawOverlays);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs outside the try, so setup flags are still added if the overlay lookup throws.
            putLaunchFlags(properties);
            sendTrack(properties);
            // The home page event was requested too early; retry it now, and it waits again if
            // splash has not been sent yet.
            if (pendingSend.get()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                flushPending();
            }
        }
    }


    public static void updatePrivacyElapsed() {
        // Only the first call after reset records a value; e.g. agreement at 1000 and a call at
        // 4500 store 3500.
        if (privacyElapsedMillis == 0) {
            privacyElapsedMillis = System.currentTimeMillis() - agreePrivacyTimeMillis;
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + privacyElapsedMillis;
        }
    }

    public static void setLaunchByDeskComponent(boolean launchByDeskComponent) {
        LaunchStatTracker.launchByDeskComponent = launchByDeskComponent;
    }

    /**
     * 弹框展示事件
     */
    public static void trackPopEvent(String popName) {
        // Not guarded, so every call sends a state 50 event; a JSONException only leaves the pop
        // name out.
        JSONObject jo = createActivityState(50,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), popName);
        } catch (JSONException ignored) {
        }
        sendTrack(jo);
    }

    public static void trackResume() {
        // resumeReported is never cleared, so state 4 is sent at most once per process.
        if (resumeReported.compareAndSet(false, true)) {
            JSONObject properties = createActivityState(4,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            putLaunchFlags(properties);
            sendTrack(properties);
        }
    }

    public static void setLaunchByBallView(boolean isLaunchAppByBallView) {
        launchByBallView = isLaunchAppByBallView;
    }

    public static boolean isLaunchFromDesktop() {
        // Caches the flag until reset; createActivityState adds it to every event.
        if (cachedIsDesktopComponent == null) {
            cachedIsDesktopComponent = FeatureFlags.isDialogEnabled();
        }
        return cachedIsDesktopComponent;
    }

    private static void sendTrack(final JSONObject properties) {
        // Every event uses the same event name; only the properties differ.
        SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
        // When logging is enabled the properties are also formatted as indented JSON into a
        // message string.
        if (FeatureFlags.isLogEnabled()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + JsonUtils.formatJson(properties.toString());
        }
    }

    /**
     * Both setup flags are always added; detail values are added only for a flag that is set. An
     * exception skips the keys that follow, but the caller still sends the event.
     */
    private static void putLaunchFlags(JSONObject jsonObject) {
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), desktopPaperSet);
            if (desktopPaperSet) {
                // Checked in order: foldable first, then not large screen, otherwise large screen,
                // so a large foldable takes the foldable branch.
                if (DeviceType.INSTANCE.isFoldable(AppUtils.getApplication())) {
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (!DeviceType.INSTANCE.isLargeScreen(AppUtils.getApplication())) {
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), desktopComponentSet);
            if (desktopComponentSet) {
                // Reports whether any widget is already pinned when component setup is flagged.
                if(WidgetPinner.INSTANCE.hasAnyPinnedWidget(AppUtils.getApplication())){
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-arms the launch, splash and home page events. Resume, pendingSend, the source flags, home
     * page fields, splash state, agreement time and overlay permission are kept.
     */
    public static void reset() {
        launchReported.set(false);
        splashReported.set(false);
        homePageReported.set(false);
        cachedIsDesktopComponent = null;
        desktopPaperSet = false;
        desktopComponentSet = false;
        privacyElapsedMillis = 0;
    }

    public static void setNeedSettingDesktopComponent(boolean isNeedSettingDesktopComponent) {
        desktopComponentSet = isNeedSettingDesktopComponent;
    }

    public static void setDrawOverlaysPermission(Boolean isNeedDrawOverlaysPermission) {
        drawOverlaysPermission = isNeedDrawOverlaysPermission;
    }

    public static void setHomePage(String homePageType, String homePageUrl) {
        LaunchStatTracker.homePageType = homePageType;
        // The type is always replaced, but a null or empty URL keeps the previous one.
        if (!TextUtils.isEmpty(homePageUrl)) {
            LaunchStatTracker.homePageUrl = homePageUrl;
        }
    }

    public static void trackPopButton(String popName, String popButton) {
        // Unguarded like trackPopEvent, with state 51; if adding the name fails, the button is
        // skipped too.
        JSONObject jo = createActivityState(51,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), popName);
            jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), popButton);
        } catch (JSONException ignored) {
        }
        sendTrack(jo);
    }

    public static void setAgreePrivacyTime(long agreePrivacyTimeMillis) {
        // Must be called before updatePrivacyElapsed so the elapsed value is measured from the
        // agreement.
        LaunchStatTracker.agreePrivacyTimeMillis = agreePrivacyTimeMillis;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{})
                + agreePrivacyTimeMillis;
    }

    public static void setSplashAdPassState(String splashAdPassState) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + splashAdPassState;
        LaunchStatTracker.splashAdPassState = splashAdPassState;
    }


    public static void trackSplashAdPass() {
        // Only the first caller since reset sends state 2 with the stored splash state.
        if (splashReported.compareAndSet(false, true)) {
            JSONObject properties = createActivityState(2,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), splashAdPassState);
                // Omitted while still 0, i.e. before updatePrivacyElapsed has run.
                if (privacyElapsedMillis > 0) {
                    properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), privacyElapsedMillis);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            sendTrack(properties);
            // Retries a home page event that was requested before splash; it still waits if launch
            // has not been sent.
            if (pendingSend.get()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                flushPending();
            }
        }
    }

    /**
     * 启动和闪屏事件未投递时先标记待投递，由它们投递后再补发首页事件
     */
    public static void flushPending() {
        // Launch must come first: mark the event as pending and return, so trackAppLaunch retries
        // it.
        if (!launchReported.get()) {
            pendingSend.set(true);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        // Splash must also come first; trackSplashAdPass retries the pending event after it sends.
        if (!splashReported.get()) {
            pendingSend.set(true);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        // Both prerequisites are met; only the first caller sends state 3.
        if (homePageReported.compareAndSet(false, true)) {
            JSONObject properties = createActivityState(3,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), homePageType);
                // The widget source wins if both source flags are set.
                if (launchByDeskComponent) {
                    properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})); // 小组件
                } else if (launchByBallView){
                    properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})); // 悬浮球
                } else {
                    properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})); // 正常启动
                }

                if (!TextUtils.isEmpty(homePageUrl)) {
                    properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), homePageUrl);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            sendTrack(properties);
            // Clearing the sources makes a home page event after reset report a normal launch
            // unless a source is set again.
            launchByDeskComponent = false;
            launchByBallView = false;
            // Resume is queued 1000 ms later on the main thread, so it follows the home page
            // event.
            AdThreadUtils.runOnMainDelayed(LaunchStatTracker::trackResume, 1000L);
        }
    }

    /**
     * Base properties shared by all events: state name, numeric state, daily count and desktop
     * flag. An exception skips the remaining keys, but the partial object is still returned.
     */
    public static JSONObject createActivityState(int activityStateValue, String activityState) {
        JSONObject properties = new JSONObject();
        try {
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), activityState);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), activityStateValue);
            // 计数无效时按 1 计
            AppStartCacheBean activityInfo = ClockUtil.getBean5();
            // A missing bean or a count of 0 or less reports 1; e.g. dailyCount 3 reports 3, and
            // -2 reports 1.
            int curActivityCount = 1;
            if (activityInfo != null && activityInfo.dailyCount > 0) {
                curActivityCount = activityInfo.dailyCount;
            }
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), curActivityCount);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isLaunchFromDesktop());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return properties;
    }

    public static void setNeedSettingDesktopPaper(boolean isNeedSettingDesktopPaper) {
        desktopPaperSet = isNeedSettingDesktopPaper;
    }

    public static void setPermissionValue(String permissionValue) {
    }

    public static void setPermissionSettingValue(String permissionSettingValue) {
    }

    public static void clearPermissionValue() {
    }
}
