/*
 * Declares the contract of an event-logging client and holds no implementation. It covers setup
 * from a Context plus a config, a parameter map or an Activity, and event tracking from Bundle or
 * JSONObject payloads. It also covers user profile and identity binding, view tagging and exposure
 * tracking, privacy, session and deep-link controls, and getters for identifiers, headers and
 * settings. Its nullness and threading annotations are part of the contract: implementers must
 * honour @NonNull returns, and callers must respect @WorkerThread. The interface fixes no call
 * order; any ordering rests on the implementation.
 */
package unnamed;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.bytedance.applog.Level;
import com.bytedance.applog.exposure.ViewExposureManager;
import com.bytedance.applog.oneid.IDBindCallback;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public interface AppLogApi {
    /**
     * Takes only a Context; the other init variants add an AppLogConfig, a string parameter map
     * with a channel flag and log level, or an Activity.
     */
    void initAppLog(@NonNull Context context);

    void initWithConfig(@NonNull Context context, @NonNull AppLogConfig config);

    /**
     * Unlike its siblings, this carries no nullness annotations, so an implementation must decide
     * for itself how to treat a null context or params map.
     */
    void initWithParams(Context context, Map<String, String> params, boolean isDefaultChannel, Level logLevel);

    void initWithActivity(@NonNull Context context, @NonNull AppLogConfig appConfig, Activity activity);

    void resetConfig(@NonNull Context context);

    void start();

    /**
     * Both this and sendWithRetry take a JSONObject and an IndexListener; the contract gives no
     * other difference between them.
     */
    void sendWithCallback(JSONObject data, IndexListener indexListener);

    void sendWithRetry(JSONObject data, IndexListener indexListener);

    void addCallback(EventTracker3 tracker);

    void removeCallback(EventTracker3 tracker);

    void setCustomTag(boolean enabled, String tag);

    void trackEventWithBundle(@NonNull String event, @Nullable Bundle params);

    void trackEventWithParams(@NonNull String event, @Nullable JSONObject params);

    /**
     * The int flags value has no declared range; its meaning is left to the implementation.
     */
    void trackEventWithFlags(@NonNull String event, @Nullable Bundle params, int flags);

    void addOneIdListener(OneIdListener listener);

    void removeOneIdListener(OneIdListener listener);

    void setUserInfoListener(UserInfoListener listener);

    void addUserInfoListener(UserInfoListener listener);

    void enableAutoTrack();

    void trackObject(Object target, JSONObject params);

    void trackCustomEvent(String event, JSONObject params);

    void trackActivityPage(Activity activity, JSONObject params);

    void trackActivity(Activity activity);

    /**
     * trackClasses and ignoreClasses are varargs, so they may be called with no classes at all or
     * with an explicit Class array.
     */
    void trackClasses(Class<?>... classes);

    void ignoreClasses(Class<?>... classes);

    boolean isClassTracked(Class<?> type);

    void trackDialog(Dialog dialog, String name);

    boolean isReportEnabled();

    void setProfileDataOnce(JSONObject data);

    void profileSet(JSONObject data);

    void profileSetOnce(JSONObject data);

    void profileUnset(String key);

    void setPrivacyListener(ExtraParamsProvider provider);

    void bindAccount(Account account);

    void setAppLabel(String label);

    void bindUserObject(Object user);

    void setAdStrategy(@NonNull AdMarker adMarker);

    void setHeaderInfo(JSONObject header);

    void setAdEventListener(UserProfile profile);

    void setClickIdListener(HeaderUpdater headerUpdater);

    HeaderUpdater getClickIdListener();

    void setExposureListener(ParamsProvider paramsProvider);

    ParamsProvider getExposureListener();

    void setLaunchTime(long time);

    void setExtraParams(HashMap<String, Object> params);

    void bindIdentity(Map<String, String> identities, IDBindCallback callback);

    void setUserUniqueId(@NonNull String id);

    void setSessionTag(String tag);

    void setAppTag(@NonNull String tag);

    void setRegion(String region);

    void setViewTag(@NonNull View view, @NonNull String tag);

    void setTagValue(Object target, String tag);

    void setViewContentDesc(View view, String desc);

    void setViewLabel(@NonNull View view, @NonNull String label);

    void setCustomHeaders(Map<String, String> headers);

    ViewExposureManager getExposureManager();

    void setViewTracked(View view);

    void setViewUntracked(View view);

    void setViewProperties(View view, JSONObject properties);

    void trackViewExposure(View view, JSONObject params);

    boolean isViewVisible(View view);

    void trackLocation(float x, float y, String name);

    void setPrivacyMode(boolean enabled);

    boolean isPrivacyMode();

    void resetSession();

    void setDeepLinkEnabled(boolean enabled);

    String getDeepLinkUrl();

    void setBlacklist(List<String> items, boolean enabled);

    boolean isEnabled();

    @Deprecated
    void setDebugLogging(boolean enabled);

    boolean isReady();

    @WorkerThread
    void flushNow();

    @WorkerThread
    void flush();

    /**
     * Declares five checked exceptions, four from reflection plus JSONException, so every caller
     * must catch or rethrow them.
     */
    void handleDeepLink(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, JSONException;

    void setSecretKey(@NonNull String key);

    void setChannel(@NonNull String channel);

    void setSubmitUrl(@NonNull String url);

    void setSdkFlavor(@NonNull String flavor);

    void setEventCallback(@Nullable EventListener2 networkListener);

    @AnyThread
    void setNetworkListener(@Nullable EventListener2 networkListener);

    void setProcessName(@Nullable String name);

    void setTraceId(String traceId);

    void setRetryCount(int count);

    void setSessionListener(EventSink eventSink);

    void setAdListener(HeaderCallback headerCallback);

    void setEventListener(DownloadRequest eventListener);

    @Nullable
    DownloadRequest getEventListener();

    void setIgnoredPages(String[] pages);

    void setSessionHeader(JSONObject header);

    void setSyncListener(int type, SyncListener syncListener);

    void uploadEvents(JSONObject events);

    void clearSession();

    void stopSession();

    void setAutoTrackEnabled(boolean enabled);

    void registerCallback(EventTracker3 tracker, ResponseCallback callback);

    void unregisterCallback(EventTracker3 tracker, ResponseCallback callback);

    void setOrientation(@NonNull Activity activity, int orientation);

    void setUserIdentity(@Nullable String key, @Nullable String value);

    void trackEventWithPriority(@NonNull String event, @Nullable JSONObject params, int priority);

    void onEventV3(@NonNull String event, @Nullable JSONObject params);

    void clearContext(@NonNull Context context);

    Context getContext();

    boolean isInitialized();

    boolean isSessionActive();

    void setTimestamp(Long timestamp);

    @NonNull
    ConfigCache getConfigCache();

    @Nullable
    AppLogConfig getAppConfig();

    boolean isOneIdEnabled();

    boolean isLegacyMode();

    @NonNull
    String getInstallId();

    String getClientUdid();

    void setCustomProperty(String key, Object value);

    <T> T getTypedValue(String key, T defaultValue, Class<T> type);

    @Nullable
    <T> T getConfigValue(String key, T defaultValue);

    void addHeaderItem(@NonNull String key, @NonNull String value);

    @Nullable
    HeaderCallback getHeaderCallback();

    JSONObject getViewProperties(View view);

    @Nullable
    AdMarker getAdStrategy();

    EventBuilder getPlugin(@NonNull String key);

    @Nullable
    JSONObject getHeader();

    @Deprecated
    boolean isDebugMode();

    EventSink getSessionListener();

    @NonNull
    String getAppId();

    @NonNull
    String getChannelName();

    @NonNull
    String getSdkVersion();

    @NonNull
    String getUdid();

    @NonNull
    String getDid();

    @NonNull
    String getOpenUdid();

    @NonNull
    String getAppName();

    @NonNull
    JSONObject getSessionHeader();

    @NonNull
    String getSessionId();

    @NonNull
    String getSsid();

    @NonNull
    String getAppSecret();

    /**
     * Returns a primitive int, so there is no null case; the interface does not fix the unit of
     * the timeout.
     */
    int getSessionTimeout();

    @Deprecated
    String getAid();

    Map<String, String> getCustomParams();

    @Nullable
    UserProfile getUserProfile();

    @Nullable
    String getExperimentIds();

    HttpRequester getNetworkClient();

    /**
     * final on interface parameters has no effect on implementers, who may declare them non-final.
     */
    String getUserAgent(final Context context, final String value, final boolean flag, final Level level);
}
