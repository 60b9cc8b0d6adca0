/*
 * Holds one shared copy of the login config (LoginInfo) and user info, reading each lazily from an
 * MMKV store under a key derived from a device-based id, and fetching the config through
 * AuthRequester when none is in memory. requestConfig moves to the main thread, where
 * enqueueCallback either answers at once from memory or queues the callback and starts one fetch
 * guarded by the loading flag. Success and error handlers post back to the main thread, save or
 * report, reset the flag and drain the queue. User info has its own fetch-and-cache path, and the
 * two auth methods pass LoginHelper results straight through.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;
import com.syvetor.basis.componentprovider.push.IPushService;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class ConfigManager {
	/**
	 * Volatile so the unlocked null check in getInstance never sees a half-built manager.
	 */
	private static volatile ConfigManager instance;
	private UserInfo userInfo;
	private LoginInfo config;
	/**
	 * Callbacks waiting for the fetch in flight; they are added and drained only inside
	 * main-thread posts, which keeps them in order.
	 */
	private List<ResultCallback8> callbacks = new ArrayList<>();
	/**
	 * True while a config fetch is running; each of the three completion paths sets it back to
	 * false.
	 */
	private AtomicBoolean loading = new AtomicBoolean(false);

	private final IPushService pushService;

	private ConfigManager() {
		pushService = ComponentManager.Companion.getInstance().getPushService();
	}

	public static ConfigManager getInstance() {
		if (instance == null) {
			synchronized (ConfigManager.class) {
				if (instance == null) {
					instance = new ConfigManager();
				}
			}
		}
		return instance;
	}

	/**
	 * After this, the next getInstance builds a fresh manager, so the cached config and user info
	 * are dropped and the push service is fetched again.
	 */
	public static synchronized void clearInstance() {
		if (instance != null) {
			instance = null;
		}
	}

	/**
	 * If the stored string is empty, reads it once more after 2000 ms on a background executor and
	 * hands over whatever is found, even null; exceptions are only printed.
	 */
	public void loadConfig() {
		try {
			String config = PrefsHelper.openSecond(AppUtils2.getApplication()).
					getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
			if (TextUtils.isEmpty(config)) {
				AdThreadUtils.runOnExecutorDelayed(new Runnable() {
					@Override
					public void run() {
						String buyConfig = PrefsHelper.openSecond(AppUtils2.getApplication()).
								getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
						onConfigString(buyConfig);
					}
				}, 2000);
			} else {
				onConfigString(config);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * A null id returns early, while an empty id skips the analytics event but is still written;
	 * the event fires only when the id differs from the account service's current id, and commit
	 * writes synchronously.
	 */
	public void recordLoginId(String loginId) {
		if (loginId == null) {
			return;
		}
		String loginIdCache = ComponentManager.Companion
				.getInstance().
				getAccountService().getLoginId();
		if (!TextUtils.isEmpty(loginId) && !loginId.equals(loginIdCache)) {
			try {
				JSONObject properties = new JSONObject();
				properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), loginId);
				SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		PrefsHelper prefs = PrefsHelper.openFirst(AppUtils2.getApplication());
		prefs.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), loginId);
		prefs.commit();
	}

	public void requestConfig(ResultCallback8 callback) {
		// Running on the main thread keeps the queue and the memory check in step with the
		// handlers, which also post to main.
		AdThreadUtils.runOnMainThread(() -> enqueueCallback(callback), false);
	}

	private void enqueueCallback(ResultCallback8 callback) {
		if (config != null) {
			if (callback != null)
				callback.onLoaded(config);
			return;
		}
		if (callback != null)
			callbacks.add(callback);

		// 避免重复请求
		if (loading.compareAndSet(false, true)) {
			//避免崩溃，增加catch
			try {
				// A synchronous throw is reported as a load failure, so loading is reset and
				// queued callbacks are not left waiting.
				AuthRequester.getRequester().
						fetchConfig(resp -> this.onConfigSuccess(resp), err -> onRequestError(err));
			} catch (Exception ex) {
				AdThreadUtils.runOnMain(() -> notifyLoadFailed());
			}
		}
	}

	public void onConfigString(String config) {

	}

	private void initServices() {
		AnalyticsHelper.doNothing();
		ComponentManager.Companion.getInstance().getAppService().init();
	}

	/**
	 * Passes each of the three outcomes to the caller unchanged.
	 */
	public void startAuth(Context context, AdResultCallback adResultCallback) {
		LoginHelper.getInstance().loginWithWeChat(context, new AdResultCallback() {
			@Override
			public void onSuccess(ConfigData userBean) {
				adResultCallback.onSuccess(userBean);
			}

			@Override
			public void onCancel() {
				adResultCallback.onCancel();
			}

			@Override
			public void onError(String msg) {
				adResultCallback.onError(msg);
			}
		});
	}

	public LoginInfo getConfig() {
		// Tries the key built with HashUtils.hash(uid), the form saveConfig writes, then the key
		// built with uid.hashCode(); the result stays null if neither key parses.
		if (config == null) {
			String uid = DeviceInfo.getBaseHost(FeatureFlags.isDialogEnabled());
			MMKV keyValue = KvStoreProvider.getInstance().
					getStore(StringDecoder.decode(new byte[]{}, new byte[]{}));
			config = JSON.parseObject(keyValue.getString
					(StringDecoder.decode(new byte[]{}, new byte[]{}) + HashUtils.hash(uid), null), LoginInfo.class);
			if (config == null) {
				config = JSON.parseObject(keyValue.getString
						(StringDecoder.decode(new byte[]{}, new byte[]{}) + uid.hashCode(), null), LoginInfo.class);
			}
		}
		return config;
	}

	public void startAlipayAuth(Context context, AuthCallback pushCallback) {
		LoginHelper.getInstance().onConnected(context, new AuthCallback() {
			@Override
			public void onSuccess(AlipayAuthBean userBean) {
				pushCallback.onSuccess(userBean);
			}

			@Override
			public void onCancel() {
				pushCallback.onCancel();
			}

			@Override
			public void onError(String msg) {
				pushCallback.onError(msg);
			}
		});
	}

	private void onConfigSuccess(final JSONObject rootJson) {
		AdThreadUtils.runOnMain(() -> {
			handleConfigResponse(rootJson);
		});
	}

	private void onRequestError(VolleyError error) {
		AdThreadUtils.runOnMain(() -> {
			notifyConfigError(error);
		});

	}

	private void handleConfigResponse(JSONObject root) {
		// If the data field is missing or unparsable, parseObject yields null and every waiter
		// gets the failure message.
		String dataField = root.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		LoginInfo config = JSON.parseObject(dataField, LoginInfo.class);
		if (config == null) {
			notifyLoadFailed();
			return;
		}
		// 先存储
		saveConfig(root.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""), config);
		// saveConfig has already set config, so a callback that calls requestConfig again is
		// answered from memory.
		loading.set(false);
		// 回调所有等待中的
		for (ResultCallback8 r : callbacks) {
			if (r != null) r.onLoaded(config);
		}
		callbacks.clear();
	}

	private void notifyConfigError(VolleyError error) {
		loading.set(false);
		for (ResultCallback8 r : callbacks) {
			if (r != null) r.onError(error.getMessage());
		}
		callbacks.clear();
	}

	private void notifyLoadFailed() {
		loading.set(false);
		for (ResultCallback8 r : callbacks) {
			if (r != null) r.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		callbacks.clear();
	}

	/**
	 * The key uses the server-given id when it is non-empty, and otherwise the device-based id
	 * that getConfig looks up.
	 */
	private void saveConfig(String uid, LoginInfo config) {
		this.config = config;
		AnalyticsHelper.trackLogin(config.userId);
		MMKV keyValue = KvStoreProvider.getInstance().
				getStore(StringDecoder.decode(new byte[]{}, new byte[]{}));
		String json = JSON.toJSON(config).toString();

		if (TextUtils.isEmpty(uid)) {
			uid = DeviceInfo.getBaseHost(FeatureFlags.isDialogEnabled());
		}

		keyValue.putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + HashUtils.hash(uid), json);
	}

	/**
	 * Network errors reach the callback on the main thread, but a synchronous exception calls
	 * onError on the caller's thread.
	 */
	public void requestUserInfo(MaterialCallback pushCallback) {
		try {
			AuthRequester.getRequester().
					fetchUserInfo(resp -> handleUserInfo(pushCallback, resp), err -> {
						if (pushCallback != null) {
							AdThreadUtils.runOnMain(() -> pushCallback.onError(err.getMessage()));
						}
					});
		} catch (Exception e) {
			e.printStackTrace();
			if (pushCallback != null) {
				pushCallback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		}
	}

	private void handleUserInfo(MaterialCallback pushCallback, JSONObject userInfoJson) {
		String dataField = userInfoJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		UserInfo config = JSON.parseObject(dataField, UserInfo.class);
		if (config == null) {
			if (pushCallback != null) {
				AdThreadUtils.runOnMain(() -> pushCallback.onError(StringDecoder.decode(new byte[]{}, new byte[]{})));
			}
		} else {
			cacheUserInfo(config);
			if (pushCallback != null) {
				AdThreadUtils.runOnMain(() -> pushCallback.onResult(config));
			}
		}
	}

	/**
	 * Keyed with uid.hashCode(), the same form getUserInfo reads back.
	 */
	private void cacheUserInfo(UserInfo config) {
		userInfo = config;
		MMKV keyValue = KvStoreProvider.getInstance().
				getStore(StringDecoder.decode(new byte[]{}, new byte[]{}));
		String json = JSON.toJSON(userInfo).toString();
		String uid = DeviceInfo.getBaseHost(FeatureFlags.isDialogEnabled());
		keyValue.putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + uid.hashCode(), json);
	}

	public UserInfo getUserInfo() {
		if (userInfo == null) {
			String uid = DeviceInfo.getBaseHost(FeatureFlags.isDialogEnabled());
			MMKV keyValue = KvStoreProvider.getInstance().
					getStore(StringDecoder.decode(new byte[]{}, new byte[]{}));
			userInfo = JSON.parseObject(keyValue.getString
					(StringDecoder.decode(new byte[]{}, new byte[]{}) + uid.hashCode(), null), UserInfo.class);
		}
		return userInfo;
	}
}
