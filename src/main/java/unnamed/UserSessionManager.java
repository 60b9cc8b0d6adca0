/*
 * Keeps one process-wide user session: the constructor restores cached account fields from a
 * PrefsStore, and three request paths turn fresh responses into fields, persisted preferences and
 * callbacks. requestUser refreshes the full AccountInfo once login, privacy and lifecycle
 * readiness all hold, skipping after a same-day success; fetchUser drives requestUserInfo or
 * requestVipInfo depending on privacy agreement. Each path parses the response with code 200,
 * reports a login event, usually waits for AccountManager.fetchConfig, may go through the
 * configured account provider, and ends in an apply method that calls saveCachedFlag. Boolean
 * guards stop duplicate requests, and each path retries one failure.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.talratra.guang.base.beans.UserInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

/**
 * UserSessionManager - 用户会话总入口
 */
public class UserSessionManager {

    // ====== 单例 ======
    private static volatile UserSessionManager sInstance;

    // ====== 用户状态字段 ======
    private ResultCallback9 mResultCallback;
    // 后端显式下发的广告启用标志，覆盖 mEnabled 默认值
    public Boolean mFlag;
    public int mUserType;
    /**
     * When non-empty, fetchUser answers from the cached fields without a request unless
     * forceRefresh is set; also pushed to the config as auid.
     */
    private String mCachedUserId;
    /**
     * Set by requestUser's response handler; getUserInfo returns it while cacheChecked holds, and
     * reportEvent reads its blockList.
     */
    private AccountInfo mCurrentUser;
    /**
     * Marks a fetchUser request deferred until readiness allows it; onLifecycleEvent and
     * setLoggedInState resume it, and dispatchResult clears it.
     */
    private boolean mFetchingInfo;
    /**
     * In-flight guard for requestUser, released by applyRefreshedUser or by the error handler
     * before its retry.
     */
    private boolean mUserRequesting;
    /**
     * Device slot for the midnight refresh, 0 to 9 minutes; 0 also means not computed yet, so a
     * device whose slot is 0 recomputes the same value each time.
     */
    private int mRefreshDelayMinutes;
    /**
     * loggedIn of the last saved account; a change from false to true triggers the default preload
     * in saveCachedFlag.
     */
    public boolean mUser;
    /**
     * Keeps refreshIfNeeded from posting a second delayed refresh while one is waiting.
     */
    private boolean mRefreshScheduled;
    /**
     * Set by setLoggedInState(false); afterwards getUserInfo and non-agreed fetchUser calls answer
     * code -2 at once.
     */
    private boolean mBackendDisabled;
    private boolean mUserFlagGet;
    private boolean mvipNet;
    /**
     * Set with cacheTimestamp by markUserFetched after a successful refresh; requestUser,
     * refreshIfNeeded and getUserInfo use the pair to treat the rest of that day as fresh.
     */
    private boolean cacheChecked;
    /**
     * Default ad-enabled value, used by isAdEnabled only while mFlag is null; restored as true
     * when nothing is stored.
     */
    private boolean mEnabled;
    private HttpRequest mClient;
    private long cacheTimestamp;
    /**
     * Each of the three counters allows one retry on its path; nothing in this class resets them,
     * so after the first retry in the instance's lifetime later failures go straight to the error
     * answer.
     */
    private int mUserRetryCount = 0;
    private int mVipRetryCount = 0;
    private int mRequestRetryCount = 0;
    private boolean configLoaded = false;
    /**
     * Remembers a preload that saveCachedFlag deferred during pending initialisation; the next
     * call with a logged-in account runs it.
     */
    private boolean pendingADLoad = false;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Set true by setLoggedInState(true) and never reset in this class; requestUser and the VIP
     * path require it.
     */
    private boolean mLoggedIn = false;
    /**
     * Readiness condition for requestUser: true from construction when the permission check
     * passes, otherwise set by lifecycle event 1 or 2.
     */
    private boolean mPrivacySdkReady = false;
    /**
     * Set once by lifecycle event 3 or 4; requestUser requires it, and fetchUser defers its
     * request without it.
     */
    private boolean mLifecycleReady = false;
    private PrefsStore mPrefs;
    /**
     * fetchUser callers waiting for a result; dispatchResult answers all of them with one result,
     * then empties the list.
     */
    private List<UserRequestCallback> mPendingCallbacks;

    private UserSessionManager() {
        // From API level 29 the permission check is skipped; below it, a granted result (0,
        // PackageManager.PERMISSION_GRANTED) marks privacy readiness at once.
        if (Build.VERSION.SDK_INT >= 29 || ContextCompat.checkSelfPermission(AdDebugSwitch.getApplicationContext(),
                StringDecoder.decode(new byte[]{},
                new byte[]{})) == 0) {
            mPrivacySdkReady = true;
        }
        mPrefs = new PrefsStore(AdDebugSwitch.getApplicationContext(),
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        mPendingCallbacks = new CopyOnWriteArrayList<>();
        // 同步从本地缓存恢复用户基础信息
        loadSystemInfo();
    }

    /**
     * Final step of the requestVipInfo path. persist is !defaultEnabled, so only a disabled
     * account rewrites prefs: with defaultEnabled true the fields change in memory while stored
     * values stay. The VIP flag goes to UserInfoService when both it and vipInfo exist, then every
     * queued caller is answered and the guard released.
     */
    private void applyUserInfo(AccountInfo user, Boolean flag) {
        UserCacheManager.getInstance().saveUserInfo(user);
        markUserSaved();
        String userId = user.userId;
        boolean enabled = user.defaultEnabled;
        saveCachedFlag(userId, enabled, user.userType, user.loggedIn, !enabled, flag);
        UserInfoService userInfoService = ServiceLocator.getService(UserInfoService.class);
        if (userInfoService != null) {
            VipInfo vipInfo = user.vipInfo;
            if (vipInfo != null) {
                userInfoService.setVipFlag(vipInfo.subscription_status);
            }
        }
        dispatchResult(user);
        mvipNet = false;
    }

    /**
     * Applies the ad config only when isAdEnabled is false and a config exists.
     */
    private void applyDisabledConfig() {
        if (isAdEnabled()) {
            return;
        }
        if (AdDebugSwitch.getConfig() != null) {
            AdConfigApplier.from(AdDebugSwitch.getConfig()).apply();
        }
    }

    /**
     * Static accessors like this let the nested listener and callback classes reach private state;
     * setters return the value written.
     */
    public static ResultCallback9 setResultCallback(UserSessionManager session, ResultCallback9 callback) {
        session.mResultCallback = callback;
        return callback;
    }

    /**
     * Clears the flag first so refreshIfNeeded can schedule again, then goes through requestUser's
     * normal checks.
     */
    private void onScheduledRefresh() {
        mRefreshScheduled = false;
        requestUser();
    }

    /**
     * Sends opUid and the message, or a fixed text when the message is null, as a logged stats
     * event; a JSONException is only printed and the event still goes out with the fields already
     * added.
     */
    private void reportError(String opUid, String message) {
        JSONObject payload = new JSONObject();
        try {
            payload.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), opUid);
            String reason = message == null
                    ? StringDecoder.decode(new byte[]{},
                    new byte[]{}) : message;
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), reason);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.info(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
                + payload.toString());
        UroiStatsReporter.getInstance(AdDebugSwitch.getApplicationContext())
                .sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                payload);
    }

    /**
     * Serialises the user with fastjson and writes it to prefs on a TaskExecutor thread instead of
     * the caller's.
     */
    private void saveUserInfoAsync(AccountInfo user) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                UserSessionManager.getPrefs(UserSessionManager.this)
                        .putString(StringDecoder.decode(new byte[]{},
                        new byte[]{}), JSON.toJSONString(user));
            }
        });
    }

    /**
     * Event 1 or 2 sets privacy readiness once and retries requestUser; event 3 or 4 sets
     * lifecycle readiness once. Repeats and other values do nothing: a second event 3 finds
     * mLifecycleReady true and is ignored.
     */
    private void onLifecycleEvent(int event) {
        if (event != 1 && event != 2) {
            if ((event == 3 || event == 4) && !mLifecycleReady) {
                mLifecycleReady = true;
                // 之前被挂起的请求在此补发
                if (mFetchingInfo) {
                    // A deferred fetchUser resumes on its path: requestUserInfo when privacy is
                    // agreed, requestVipInfo when not agreed but mLoggedIn is set; otherwise the
                    // callers keep waiting.
                    if (PrivacyPolicyManager.getInstance().isAgreed()) {
                        requestUserInfo();
                    } else if (mLoggedIn) {
                        requestVipInfo();
                    }
                }
                // Runs regardless; requestUser checks for itself whether all readiness conditions
                // now hold.
                requestUser();
            }
        } else if (!mPrivacySdkReady) {
            mPrivacySdkReady = true;
            requestUser();
        }
    }

    public static boolean setUserRequesting(UserSessionManager session, boolean requesting) {
        session.mUserRequesting = requesting;
        return requesting;
    }

    public static void applyRefreshedUserStatic(UserSessionManager session, AccountInfo user, Boolean flag) {
        session.applyRefreshedUser(user, flag);
    }

    public static void requestVipInfoStatic(UserSessionManager session) {
        session.requestVipInfo();
    }

    /**
     * With an account provider the save is asynchronous and applyAccount later runs on a
     * background task with the provider's boolean; without one it runs now with a null flag, so
     * mFlag becomes null and isAdEnabled falls back to mEnabled.
     */
    private void saveAccount(RequestOptions2 account) {
        if (AdDebugSwitch.getConfig().getAccountProvider() != null) {
            AdDebugSwitch.getConfig().getAccountProvider().saveAccount(account, new UserSessionManager$AccountSaveCallback(this, account));
        } else {
            applyAccount(account, null);
        }
    }

    public static void saveAccountStatic(UserSessionManager session, RequestOptions2 account) {
        session.saveAccount(account);
    }

    public static ResultCallback9 getResultCallback(UserSessionManager session) {
        return session.mResultCallback;
    }

    /**
     * Post-increment: returns the count before adding one, so the first call returns 0.
     */
    public static int incrementUserRetryCount(UserSessionManager session) {
        return session.mUserRetryCount++;
    }

    public static void applyUserInfoStatic(UserSessionManager session, AccountInfo user, Boolean flag) {
        session.applyUserInfo(user, flag);
    }

    /**
     * Logs and sends one stats event holding opUid, a fixed field, auid, the enabled flag,
     * userType and loggedIn.
     */
    private void reportLoginEventDirect(String opUid, String auid, boolean enabled, int userType, boolean user) {
        // 记录账号化日志
        JSONObject payload = new JSONObject();
        try {
            payload.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), opUid);
            payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            payload.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), auid);
            payload.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), enabled);
            payload.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), userType);
            payload.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), user);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.info(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
                + payload.toString());
        UroiStatsReporter.getInstance(AdDebugSwitch.getApplicationContext())
                .sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                payload);
    }

    public static AccountInfo setCurrentUser(UserSessionManager session, AccountInfo user) {
        session.mCurrentUser = user;
        return user;
    }

    public static void reportErrorStatic(UserSessionManager session, String opUid, String message) {
        session.reportError(opUid, message);
    }

    public static void dispatchResultStatic(UserSessionManager session, RequestOptions2 result) {
        session.dispatchResult(result);
    }

    /** 取单例（未初始化时创建） */
    public static UserSessionManager getInstance() {
        // Double-checked locking on the volatile sInstance: the unlocked read is the fast path,
        // and the second read inside the lock keeps two threads that both saw null from building
        // two instances.
        UserSessionManager instance = UserSessionManager.sInstance;
        if (instance == null) {
            synchronized (UserSessionManager.class) {
                instance = UserSessionManager.sInstance;
                if (instance == null) {
                    instance = new UserSessionManager();
                    UserSessionManager.sInstance = instance;
                }
            }
        }
        return instance;
    }

    public static void reportLoginEvent(UserSessionManager session, String opUid, String auid, boolean enabled, int userType, boolean user) {
        session.reportLoginEventDirect(opUid, auid, enabled, userType, user);
    }

    /**
     * 请求会员信息
     */
    private void requestVipInfo() {
        // Returns while a VIP request runs; queued callers are answered when that request
        // finishes.
        if (mvipNet) {
            return;
        }
        mvipNet = true;
        new UserInfoApi(AdDebugSwitch.getApplicationContext().getApplicationContext())
                .fetchUserInfo(false, new UserSessionManager$ConfigResponseListener(this), new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError xerror) {
                Logger.error(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}) + xerror.getMessage());
                UserSessionManager.reportErrorStatic(UserSessionManager.this,
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}), xerror.getMessage());
                // 首次失败重试一次，再失败则回调 500
                if (UserSessionManager.getVipRetryCount(UserSessionManager.this) == 0) {
                    UserSessionManager.incrementVipRetryCount(UserSessionManager.this);
                    Logger.error(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The guard must be cleared before the retry, or requestVipInfo would return
                    // at once.
                    UserSessionManager.setVipNet(UserSessionManager.this, false);
                    UserSessionManager.requestVipInfoStatic(UserSessionManager.this);
                } else {
                    // Second failure: every queued caller gets code 500, then the guard is
                    // released.
                    RequestOptions2 resp = new RequestOptions2();
                    resp.code = 500;
                    UserSessionManager.dispatchResultStatic(UserSessionManager.this, resp);
                    UserSessionManager.setVipNet(UserSessionManager.this, false);
                }
            }
        });
    }

    /**
     * Clears mFetchingInfo and answers every queued caller with the same result. Only a code-200
     * result without errors, while privacy is agreed, calls setAgreed(false, true); code 500 and
     * -2 answers leave it alone.
     */
    private void dispatchResult(RequestOptions2 result) {
        mFetchingInfo = false;
        if (PrivacyPolicyManager.getInstance().isAgreed() && result.code == 200 && !result.hasError()) {
            PrivacyPolicyManager.getInstance().setAgreed(false, true);
        }
        List<UserRequestCallback> callbacks = this.mPendingCallbacks;
        if (callbacks != null) {
            for (UserRequestCallback callback : callbacks) {
                callback.onResult(result);
            }
            this.mPendingCallbacks.clear();
        }
    }

    public static boolean setUserFlagGet(UserSessionManager session, boolean value) {
        session.mUserFlagGet = value;
        return value;
    }

    private void markUserSaved() {
        mPrefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    public static int incrementVipRetryCount(UserSessionManager session) {
        return session.mVipRetryCount++;
    }

    public static int getVipRetryCount(UserSessionManager session) {
        return session.mVipRetryCount;
    }

    public static void dispatchAccount(UserSessionManager session, RequestOptions2 account, Boolean flag) {
        session.applyAccount(account, flag);
    }

    public static int getUserRetryCount(UserSessionManager session) {
        return session.mUserRetryCount;
    }

    /**
     * Final step of requestUser. Unlike the other apply methods it always persists, and it starts
     * the same-day window through markUserFetched; getInstance returns this object since only it
     * calls the private constructor. The getUserInfo callback is answered once and cleared, then
     * the guard is released, the ad config applied if ads are off, and the user saved
     * asynchronously.
     */
    private void applyRefreshedUser(AccountInfo user, Boolean flag) {
        getInstance().markUserFetched();
        UserCacheManager.getInstance().saveUserInfo(user);
        saveCachedFlag(user.userId, user.defaultEnabled, user.userType, user.loggedIn, true, flag);
        markUserSaved();
        UserInfoService userInfoService = ServiceLocator.getService(UserInfoService.class);
        if (userInfoService != null) {
            VipInfo vipInfo = user.vipInfo;
            if (vipInfo != null) {
                userInfoService.setVipFlag(vipInfo.subscription_status);
            }
        }
        ResultCallback9 callback = mResultCallback;
        if (callback != null) {
            callback.onResult(user);
            mResultCallback = null;
        }
        mUserRequesting = false;
        applyDisabledConfig();
        saveUserInfoAsync(user);
    }

    /**
     * 请求设备用户信息
     */
    private void requestUserInfo() {
        // Returns while a device-info request runs; queued callers are answered when it finishes.
        if (mUserFlagGet) {
            return;
        }
        mUserFlagGet = true;
        new DeviceInfoReporter2(AdDebugSwitch.getApplicationContext().getApplicationContext()).reportDeviceInfo(new Response.Listener<JSONObject>() {
            // Runs after fetchConfig: a non-empty id forces defaultEnabled on before saveAccount.
            private void onAccountReady(RequestOptions2 dto, String ogUid) {
                if (!TextUtils.isEmpty(ogUid)) {
                    dto.defaultEnabled = true;
                }
                UserSessionManager.saveAccountStatic(UserSessionManager.this, dto);
            }

            @Override
            public void onResponse(JSONObject response) {
                Logger.debugChunked(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + response);
                RequestOptions2 user = ResponseParser.parseRequestOptions(response);
                user.code = 200;
                String uid = user.userId;
                boolean enabled = user.defaultEnabled;
                UserSessionManager.reportLoginEvent(UserSessionManager.this,
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}), uid, enabled, user.userType, user.loggedIn);
                // When matchesSpecOrSecondary holds, fetchConfig is skipped and the parsed account
                // is saved without the defaultEnabled override.
                if (ChannelChecks.Checks.matchesSpecOrSecondary()) {
                    UserSessionManager.saveAccountStatic(UserSessionManager.this, user);
                } else {
                    AccountManager.getInstance().fetchConfig(AdDebugSwitch.getApplicationContext().getApplicationContext(), ogUid -> onAccountReady(user, ogUid));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError xerror) {
                Logger.error(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                        + xerror.getMessage());
                UserSessionManager.reportErrorStatic(UserSessionManager.this,
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}), xerror.getMessage());
                // 首次失败重试一次，再失败则回调 500
                if (UserSessionManager.getUserRetryCount(UserSessionManager.this) == 0) {
                    UserSessionManager.incrementUserRetryCount(UserSessionManager.this);
                    Logger.error(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    // Cleared before the retry, or requestUserInfo would return at once.
                    UserSessionManager.setUserFlagGet(UserSessionManager.this, false);
                    UserSessionManager.requestUserInfoStatic(UserSessionManager.this);
                } else {
                    // Second failure: queued callers get code 500 and the guard is released.
                    RequestOptions2 resp = new RequestOptions2();
                    resp.code = 500;
                    UserSessionManager.dispatchResultStatic(UserSessionManager.this, resp);
                    UserSessionManager.setUserFlagGet(UserSessionManager.this, false);
                }
            }
        });
    }

    public static void requestUserInfoStatic(UserSessionManager session) {
        session.requestUserInfo();
    }

    public static PrefsStore getPrefs(UserSessionManager session) {
        return session.mPrefs;
    }

    /**
     * Returns null both for an empty or null stored string and when parsing throws; getUserInfo
     * turns null into a code -1 answer.
     */
    private AccountInfo loadCachedUser() {
        try {
            String json = mPrefs.getString(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            if (!TextUtils.isEmpty(json)) {
                return JSON.parseObject(json, AccountInfo.class);
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 添加回调
     */
    private void addCallback(UserRequestCallback callback) {
        if (callback == null) {
            return;
        }
        if (mPendingCallbacks == null) {
            mPendingCallbacks = new ArrayList<>();
        }
        mPendingCallbacks.add(callback);
    }

    // ====== 保存逻辑 ======
    private void applyAccount(RequestOptions2 account, Boolean flag) {
        // Final step of the requestUserInfo path. As in applyUserInfo, persist is !defaultEnabled;
        // delayMillis goes to UserCounterStore before the queued callers are answered.
        String userId = account.userId;
        boolean enabled = account.defaultEnabled;
        saveCachedFlag(userId, enabled, account.userType, account.loggedIn, !enabled, flag);
        UserCounterStore.saveCounter(account.delayMillis);
        dispatchResult(account);
        // Released after dispatch, so the next fetchUser can start a new device-info request.
        mUserFlagGet = false;
    }

    public static int getRequestRetryCount(UserSessionManager session) {
        return session.mRequestRetryCount;
    }

    public static int incrementRequestRetryCount(UserSessionManager session) {
        return session.mRequestRetryCount++;
    }

    /**
     * Shared sink of all three apply paths. The default preload runs when the account is logged in
     * and either the previous mUser was false or a preload is pending. Example: mUser false and
     * user true with initialisation done gives a preload now; with initialisation pending,
     * pendingADLoad is set and the next logged-in call retries even though mUser is then true.
     */
    private void saveCachedFlag(String userId, boolean enabled, int userType, boolean user, boolean persist, Boolean flag) {
        mCachedUserId = userId;
        mEnabled = enabled;
        mUserType = userType;
        if (user && (!mUser || pendingADLoad)) {
            if (!AdDebugSwitch.isInitPending()) {
                PreloadManager.getSharedInstance().preloadDefault();
                pendingADLoad = false;
            } else {
                pendingADLoad = true;
            }
        }
        mUser = user;
        // A null flag clears mFlag in memory, but the stored flag is written only when non-null,
        // so the persisted value remains.
        mFlag = flag;
        if (!TextUtils.isEmpty(userId) && AdDebugSwitch.getConfig() != null) {
            AdDebugSwitch.getConfig().setAuid(userId);
        }
        // These are the values loadSystemInfo restores; an empty userId is not written, so an
        // earlier stored id stays.
        if (persist) {
            if (!TextUtils.isEmpty(userId)) {
                mPrefs.putString(StringDecoder.decode(new byte[]{},
                        new byte[]{}), userId);
            }
            mPrefs.putBoolean(StringDecoder.decode(new byte[]{},
                    new byte[]{}), enabled);
            mPrefs.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), userType);
            mPrefs.putBoolean(StringDecoder.decode(new byte[]{},
                    new byte[]{}), user);
            if (flag != null) {
                mPrefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        flag);
            }
        }
    }

    /**
     * 是否是同一天（毫秒时间戳）
     */
    private boolean isMilliOnSameDay(long ts1, long ts2) {
        // A new formatter per call, in the default time zone; the timestamps count as one day when
        // their formatted strings are equal.
        SimpleDateFormat f = new SimpleDateFormat(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        return f.format(Long.valueOf(ts1)).equals(f.format(Long.valueOf(ts2)));
    }

    public static AccountInfo currentUserOf(UserSessionManager session) {
        return session.mCurrentUser;
    }

    public static boolean setVipNet(UserSessionManager session, boolean value) {
        session.mvipNet = value;
        return value;
    }

    public String getUserId() {
        return mCachedUserId;
    }

    public void markUserFetched() {
        cacheChecked = true;
        cacheTimestamp = System.currentTimeMillis();
    }

    /**
     * 加载本地缓存的用户信息（仅首次），并同步 auid 到配置
     */
    public void loadSystemInfo() {
        // Reads prefs once. enabled defaults to true, and mFlag is restored only if its key
        // exists; otherwise it stays null and isAdEnabled uses mEnabled.
        if (!configLoaded) {
            String userId = mPrefs.getString(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            boolean enabled = mPrefs.getBooleanOrDefault(StringDecoder.decode(new byte[]{},
                    new byte[]{}), true);
            mCachedUserId = userId;
            mEnabled = enabled;
            mUserType = mPrefs.getInt(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            mUser = mPrefs.getBoolean(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            if (mPrefs.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                mFlag = mPrefs.getBoolean(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            configLoaded = true;
        }
        if (!TextUtils.isEmpty(mCachedUserId) && AdDebugSwitch.getConfig() != null) {
            AdDebugSwitch.getConfig().setAuid(mCachedUserId);
        }
    }

    /**
     * 请求用户信息（同一自然日内成功拉取后不再重复请求）
     */
    public void requestUser() {
        Logger.error(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (mUserRequesting) {
            return;
        }
        // A marker from an earlier day is cleared before requesting, which also stops getUserInfo
        // from answering with mCurrentUser.
        if (cacheChecked) {
            if (isMilliOnSameDay(System.currentTimeMillis(), cacheTimestamp)) {
                return;
            }
            cacheChecked = false;
        }
        // Without all three flags the call does nothing; setLoggedInState(true) or a lifecycle
        // event calls it again later.
        if (mLoggedIn && mPrivacySdkReady && mLifecycleReady) {
            mUserRequesting = true;
            new UserInfoApi(AdDebugSwitch.getApplicationContext().getApplicationContext())
                    .fetchUserInfo(true, new Response.Listener<JSONObject>() {
                // Runs after fetchConfig: a non-empty id forces defaultEnabled on, the user goes
                // through the account provider or straight to applyRefreshedUser with a null flag,
                // and the record is logged without waiting for the provider.
                private void onConfigFetched(String ogUid) {
                    if (!TextUtils.isEmpty(ogUid)) {
                        UserSessionManager.currentUserOf(UserSessionManager.this).defaultEnabled = true;
                    }
                    if (AdDebugSwitch.getConfig().getAccountProvider() != null) {
                        AdDebugSwitch.getConfig().getAccountProvider().saveAccount(UserSessionManager.currentUserOf(UserSessionManager.this),
                                new ActionCallback.Callback2() {
                            @Override
                            public void onResult(boolean enabled) {
                                // The provider's boolean is kept as overrideEnabled and also
                                // passed as the flag that saveCachedFlag stores in mFlag.
                                UserSessionManager.currentUserOf(UserSessionManager.this).overrideEnabled = enabled;
                                TaskExecutor.postBackground(new Runnable() {
                                    @Override
                                    public void run() {
                                        UserSessionManager session = UserSessionManager.this;
                                        UserSessionManager.applyRefreshedUserStatic(session, UserSessionManager.currentUserOf(session), enabled);
                                    }
                                });
                            }
                        });
                    } else {
                        UserSessionManager session = UserSessionManager.this;
                        UserSessionManager.applyRefreshedUserStatic(session, UserSessionManager.currentUserOf(session), null);
                    }
                    AdLogger.logRecord(UserSessionManager.currentUserOf(UserSessionManager.this), ogUid);
                }

                @Override
                public void onResponse(JSONObject response) {
                    Logger.debugChunked(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}) + response);
                    // mCurrentUser is replaced first because onConfigFetched and the save callback
                    // read it through currentUserOf.
                    UserSessionManager.setCurrentUser(UserSessionManager.this, ResponseParser.parseAccount(response));
                    UserSessionManager.currentUserOf(UserSessionManager.this).code = 200;
                    UserSessionManager.reportLoginEvent(UserSessionManager.this,
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                            UserSessionManager.currentUserOf(UserSessionManager.this).userId, UserSessionManager.currentUserOf(UserSessionManager.this).defaultEnabled,
                            UserSessionManager.currentUserOf(UserSessionManager.this).userType, UserSessionManager.currentUserOf(UserSessionManager.this).loggedIn);
                    AccountManager.getInstance().fetchConfig(AdDebugSwitch.getApplicationContext().getApplicationContext(), ogUid -> onConfigFetched(ogUid));
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError xerror) {
                    Logger.error(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}) + xerror.getMessage());
                    UserSessionManager.reportErrorStatic(UserSessionManager.this,
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}), xerror.getMessage());
                    UserSessionManager.setUserRequesting(UserSessionManager.this, false);
                    // 首次失败重试一次，再失败则回调 500
                    if (UserSessionManager.getRequestRetryCount(UserSessionManager.this) == 0) {
                        UserSessionManager.incrementRequestRetryCount(UserSessionManager.this);
                        Logger.error(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                                StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        UserSessionManager.this.requestUser();
                    } else if (UserSessionManager.getResultCallback(UserSessionManager.this) != null) {
                        AccountInfo errorUser = new AccountInfo();
                        errorUser.code = 500;
                        UserSessionManager.getResultCallback(UserSessionManager.this).onResult(errorUser);
                        UserSessionManager.setResultCallback(UserSessionManager.this, null);
                    }
                }
            });
        }
    }

    /**
     * Answers at once with mCurrentUser while the same-day window is open, with the cached user or
     * code -1 when offline, and with code -2 once the backend disabled the app. Otherwise the
     * callback replaces any earlier pending one and the event goes to onLifecycleEvent; the answer
     * comes from applyRefreshedUser, the second requestUser failure or setLoggedInState(false).
     */
    public void getUserInfo(int event, ResultCallback9 callback) {
        if (cacheChecked) {
            callback.onResult(mCurrentUser);
        } else {
            if (!DeviceUtils.isNetworkConnected(AdDebugSwitch.getApplicationContext().getApplicationContext())) {
                // 无网络时回本地缓存，无缓存则回 -1
                AccountInfo cachedUser = loadCachedUser();
                if (cachedUser == null) {
                    cachedUser = new AccountInfo();
                    cachedUser.code = -1;
                }
                callback.onResult(cachedUser);
                return;
            }
            if (mBackendDisabled) {
                AccountInfo defaultUser = new AccountInfo();
                defaultUser.code = -2;
                callback.onResult(defaultUser);
                return;
            }
            mResultCallback = callback;
            postLifecycleEvent(event);
        }
    }

    public boolean isUserSaved() {
        return mPrefs.getBooleanOrDefault(StringDecoder.decode(new byte[]{},
                new byte[]{}), false);
    }

    /**
     * mFlag overrides mEnabled when set: mFlag false with mEnabled true gives false; mFlag null
     * gives mEnabled.
     */
    public boolean isAdEnabled() {
        Boolean flag = mFlag;
        if (flag != null) {
            return flag;
        }
        return mEnabled;
    }

    public AccountInfo getCurrentUserInfo() {
        return mCurrentUser;
    }

    /**
     * Without an application context nothing happens and the listener is never called. Success
     * reports startup as true; failure reports false and passes the Volley error message.
     */
    public void checkAccount(String host, final StringResultCallback listener) {
        Application context = AdDebugSwitch.getApplicationContext();
        if (context == null) {
            return;
        }
        if (mClient == null) {
            mClient = new HttpRequest(context);
        }
        mClient.checkHost(host, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                AdLogger.reportStartup(host, true);
                if (listener != null) {
                    listener.onResult(true, "");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError xerror) {
                AdLogger.reportStartup(host, false);
                if (listener != null) {
                    listener.onResult(false, xerror.getMessage());
                }
            }
        });
    }

    /**
     * Skipped silently without an application context.
     */
    public void reportResult(int code) {
        Application application = AdDebugSwitch.getApplicationContext();
        if (application == null) {
            return;
        }
        new DeviceInfoReporter2(application).reportResult(code);
    }

    /**
     * 刷新用户信息：0 点前 10 分钟内按设备错峰延迟请求，其余时间直接请求。
     */
    public void refreshIfNeeded() {
        // Skips after a same-day success. Between 00:00 and 00:10 the request waits for a
        // per-device slot; at other times requestUser runs at once.
        if (cacheChecked && isMilliOnSameDay(System.currentTimeMillis(), cacheTimestamp)) {
            return;
        }
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) == 0) {
            int minute = Calendar.getInstance().get(Calendar.MINUTE);
            if (minute <= 10) {
                if (mRefreshScheduled) {
                    Logger.error(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    return;
                }
                if (mRefreshDelayMinutes == 0) {
                    // Java's % keeps the sign, so Math.abs brings the remainder into 0 to 9: a
                    // remainder of -7 becomes 7.
                    mRefreshDelayMinutes = Math.abs(DeviceUtils.getDeviceId(AdDebugSwitch.getApplicationContext()).hashCode() % 10);
                }
                int second = Calendar.getInstance().get(Calendar.SECOND);
                int delayMinutes = mRefreshDelayMinutes;
                long delay = 0L;
                long computed;
                // Delay is the minutes left until the slot, seconds ignored: slot 7 at minute 3
                // gives 4 times 60000 = 240000 ms; slot 2 at minute 5 is past, so the delay is 0
                // and the refresh is posted at once.
                if (delayMinutes < minute) {
                    computed = 0L;
                } else {
                    computed = (delayMinutes - minute) * 60L * 1000L;
                }
                if (computed >= 0L) {
                    delay = computed;
                }
                Logger.error(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}) + minute + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + second);
                Logger.error(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + delay);
                mHandler.postDelayed(() -> onScheduledRefresh(), delay);
                mRefreshScheduled = true;
                return;
            }
        }
        requestUser();
    }

    public void postLifecycleEvent(int event) {
        TaskExecutor.postBackground(() -> onLifecycleEvent(event));
    }

    /**
     * When the current user has a non-empty blockList lacking the type as a string, the event is
     * only logged through AdLogger. Example: a blockList of "3" and "5" logs type 4 locally and
     * reports type 3; a null or empty list, or no current user, always reports.
     */
    public void reportEvent(int type, String reason) {
        Application application = AdDebugSwitch.getApplicationContext();
        if (application == null) {
            return;
        }
        AccountInfo userInfo = mCurrentUser;
        if (userInfo != null) {
            List<String> blockList = userInfo.blockList;
            if (blockList != null && !blockList.isEmpty() && !mCurrentUser.blockList.contains(String.valueOf(type))) {
                Logger.error(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + type
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                AdLogger.logCodeResult(type, reason, true, false);
                return;
            }
        }
        new DeviceInfoReporter2(application).reportEvent(type, reason);
    }

    /**
     * 外部请求用户信息：已拉取且不强制刷新时直接回缓存，无网络回 -1，受限回 -2。
     */
    public void fetchUser(UserRequestCallback onResult, boolean forceRefresh) {
        // A cached user id answers at once with code 200 and the cached fields unless forceRefresh
        // is set, before any network check.
        if (!forceRefresh && !TextUtils.isEmpty(mCachedUserId)) {
            RequestOptions2 r = new RequestOptions2();
            r.code = 200;
            r.userId = mCachedUserId;
            r.defaultEnabled = mEnabled;
            r.userType = mUserType;
            r.loggedIn = mUser;
            onResult.onResult(r);
            return;
        }
        if (!DeviceUtils.isNetworkConnected(AdDebugSwitch.getApplicationContext().getApplicationContext())) {
            RequestOptions2 r = new RequestOptions2();
            r.code = -1;
            onResult.onResult(r);
            return;
        }
        if (PrivacyPolicyManager.getInstance().isAgreed()) {
            // 已同意隐私协议
            addCallback(onResult);
            // With a numeric channel allowed the callback stays queued and no request starts here;
            // otherwise the request waits for lifecycle readiness unless
            // ChannelChecks.Checks.isEnabled holds.
            if (!ChannelChecks.isNumericChannelAllowed()) {
                if (!mLifecycleReady && !ChannelChecks.Checks.isEnabled()) {
                    // 等待生命周期回调后再请求
                    mFetchingInfo = true;
                } else {
                    requestUserInfo();
                }
            }
        } else {
            if (mBackendDisabled) {
                // 应用在限制名单中
                RequestOptions2 r = new RequestOptions2();
                r.code = -2;
                onResult.onResult(r);
                return;
            }
            addCallback(onResult);
            boolean loggedIn = mLoggedIn;
            // Logged in and lifecycle ready starts the VIP request now; otherwise the fetch waits
            // for setLoggedInState or onLifecycleEvent.
            if (loggedIn && mLifecycleReady) {
                requestVipInfo();
            } else {
                mFetchingInfo = true;
                if (!loggedIn) {
                    ServiceLocator.getService(UserInfoService.class).fetchInfo(new Response.Listener<UserInfo>() {
                        @Override
                        public void onResponse(UserInfo response) {}
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError xerror) {}
                    });
                }
            }
        }
    }

    /**
     * true records the trusted state, resumes a deferred VIP fetch if the lifecycle is ready and
     * retries requestUser, which may still wait. false marks the backend disabled and answers
     * queued fetchUser callers and the pending getUserInfo callback with code -2; mLoggedIn is
     * left as it was.
     */
    public void setLoggedInState(boolean trusted) {
        if (trusted) {
            mLoggedIn = true;
            if (mFetchingInfo && mLifecycleReady) {
                requestVipInfo();
            }
            requestUser();
        } else {
            // 应用在限制名单中：回调错误码
            mBackendDisabled = true;
            RequestOptions2 errorResponse = new RequestOptions2();
            errorResponse.code = -2;
            dispatchResult(errorResponse);
            AccountInfo defaultUser = new AccountInfo();
            defaultUser.code = -2;
            ResultCallback9 callback = mResultCallback;
            if (callback != null) {
                callback.onResult(defaultUser);
                mResultCallback = null;
            }
        }
    }

    /**
     * Returns the account's loggedIn value from saveCachedFlag or prefs, not the trusted state in
     * mLoggedIn.
     */
    public boolean isLoggedIn() {
        return mUser;
    }

    /** 应用是否被后端判为可信（见 {@link #setLoggedInState(boolean)}） */
    public boolean isTrustedFlag() {
        return mLoggedIn;
    }
}
