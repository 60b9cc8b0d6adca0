/*
 * Keeps the signed-in user's profile in memory, backs it with an MMKV cache, and shares one
 * network load among every caller waiting on it. fetchUserInfo answers at once when a user is
 * already held, and it queues callers while a load is running. Otherwise it serves a cache saved
 * within the last 30 minutes and marks it for a later refreshPending call, or it requests the
 * profile through RemoteApi. applyUserInfo completes a load by syncing the server clock,
 * persisting the user and notifying waiters; onUserInfoError falls back to any valid cache or
 * fails all waiters. Bind calls replace userInfo from the server reply, and ctime and overrideTime
 * are also persisted, with getSyncTime preferring a positive override.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.base.beans.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import com.android.volley.Response;

public class UserSessionManager2 {

    /**
     * These flags mirror the bind flags of the current user. applyUserInfo and updateUserInfo
     * overwrite both, handleUserResponse and handleBindResponse only ever set weixinBound to true,
     * and setAliUserId sets aliBound.
     */
    private boolean aliBound;
    private boolean weixinBound;
    /**
     * Set only when a load fails with no usable cache. addLoginCallback then fails new callbacks
     * at once instead of queuing them, and fetchUserInfo resets it before each network request.
     */
    private boolean loadFailed = false;      // 用户信息是否加载失败
    /**
     * Set when a recent cached user is served in place of a network load; refreshPending consumes
     * it once.
     */
    private boolean pendingRefresh = false;   // 是否需要异步刷新用户信息

    private static final String storeName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ctimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String overrideTimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String userInfoKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String lastSaveTimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    private final RemoteApi apiClient;
    private UserInfo userInfo;
    /**
     * Listeners waiting on the load in progress. A non-empty list is how fetchUserInfo tells that
     * a load is already running, and both lists are cleared together when the load ends.
     */
    private final List<Response.Listener<UserInfo>> successCallbacks;
    private final List<Response.ErrorListener> failCallbacks;
    /**
     * Callbacks added while no user is held. Every entry is notified on each completed load, and
     * nothing in this class removes entries.
     */
    private List<UserInfoCallback> pendingLoginCallbacks;
    /**
     * ctime comes from server user data; overrideTime is set by callers and wins in getSyncTime
     * when positive.
     */
    private long ctime;
    private long overrideTime;

    public UserSessionManager2(Context context) {

        apiClient = new RemoteApi(context);

        successCallbacks = new CopyOnWriteArrayList<>();

        failCallbacks = new CopyOnWriteArrayList<>();

        // Restoring both times here gives getCtime and getSyncTime values before any load
        // completes; a missing key reads as 0.
        MMKV mmkv = KvProvider.open(StringDecoder.decode(new byte[]{}, new byte[]{}));

        this.ctime = mmkv.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));

        this.overrideTime = mmkv.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));

        pendingLoginCallbacks = new CopyOnWriteArrayList<>();
    }

    /**
     * Handles a submitBind reply: the parsed user replaces userInfo, is persisted and its ctime
     * saved, and only the caller's listener is notified. Queued and login callbacks are untouched,
     * and unlike applyUserInfo, the server clock and aliBound stay as they were.
     */
    private void handleUserResponse(Response.Listener<UserInfo> listener, JSONObject json) {
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + json);

        userInfo = JSON.parseObject(json.toString(), UserInfo.class);

        persistUserInfo(userInfo);

        saveCtime(userInfo.getCtime());
        if (userInfo != null && userInfo.isBindWeixinFlag()) {
            weixinBound = true;
        }
        if (null != listener) {
            listener.onResponse(userInfo);
        }
    }

    private void applyRemoteUserInfo(JSONObject json) {
        applyUserInfo(JSON.parseObject(json.toString(), UserInfo.class), false);
    }

    /**
     * A failed network load still ends in success when a cached user passes the device check, with
     * no age limit here, unlike the 30 minute rule in fetchUserInfo. Only without a cache are
     * waiters failed and the logged-in state cleared.
     */
    private void onUserInfoError(VolleyError error) {
        UserInfo cachedUser = loadCachedUserInfo();

        if (cachedUser != null) {
            applyUserInfo(cachedUser, true);
        } else {
            loadFailed = true;
            UserSessionManager.getInstance().setLoggedInState(false);

            for (Response.ErrorListener listener : failCallbacks) {
                if (null != listener) {
                    listener.onErrorResponse(error);
                }
            }

            if (pendingLoginCallbacks != null) {
                for (UserInfoCallback callback : pendingLoginCallbacks) {
                    callback.onFail(error.getMessage());
                }
            }
        }
        // Clearing both lists ends the in-flight load, so the next fetchUserInfo without a held
        // user starts a new one.
        successCallbacks.clear();
        failCallbacks.clear();
    }

    /**
     * A null user skips the logged-in state and success listeners, yet it still clears the queues
     * and passes null to each login callback's onSuccess.
     */
    private void applyUserInfo(UserInfo user, boolean isFromCache) {
        userInfo = user;

        if (userInfo != null) {
            UserSessionManager.getInstance().setLoggedInState(true);

            weixinBound = userInfo.isBindWeixinFlag();
            aliBound = userInfo.isBindAliFlag();

            // Cached data is already stored and carries a local timestamp from loadCachedUserInfo,
            // so clock sync, AdFilter reset and persisting run only for server data.
            if (!isFromCache) {
                ServerClock.getInstance().syncWithServer(userInfo.getCurrentTimeStamp());
                AdFilter.reset();
                saveCtime(userInfo.getCtime());
                persistUserInfo(userInfo);
            }

            DeviceIdManager.getInstance().flushPendingUpload();

            for (Response.Listener<UserInfo> listener : successCallbacks) {
                if (null != listener) {
                    listener.onResponse(userInfo);
                }
            }
        }
        successCallbacks.clear();
        failCallbacks.clear();

        if (pendingLoginCallbacks != null) {
            for (UserInfoCallback callback : pendingLoginCallbacks) {
                callback.onSuccess(userInfo);
            }
        }
    }

    /**
     * Returns null for an empty entry, a parse exception, or a cache whose device id is non-empty
     * and differs from the current one; an entry with no device id is accepted.
     */
    private UserInfo loadCachedUserInfo() {
        try {
            String json = KvProvider.open(storeName).decodeString(userInfoKey);
            if (!TextUtils.isEmpty(json)) {
                UserInfo user = JSON.parseObject(json, UserInfo.class);
                // 缓存属于其他设备时不使用
                if (!TextUtils.isEmpty(user.getDeviceId()) &&
                        !user.getDeviceId().equals(SdkFacade.getDeviceId(SdkFacade.getApplicationContext()))) {
                    return null;
                }
                // The stored server time is replaced with the local clock, so applying a cached
                // user never feeds an old server time anywhere.
                user.setCurrentTimeStamp(System.currentTimeMillis());
                return user;
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    /**
     * The device id is stamped on the caller's object right away, but serialization happens when
     * the background task runs, so changes made to the same object before then are also written.
     */
    private void persistUserInfo(final UserInfo user) {
        user.setDeviceId(SdkFacade.getDeviceId(SdkFacade.getApplicationContext()));
        ThreadHelper.postBackground(new Runnable() {
            @Override
            public void run() {
                MMKV mmkv = KvProvider.open(StringDecoder.decode(new byte[]{}, new byte[]{}));
                mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), JSON.toJSONString(user));
                mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            }
        });
    }

    /**
     * Same steps as handleUserResponse for bindAccount replies, without a listener to notify.
     */
    private void handleBindResponse(JSONObject json) {
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + json);

        userInfo = JSON.parseObject(json.toString(), UserInfo.class);

        persistUserInfo(userInfo);
        saveCtime(userInfo.getCtime());
        if (userInfo != null && userInfo.isBindWeixinFlag()) {
            weixinBound = true;
        }
    }

    private void saveCtime(long ctime) {
        // Zero is ignored, keeping the previous ctime both in memory and in storage.
        if (ctime == 0) return;
        this.ctime = ctime;
        KvProvider.open(storeName).encode(ctimeKey, this.ctime);
    }

    /**
     * Fails synchronously through errorListener, which must be non-null, when no user is held;
     * otherwise posts a one-entry map carrying refId.
     */
    public void queryByKey(String refId, Response.Listener<JSONObject> listener,
                           Response.ErrorListener errorListener) {
        if (userInfo == null) {
            errorListener.onErrorResponse(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), refId);
        apiClient.postEntries(params, listener, errorListener);
    }

    public void setOverrideTime(long time) {
        // Zero is ignored; a negative value is stored, but getSyncTime then falls back to ctime
        // because it requires a value above 0.
        if (time == 0) return;
        this.overrideTime = time;
        KvProvider.open(storeName).encode(overrideTimeKey, overrideTime);
    }

    public boolean isWeixinBound() {
        return weixinBound;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * Order matters: held user first, then joining a running load, then the recent cache, and only
     * then a network request whose result goes through applyRemoteUserInfo or onUserInfoError.
     */
    public void fetchUserInfo(Response.Listener<UserInfo> listener,
                              Response.ErrorListener errorListener) {
        if (userInfo != null) {
            if (null != listener) {
                listener.onResponse(userInfo);
            }
            return;
        }

        // The caller joins the running load and is answered when it ends; nothing new is
        // requested.
        if (!successCallbacks.isEmpty() || !failCallbacks.isEmpty()) {
            if (null != listener) {
                successCallbacks.add(listener);
            }
            if (null != errorListener) {
                failCallbacks.add(errorListener);
            }
            Logger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        if (null != listener) {
            successCallbacks.add(listener);
        }
        if (null != errorListener) {
            failCallbacks.add(errorListener);
        }

        // With the network blocked the cache check is skipped and the request is still sent; its
        // failure then reaches onUserInfoError, which accepts a cache of any age.
        boolean isNetworkBlocked = SdkFacade.isNetworkBlocked();

        if (!isNetworkBlocked) {
            UserInfo cachedUser = loadCachedUserInfo();

            long lastSaveTime = KvProvider.open(storeName).decodeLong(lastSaveTimeKey);
            // Example: a save 10 minutes ago gives timeDiff 600000, below 1800000, so the cache is
            // used; 40 minutes gives 2400000 and goes to the network. A missing save time reads as
            // 0, so timeDiff is the whole epoch time.
            long timeDiff = System.currentTimeMillis() - lastSaveTime;

            // 30 分钟内保存的缓存直接使用，稍后再刷新
            if (cachedUser != null && timeDiff < 30 * 60 * 1000) {
                Logger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));

                // Set before applyUserInfo so a listener that calls refreshPending from its
                // callback already sees the flag.
                pendingRefresh = true;
                applyUserInfo(cachedUser, true);
                return;
            }
        }

        loadFailed = false;

        apiClient.fetchConfig(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                applyRemoteUserInfo(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onUserInfoError(error);
            }
        });
    }

    /**
     * Returns early when already bound. On success handleBindResponse replaces the user; failures
     * are only logged, and no caller hears the result.
     */
    public void bindAccount(String code, String thirdPartyToken, String appId, String
            openId) {
        if (weixinBound) {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        apiClient.submitReport(code, thirdPartyToken, appId, openId,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        handleBindResponse(response);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Logger.error(
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                    }
                });
    }

    /**
     * A held user or an earlier failure answers at once; otherwise the callback waits for the next
     * completed load.
     */
    public void addLoginCallback(UserInfoCallback callback) {
        if (userInfo != null) {
            callback.onSuccess(userInfo);
        } else if (loadFailed) {
            callback.onFail(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (pendingLoginCallbacks != null) {
            pendingLoginCallbacks.add(callback);
        }
    }

    /**
     * A null request fails at once, and missing extras send empty source and tag. Success goes
     * through handleUserResponse, which notifies only this listener.
     */
    public void submitBind(BindRequest request,
                           Response.Listener<UserInfo> listener, Response.ErrorListener
                                   errorListener) {
        if (request == null) {
            if (null != errorListener) {
                errorListener.onErrorResponse(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            return;
        }
        BindRequest.Extras extras = request.getExtras();
        final String source = extras != null ? extras.getSource() : "";
        final String refId = extras != null ? extras.getTag() : "";
        apiClient.submitReport(
                refId,
                source,
                request.getCode(),
                request.getToken(),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        handleUserResponse(listener, response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                        error.getMessage());
                        if (null != errorListener) {
                            errorListener.onErrorResponse(error);
                        }
                    }
                });
    }

    public long getCtime() {
        return ctime;
    }

    /**
     * Example: overrideTime 0 and ctime 500 returns 500; overrideTime 900 returns 900.
     */
    public long getSyncTime() {
        if (overrideTime > 0) {
            return overrideTime;
        }
        return ctime;
    }

    /**
     * Runs at most once per cache hit because the flag is cleared before the request. Errors are
     * ignored so the cached user stays; success goes through updateUserInfo.
     */
    public void refreshPending() {
        if (!pendingRefresh) return;
        pendingRefresh = false;
        apiClient.fetchConfig(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                updateUserInfo(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }

    /**
     * Replaces the user and syncs the clock only in memory: nothing is persisted, ctime isn't
     * saved and no listener is called. A null parse result leaves the current user in place.
     */
    private void updateUserInfo(JSONObject json) {
        UserInfo user = JSON.parseObject(json.toString(), UserInfo.class);
        if (user == null) return;
        this.userInfo = user;
        this.weixinBound = userInfo.isBindWeixinFlag();
        this.aliBound = userInfo.isBindAliFlag();
        ServerClock.getInstance().syncWithServer(userInfo.getCurrentTimeStamp());
    }

    public void setAliUserId(String aliUserId) {
        // An empty id or no held user makes this a no-op; the change is not persisted.
        if (TextUtils.isEmpty(aliUserId)) return;
        if (userInfo != null) {
            userInfo.setAliUserId(aliUserId);
            userInfo.setBindAliFlag(true);
            aliBound = true;
        }
    }

    /**
     * A separate status request: the parsed user goes to the listener without being stored or
     * replacing userInfo. Errors are logged and forwarded only when errorListener is non-null.
     */
    public void fetchRemoteUserInfo(final Response.Listener<UserInfo> listener, final Response.ErrorListener errorListener) {
        apiClient.fetchStatus(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (null != listener) {
                    listener.onResponse(JSON.parseObject(response.toString(), UserInfo.class));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (null != errorListener) {
                    Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                    errorListener.onErrorResponse(error);
                }
            }
        });
    }

    public boolean isAliBound() {
        return aliBound;
    }

    /**
     * Same steps as queryByKey: a synchronous failure when no user is held, otherwise a one-entry
     * post carrying refId.
     */
    public void fetchByKey(String refId, Response.Listener<JSONObject> listener,
                           Response.ErrorListener errorListener) {
        if (userInfo == null) {
            errorListener.onErrorResponse(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), refId);
        apiClient.postEntries(params, listener, errorListener);
    }
}
