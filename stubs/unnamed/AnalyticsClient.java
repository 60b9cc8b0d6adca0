// Stand-in for the ByteDance AppLog SDK's client instance behind AppLogFacade (AppLogApi), which no registry here
// serves. It sends nothing: events the app tracks stay in its EventQueue, the objects and config the app sets are
// kept and read back, and it answers no ids of its own (empty ids, no session id, no network client).
package unnamed;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.bytedance.applog.Level;
import com.bytedance.applog.exposure.ViewExposureManager;
import com.bytedance.applog.oneid.IDBindCallback;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class AnalyticsClient implements AppLogApi {
    /** Every client made, the default one (AppLogFacade.core) first. */
    public static final List<AnalyticsClient> clients = new CopyOnWriteArrayList<>();

    public String appKey;
    public String tag;
    public final BaseLogger logger = new BaseLogger() {
    };
    public final EventQueue events = new EventQueue();
    private final Session session = new Session();
    private final Set<Class<?>> trackedClasses = new HashSet<>();
    private final Map<View, JSONObject> viewProperties = new WeakHashMap<>();
    private final ConfigCache configCache = new ConfigCache();
    private Context context;
    private AppLogConfig config;
    private AdMarker adMarker;
    private HeaderUpdater headerUpdater;
    private ParamsProvider paramsProvider;
    private DownloadRequest eventListener;
    private EventSink eventSink;
    private HeaderCallback headerCallback;
    private UserProfile userProfile;
    private Map<String, String> customHeaders = new HashMap<>();
    private JSONObject sessionHeader = new JSONObject();
    private boolean privacyMode;

    /** The upload engine's state: running from start() until stopSession(); it uploads nothing. */
    public static class Session {
        boolean running;
        boolean finished;

        public boolean isRunning() {
            return running;
        }

        public boolean isFinished() {
            return finished;
        }
    }

    public AnalyticsClient() {
        clients.add(this);
    }

    public Session getSession() {
        return session;
    }

    public String getTag() {
        return tag;
    }

    public void report(AnalyticsEvent event) {
        send(event);
    }

    public void send(DownloadRequest event) {
        events.addEvent(event);
    }

    /**
     * Every track call ends here: the event is queued in events with params as JSON text (null
     * params stay null) and with the priority as its last value, which is 0 for the plain track
     * calls.
     */
    private void keep(String event, JSONObject params, int type) {
        report(new AnalyticsEvent(appKey, event, false, params != null ? params.toString() : null, type));
    }

    @Override public void initAppLog(Context context) { this.context = context.getApplicationContext(); }
    @Override public void initWithConfig(Context context, AppLogConfig config) { this.config = config; initAppLog(context); }
    /**
     * Only the context is kept; the params, the channel flag and the log level are ignored,
     * whereas AppLog applies the configuration it is given at init.
     */
    @Override public void initWithParams(Context context, Map<String, String> params, boolean isDefaultChannel, Level logLevel) { initAppLog(context); }
    @Override public void initWithActivity(Context context, AppLogConfig appConfig, Activity activity) { initWithConfig(context, appConfig); }
    @Override public void resetConfig(Context context) { initAppLog(context); }
    @Override public void clearContext(Context context) { initAppLog(context); }
    @Override public Context getContext() { return context; }
    @Override public boolean isInitialized() { return context != null; }
    @Override public AppLogConfig getAppConfig() { return config; }
    /**
     * Only sets the flag that isReady() reads; once stopSession() has run, finished stays true
     * even if start() runs again.
     */
    @Override public void start() { session.running = true; }
    @Override public void stopSession() { session.running = false; session.finished = true; }
    @Override public boolean isReady() { return session.running; }
    @Override public void onEventV3(String event, JSONObject params) { keep(event, params, 0); }
    @Override public void trackEventWithParams(String event, JSONObject params) { keep(event, params, 0); }
    @Override public void trackCustomEvent(String event, JSONObject params) { keep(event, params, 0); }
    @Override public void trackEventWithPriority(String event, JSONObject params, int priority) { keep(event, params, priority); }
    @Override public EventBuilder getPlugin(String key) { return new EventBuilder(this).setEventName(key); }
    @Override public void trackClasses(Class<?>... classes) { for (Class<?> c : classes) trackedClasses.add(c); }
    @Override public boolean isClassTracked(Class<?> type) { return trackedClasses.contains(type); }
    @Override public void setViewProperties(View view, JSONObject properties) { viewProperties.put(view, properties); }
    @Override public JSONObject getViewProperties(View view) { return viewProperties.get(view); }
    @Override public void setAdStrategy(AdMarker adMarker) { this.adMarker = adMarker; }
    @Override public AdMarker getAdStrategy() { return adMarker; }
    @Override public void setClickIdListener(HeaderUpdater headerUpdater) { this.headerUpdater = headerUpdater; }
    @Override public HeaderUpdater getClickIdListener() { return headerUpdater; }
    @Override public void setExposureListener(ParamsProvider paramsProvider) { this.paramsProvider = paramsProvider; }
    @Override public ParamsProvider getExposureListener() { return paramsProvider; }
    @Override public void setEventListener(DownloadRequest eventListener) { this.eventListener = eventListener; }
    @Override public DownloadRequest getEventListener() { return eventListener; }
    @Override public void setSessionListener(EventSink eventSink) { this.eventSink = eventSink; }
    @Override public EventSink getSessionListener() { return eventSink; }
    @Override public void setAdListener(HeaderCallback headerCallback) { this.headerCallback = headerCallback; }
    @Override public HeaderCallback getHeaderCallback() { return headerCallback; }
    @Override public void setAdEventListener(UserProfile profile) { this.userProfile = profile; }
    @Override public UserProfile getUserProfile() { return userProfile; }
    @Override public void setCustomHeaders(Map<String, String> headers) { this.customHeaders = headers; }
    @Override public Map<String, String> getCustomParams() { return customHeaders; }
    @Override public void setSessionHeader(JSONObject header) { this.sessionHeader = header; }
    @Override public JSONObject getSessionHeader() { return sessionHeader; }
    @Override public void setPrivacyMode(boolean enabled) { this.privacyMode = enabled; }
    @Override public boolean isPrivacyMode() { return privacyMode; }
    @Override public ConfigCache getConfigCache() { return configCache; }
    /**
     * Both always return the default, since no remote settings are ever fetched, whereas AppLog
     * answers from the A/B configuration it downloads.
     */
    @Override public <T> T getTypedValue(String key, T defaultValue, Class<T> type) { return defaultValue; }
    @Override public <T> T getConfigValue(String key, T defaultValue) { return defaultValue; }
    @Override public String getSdkVersion() { return AppLogConfig.VERSION_NAME; }
    @Override public String getAppId() { return ""; }
    @Override public String getChannelName() { return ""; }
    @Override public String getUdid() { return ""; }
    @Override public String getDid() { return ""; }
    @Override public String getOpenUdid() { return ""; }
    @Override public String getAppName() { return ""; }
    @Override public String getSessionId() { return ""; }
    @Override public String getSsid() { return ""; }
    @Override public String getAppSecret() { return ""; }
    @Override public String getInstallId() { return ""; }
    @Override public String getClientUdid() { return null; }
    @Override public String getAid() { return null; }
    @Override public String getExperimentIds() { return null; }
    @Override public String getDeepLinkUrl() { return null; }
    @Override public String getUserAgent(Context context, String value, boolean flag, Level level) { return null; }
    @Override public JSONObject getHeader() { return null; }
    @Override public ViewExposureManager getExposureManager() { return null; }
    @Override public HttpRequester getNetworkClient() { return null; }
    @Override public int getSessionTimeout() { return 0; }
    @Override public boolean isReportEnabled() { return false; }
    @Override public boolean isEnabled() { return false; }
    @Override public boolean isSessionActive() { return false; }
    @Override public boolean isDebugMode() { return false; }
    @Override public boolean isOneIdEnabled() { return false; }
    @Override public boolean isLegacyMode() { return false; }
    @Override public boolean isViewVisible(View view) { return false; }
    // What only goes out to the SDK's server or its auto-tracking: nothing is sent or tracked.
    @Override public void sendWithCallback(JSONObject data, IndexListener indexListener) { }
    @Override public void sendWithRetry(JSONObject data, IndexListener indexListener) { }
    @Override public void addCallback(EventTracker3 tracker) { }
    @Override public void removeCallback(EventTracker3 tracker) { }
    @Override public void registerCallback(EventTracker3 tracker, ResponseCallback callback) { }
    @Override public void unregisterCallback(EventTracker3 tracker, ResponseCallback callback) { }
    @Override public void setCustomTag(boolean enabled, String tag) { }
    @Override public void trackEventWithBundle(String event, Bundle params) { }
    @Override public void trackEventWithFlags(String event, Bundle params, int flags) { }
    @Override public void addOneIdListener(OneIdListener listener) { }
    @Override public void removeOneIdListener(OneIdListener listener) { }
    @Override public void setUserInfoListener(UserInfoListener listener) { }
    @Override public void addUserInfoListener(UserInfoListener listener) { }
    @Override public void enableAutoTrack() { }
    @Override public void trackObject(Object target, JSONObject params) { }
    @Override public void trackActivityPage(Activity activity, JSONObject params) { }
    @Override public void trackActivity(Activity activity) { }
    @Override public void ignoreClasses(Class<?>... classes) { }
    @Override public void trackDialog(Dialog dialog, String name) { }
    @Override public void setProfileDataOnce(JSONObject data) { }
    @Override public void profileSet(JSONObject data) { }
    @Override public void profileSetOnce(JSONObject data) { }
    @Override public void profileUnset(String key) { }
    @Override public void setPrivacyListener(ExtraParamsProvider provider) { }
    @Override public void bindAccount(Account account) { }
    @Override public void setAppLabel(String label) { }
    @Override public void bindUserObject(Object user) { }
    @Override public void setHeaderInfo(JSONObject header) { }
    @Override public void setLaunchTime(long time) { }
    @Override public void setExtraParams(HashMap<String, Object> params) { }
    @Override public void bindIdentity(Map<String, String> identities, IDBindCallback callback) { }
    @Override public void setUserUniqueId(String id) { }
    @Override public void setSessionTag(String tag) { }
    @Override public void setAppTag(String tag) { }
    @Override public void setRegion(String region) { }
    @Override public void setViewTag(View view, String tag) { }
    @Override public void setTagValue(Object target, String tag) { }
    @Override public void setViewContentDesc(View view, String desc) { }
    @Override public void setViewLabel(View view, String label) { }
    @Override public void setViewTracked(View view) { }
    @Override public void setViewUntracked(View view) { }
    @Override public void trackViewExposure(View view, JSONObject params) { }
    @Override public void trackLocation(float x, float y, String name) { }
    @Override public void resetSession() { }
    @Override public void setDeepLinkEnabled(boolean enabled) { }
    @Override public void setBlacklist(List<String> items, boolean enabled) { }
    @Override public void setDebugLogging(boolean enabled) { }
    @Override public void flushNow() { }
    @Override public void flush() { }
    @Override public void handleDeepLink(Uri uri) { }
    @Override public void setSecretKey(String key) { }
    @Override public void setChannel(String channel) { }
    @Override public void setSubmitUrl(String url) { }
    @Override public void setSdkFlavor(String flavor) { }
    @Override public void setEventCallback(EventListener2 networkListener) { }
    @Override public void setNetworkListener(EventListener2 networkListener) { }
    @Override public void setProcessName(String name) { }
    @Override public void setTraceId(String traceId) { }
    @Override public void setRetryCount(int count) { }
    @Override public void setIgnoredPages(String[] pages) { }
    @Override public void setSyncListener(int type, SyncListener syncListener) { }
    @Override public void uploadEvents(JSONObject events) { }
    @Override public void clearSession() { }
    @Override public void setAutoTrackEnabled(boolean enabled) { }
    @Override public void setOrientation(Activity activity, int orientation) { }
    @Override public void setUserIdentity(String key, String value) { }
    @Override public void setTimestamp(Long timestamp) { }
    @Override public void setCustomProperty(String key, Object value) { }
    @Override public void addHeaderItem(String key, String value) { }
}
