/*
 * Exposes one process-wide AppLogApi instance through static methods, so callers never build or
 * hold the analytics client themselves. The instance is created once, when the class loads, by
 * createCore, and most methods pass their arguments unchanged to a single core method and return
 * its result. The core method called often has a different name from the wrapper, so what a
 * wrapper does is decided by the core method it calls. The two init entry points share the class
 * lock and the initialized flag, so only the first of them reaches core's initialization;
 * setContext and configureLogging reach core without that guard.
 */
package unnamed;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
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

/**
 * Static facade for AppLogApi.
 */
public final class AppLogFacade {
	/**
	 * The single shared client, filled during static initialization by createCore; it is final, so
	 * every wrapper and getCore always see this same object.
	 */
	public static final AppLogApi core = createCore();
	/**
	 * Written only inside the synchronized init blocks; volatile so a read outside the lock sees
	 * the latest write, though no method here reads it outside the lock.
	 */
	public static volatile boolean initialized = false;

	@NonNull
	public static String getInstanceTag() {
		// The tag handed back is core's install id, not a separate value.
		return core.getInstallId();
	}

	@NonNull
	public static String getSessionId() {
		return core.getSessionId();
	}

	public static void setUserUniqueId(@Nullable final String id) {
		// The id goes to core.setProcessName; compare setAccountId, which is the wrapper that
		// reaches core.setUserUniqueId.
		core.setProcessName(id);
	}

	@AnyThread
	public static void addStateListener(@Nullable final EventListener2 listener) {
		// Reaches the network listener slot; setStateListener takes the same listener type but
		// sets core's event callback instead.
		core.setNetworkListener(listener);
	}

	public static void initWithContext(@NonNull final Context context) {
		core.clearContext(context);
	}

	public static void profileSet(final JSONObject data) {
		core.profileSet(data);
	}

	@Nullable
	public static String getUserId() {
		// Nullable because core's experiment ids may be absent; the result is returned as is.
		return core.getExperimentIds();
	}

	public static void bindViewKey(@NonNull final View v, @NonNull final String key) {
		core.setViewLabel(v, key);
	}

	@NonNull
	public static String getDid() {
		return core.getDid();
	}

	//初始化AppLog(锁同步，防止多次创建AppLog)
	public static void initAppLog(@NonNull Context context, @NonNull AppLogConfig appConfig) {
		// Locks the class object, the same lock initAppLogWithActivity takes, so the check of
		// initialized and its update happen as one step across both methods.
		synchronized (AppLogFacade.class) {
			final boolean alreadyInit = initialized;
			// When warnIfInitialized returns true for an already-set flag, the method returns
			// before changing the config or calling core.
			if (ConfigWriter.warnIfInitialized(alreadyInit,
							"Default AppLog is initialized, please create another instance by `AppLog.newInstance()`")) {
				return;
			}
			// The flag is set before core.initWithConfig runs, so if that call throws, the flag
			// stays true and later init calls are still turned away.
			initialized = true;
			// TextUtils.isEmpty is true for both null and "", and the default name is written into
			// the caller's own config object, so the caller sees the change afterwards.
			if (TextUtils.isEmpty(appConfig.getAppName())) {
				appConfig.setAppName("applog_stats");
			}
			core.initWithConfig(context, appConfig);

		}
	}

	public static void startSession() {
		// Starting a session here means clearing core's current session state.
		core.clearSession();
	}

	public static EventBuilder getTracker(@NonNull String name) {
		// The name is passed through to core.getPlugin; no lookup or caching happens in the
		// facade.
		return core.getPlugin(name);
	}

	public static void registerExposureClasses(final Class<?>... clazzes) {
		core.trackClasses(clazzes);
	}

	public static void profileSetOnce(final JSONObject data) {
		core.profileSetOnce(data);
	}

	public static void setPageName(final View view, final String label) {
		core.setViewContentDesc(view, label);
	}

	public static void start() {
		core.start();
	}

	@Nullable
	public static AdMarker getEventSender() {
		return core.getAdStrategy();
	}

	public static JSONObject getViewExposure(final View v) {
		return core.getViewProperties(v);
	}

	@Deprecated
	public static String getAid() {
		return core.getAid();
	}

	@NonNull
	public static String getAppVersion() {
		// Returns core's channel name.
		return core.getChannelName();
	}

	@NonNull
	public static String getRegion() {
		// Returns core's app name.
		return core.getAppName();
	}

	public static void setChannel(@NonNull String channel) {
		core.setChannel(channel);
	}

	public static void trackEvent(@NonNull final String event, @Nullable final Bundle bundle, final int flags) {
		core.trackEventWithFlags(event, bundle, flags);
	}

	public static boolean isTrackingEnabled() {
		// Reports core's debug-mode state.
		return core.isDebugMode();
	}

	public static void addCallback(final int trackType, final SyncListener callback) {
		core.setSyncListener(trackType, callback);
	}

	public static void setCustomHeader(@Nullable final String key, @Nullable final String value) {
		// Both arguments may be null and are forwarded as a pair to setUserIdentity.
		core.setUserIdentity(key, value);
	}

	public static void setEventSender(@NonNull AdMarker pthree) {
		core.setAdStrategy(pthree);
	}

	public static void setUserTag(final Object userGroup, final String userGroupName) {
		core.setTagValue(userGroup, userGroupName);
	}

	public static void onEvent(@NonNull String eventName, @Nullable JSONObject params) {
		core.onEventV3(eventName, params);
	}

	public static void setHeaderInfo(final JSONObject header) {
		// Passes the header object to core.uploadEvents; startWithHeader is the wrapper that
		// reaches core.setHeaderInfo.
		core.uploadEvents(header);
	}

	public static void bindPageProperties(Object key, JSONObject value) {
		core.trackObject(key, value);
	}

	//获取APPLOG上下文
	public static Context getContext() {
		return core.getContext();
	}

	public static void setContext(@NonNull Context context) {
		// Calls core.initAppLog without the class lock or the initialized flag, so it can run
		// whether or not an init method already succeeded.
		core.initAppLog(context);
	}

	@Nullable
	public static JSONObject getHeader() {
		return core.getHeader();
	}

	public static void setViewProperties(final View v, final JSONObject data) {
		core.setViewProperties(v, data);
	}

	public static void bindUser(Map<String, String> idData, IDBindCallback callback) {
		core.bindIdentity(idData, callback);
	}

	public static void setExposureCallback(final UserInfoListener callback) {
		core.addUserInfoListener(callback);
	}

	public static void setSession(final ParamsProvider listener) {
		core.setExposureListener(listener);
	}

	public static void addListener(final EventTracker3 eventListener, ResponseCallback uiListener) {
		// Paired with bindListener, which hands the same two arguments to core.unregisterCallback.
		core.registerCallback(eventListener, uiListener);
	}

	@Nullable
	public static AppLogConfig getAppConfig() {
		return core.getAppConfig();
	}


	public static void initWithActivity(@NonNull Activity activity, final int on) {
		// The int is passed as the orientation argument of core.setOrientation.
		core.setOrientation(activity, on);
	}

	public static void setViewCallback(final UserInfoListener callback) {
		core.setUserInfoListener(callback);
	}

	@NonNull
	public static JSONObject getEventHeader() {
		return core.getSessionHeader();
	}

	public static void setDebugMode(final boolean on) {
		// Toggles core's auto-track setting.
		core.setAutoTrackEnabled(on);
	}

	public static void trackEventWithInfo(@NonNull final String event, @Nullable final JSONObject object, final int type) {
		core.trackEventWithPriority(event, object, type);
	}

	public static void setAllowedKeys(final List<String> list, final boolean on) {
		// The list and flag go to core.setBlacklist.
		core.setBlacklist(list, on);
	}

	public static void initAppLogWithActivity(@NonNull final Context context, @NonNull AppLogConfig config, final Activity activity) {
		// Same lock and flag as initAppLog, so at most one of the two init methods ever reaches
		// core.
		synchronized (AppLogFacade.class) {
			final boolean alreadyInit = initialized;
			if (ConfigWriter.warnIfInitialized(alreadyInit,
							"Default AppLog is initialized, please create another instance by `new AppLogInstance()`")) {
				return;
			}
			initialized = true;
			final String appname = config.getAppName();
			// The name is read once into a local, and an empty or null name is replaced in the
			// caller's config before core sees it.
			if (TextUtils.isEmpty(appname)) {
				config.setAppName("applog_stats");
			}
			// Unlike initAppLog, the activity is passed on with the config.
			core.initWithActivity(context, config, activity);
		}
	}

	public static void setLaunchTime(final long lastLaunch) {
		core.setLaunchTime(lastLaunch);
	}

	@NonNull
	public static HttpRequester getMetrics() {
		return core.getNetworkClient();
	}

	public static void setSink(final EventSink sink) {
		core.setSessionListener(sink);
	}

	public static void trackPageEvent(String event, JSONObject params) {
		core.trackCustomEvent(event, params);
	}

	public static void setPlugin(ExtraParamsProvider plugin) {
		core.setPrivacyListener(plugin);
	}

	public static void setSettings(HeaderUpdater options) {
		core.setClickIdListener(options);
	}

	public static String getFormattedInfo(Context context, String uri, boolean on, Level logLevel) {
		return core.getUserAgent(context, uri, on, logLevel);
	}

	public static void setValue(String key, Object value) {
		core.setCustomProperty(key, value);
	}

	@Nullable
	public static UserProfile getProfile() {
		return core.getUserProfile();
	}

	public static void setLogEnabled(final boolean on) {
		// Toggles core's deep-link handling.
		core.setDeepLinkEnabled(on);
	}

	public static void setEncryptEnabled(final boolean on) {
		// Toggles core's privacy mode; isInitialized reads that same core state back.
		core.setPrivacyMode(on);
	}

	public static void setEventListener(final EventTracker3 listener) {
		// Adds through core.addCallback; setUploadListener is the wrapper that removes through
		// core.removeCallback.
		core.addCallback(listener);
	}

	public static void setInitializer(final HeaderCallback listener) {
		core.setAdListener(listener);
	}

	public static void setAppKey(String tag) {
		core.setSessionTag(tag);
	}

	public static void setAppName(@NonNull final String name) {
		core.setAppTag(name);
	}


	public static void setFilter(final OneIdListener bridge) {
		// Removes the listener from core; setDataCallback is the wrapper that adds one.
		core.removeOneIdListener(bridge);
	}

	public static boolean isExposureClassRegistered(final Class<?> clazz) {
		return core.isClassTracked(clazz);
	}

	public static void setViewId(@NonNull final View v, @NonNull final String viewId) {
		core.setViewTag(v, viewId);
	}

	public static void setDefaultTag(@NonNull final String tag) {
		// The string is stored by core as its secret key.
		core.setSecretKey(tag);
	}

	public static HeaderUpdater getSettings() {
		return core.getClickIdListener();
	}

	public static void profileSetWithCallback(JSONObject profile, IndexListener callback) {
		core.sendWithCallback(profile, callback);
	}

	public static AppLogApi createCore() {
		// Runs during class initialization to fill core; calling it again yields a separate client
		// that the facade methods never use.
		return new AnalyticsClient();
	}

	public static ViewExposureManager getExposureManager() {
		return core.getExposureManager();
	}

	public static void trackView(final View v) {
		core.setViewTracked(v);
	}

	public static void setUserId(Long id) {
		// A null Long is forwarded unchanged to core.setTimestamp.
		core.setTimestamp(id);
	}

	/**
	 * 上传未发送的事件
	 */
	@WorkerThread
	public static void flushEvents() {
		// Marked for worker threads because flushing may do blocking work in core.
		core.flush();
	}

	public static void unbindView(final View v) {
		core.setViewUntracked(v);
	}

	@WorkerThread
	public static void flushSync() {
		// The worker-thread variant that calls core.flushNow.
		core.flushNow();
	}

	public static void setDebugLogging(final boolean on) {
		// The only wrapper that goes to LogConfig instead of core, so it applies even before core
		// is initialized.
		LogConfig.setDebugLogging(on);
	}

	public static void setDataCallback(final OneIdListener callback) {
		// Registers the listener with core; setFilter removes it again.
		core.addOneIdListener(callback);
	}

	public static void setAccount(Account account) {
		core.bindAccount(account);
	}

	@Nullable
	public static String getAbTestGroup() {
		// Returns core's client udid, which may be null.
		return core.getClientUdid();
	}

	public static void bindUserObject(Object userObj) {
		core.bindUserObject(userObj);
	}

	public static void setProperties(JSONObject properties) {
		core.setSessionHeader(properties);
	}

	public static void setLocale(@NonNull final String locale) {
		core.setSdkFlavor(locale);
	}

	public static void trackLocation(final float longitude, final float elevation, final String streetAddress) {
		core.trackLocation(longitude, elevation, streetAddress);
	}

	public static void setAppParams(final Map<String, String> appParams) {
		core.setCustomHeaders(appParams);
	}

	public static boolean isStarted() {
		// Reports core.isInitialized, not this class's initialized field.
		return core.isInitialized();
	}

	public static void setViewBindings(final View target, final JSONObject bindings) {
		core.trackViewExposure(target, bindings);
	}

	public static Map<String, String> getCustomHeaders() {
		return core.getCustomParams();
	}

	public static void setCustomTag(final boolean on, final String key) {
		core.setCustomTag(on, key);
	}

	public static void profileUnset(String key) {
		core.profileUnset(key);
	}

	public static void removeTag(String key) {
		// Forwards the key to core.setAppLabel.
		core.setAppLabel(key);
	}

	public static void setUploadListener(final EventTracker3 listener) {
		core.removeCallback(listener);
	}

	public static boolean isViewExposed(final View v) {
		return core.isViewVisible(v);
	}

	public static void resetSession() {
		core.resetSession();
	}

	public static void bindListener(final EventTracker3 eventListener, ResponseCallback uiListener) {
		// Undoes addListener by passing the same pair to core.unregisterCallback.
		core.unregisterCallback(eventListener, uiListener);
	}

	public static void setProfile(final UserProfile profile) {
		core.setAdEventListener(profile);
	}

	public static void trackActivityEvent(final Activity activity, final JSONObject properties) {
		core.trackActivityPage(activity, properties);
	}

	public static boolean isSdkReady() {
		return core.isReady();
	}

	public static void setStateListener(@Nullable final EventListener2 listener) {
		core.setEventCallback(listener);
	}

	public static void sendProfile(final JSONObject profile, IndexListener callback) {
		core.sendWithRetry(profile, callback);
	}

	public static void trackRawEvent(@NonNull String event, @Nullable JSONObject properties) {
		core.trackEventWithParams(event, properties);
	}

	@Nullable
	public static ParamsProvider getSessionData() {
		return core.getExposureListener();
	}

	@NonNull
	public static String getUdid() {
		return core.getUdid();
	}

	public static <T> T getTypedValue(final String key, final T defaultValue, final Class<T> clazz) {
		return core.getTypedValue(key, defaultValue, clazz);
	}

	@NonNull
	public static String getOpenUdid() {
		return core.getOpenUdid();
	}

	@NonNull
	public static String getSdkVersion() {
		return core.getSdkVersion();
	}

	@NonNull
	public static String getAppId() {
		return core.getAppId();
	}

	public static void setHeaderField(@NonNull String key, @NonNull String value) {
		core.addHeaderItem(key, value);
	}

	public static void configureLogging(Context context, Map<String, String> params, boolean on, Level logLevel) {
		core.initWithParams(context, params, on, logLevel);
	}

	public static void trackActivityResume(Activity activity) {
		core.trackActivity(activity);
	}

	public static void setDeviceProfile(final JSONObject profile) {
		core.setProfileDataOnce(profile);
	}

	@Deprecated
	public static void setAutoTrack(boolean on) {
		// Deprecated wrapper that reaches core.setDebugLogging; the static setDebugLogging goes to
		// LogConfig instead.
		core.setDebugLogging(on);
	}

	public static AppLogApi getCore() {
		// Returns the same instance every wrapper uses, for calls the facade does not cover.
		return core;
	}

	@NonNull
	public static String getTrackUrl() {
		return core.getSsid();
	}

	public static boolean isPrivacyMode() {
		// Reports core.isOneIdEnabled.
		return core.isOneIdEnabled();
	}

	public static void clearCache() {
		// Calls core.enableAutoTrack.
		core.enableAutoTrack();
	}

	public static void registerOmitClasses(final Class<?>... clazzes) {
		core.ignoreClasses(clazzes);
	}

	public static void setExtraInfo(HashMap<String, Object> extra) {
		core.setExtraParams(extra);
	}

	public static void startWithHeader(final JSONObject header) {
		core.setHeaderInfo(header);
	}

	public static boolean isSessionActive() {
		return core.isEnabled();
	}

	@Deprecated
	public static boolean isAutoTrackEnabled() {
		return core.isLegacyMode();
	}

	public static void setAccountId(@NonNull String accountId) {
		// The account id becomes core's user unique id.
		core.setUserUniqueId(accountId);
	}

	public static boolean isEncryptionOn() {
		return core.isReportEnabled();
	}

	public static void setNetworkType(String type) {
		core.setRegion(type);
	}

	public static void setCustomId(String id) {
		core.setTraceId(id);
	}

	public static void trackBundleEvent(@NonNull final String event, @Nullable final Bundle bundle) {
		core.trackEventWithBundle(event, bundle);
	}

	public static boolean isInitialized() {
		// Reports core's privacy-mode state, the value setEncryptEnabled sets.
		return core.isPrivacyMode();
	}

	public static void bindDialog(final Dialog ispectorDialog, String name) {
		core.trackDialog(ispectorDialog, name);
	}

	public static void setSubmitUrl(@NonNull String url) {
		core.setSubmitUrl(url);
	}

	public static void handleDeepLink(final Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, JSONException {
		// Declared exceptions from core.handleDeepLink propagate unchanged to the caller.
		core.handleDeepLink(uri);
	}

	@NonNull
	public static String getAppName() {
		// Returns core's app secret.
		return core.getAppSecret();
	}

	@Nullable
	public static <T> T getSettingOrDefault(String key, T defaultValue) {
		// Generic lookup in core's config; the default is returned when core supplies it, and the
		// result may be null.
		return core.getConfigValue(key, defaultValue);
	}
}
