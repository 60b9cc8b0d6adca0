/*
 * Caches account data in the "user_cache" MMKV store. saveUserInfo writes the account as fastjson
 * text, and release can delete it. A separate boolean records whether the logout notice has been
 * shown. logout reports that flag to its callback, and bindActivity opens the logout tip page. The
 * singleton keeps no fields of its own; each call fetches the store from KvStoreProvider.
 */
package unnamed;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.pack.activity.LogoutTipActivity;

/**
 * 用户信息缓存（MMKV）：保存最近一次拉取到的账号信息，以及注销提示是否待展示。
 */
public class UserCacheManager {
    private static final String STORE_ID = "user_cache";
    private static final String KEY_USER_INFO = "user_info";
    private static final String KEY_NOTICE_SHOWN = "notice_shown";
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile UserCacheManager instance;

    public static UserCacheManager getInstance() {
        if (instance == null) {
            synchronized (UserCacheManager.class) {
                if (instance == null) {
                    instance = new UserCacheManager();
                }
            }
        }
        return instance;
    }

    public void saveUserInfo(AccountInfo user) {
        // A null user leaves any stored value in place rather than clearing it.
        if (user == null) {
            return;
        }
        KvStoreProvider.getInstance().getMmkv(STORE_ID).encode(KEY_USER_INFO, JSON.toJSONString(user));
    }

    public boolean isNoticeShown() {
        // Gives false when the key was never written.
        return KvStoreProvider.getInstance().getMmkv(STORE_ID).decodeBool(KEY_NOTICE_SHOWN, false);
    }

    public void setNoticeShown(boolean shown) {
        KvStoreProvider.getInstance().getMmkv(STORE_ID).encode(KEY_NOTICE_SHOWN, shown);
    }

    /** 释放缓存；keepUser 为 false 时清掉保存的账号信息 */
    public void release(boolean keepUser) {
        if (!keepUser) {
            // With keepUser true nothing is removed; the notice flag is kept in either case.
            KvStoreProvider.getInstance().getMmkv(STORE_ID).removeValueForKey(KEY_USER_INFO);
        }
    }

    /** 回答是否处于注销后待提示的状态 */
    public void logout(AdRequestCallback callback) {
        // onResult is always followed by onComplete, both synchronously on the caller's thread.
        callback.onResult(isNoticeShown());
        callback.onComplete();
    }

    /** 在该页面上展示注销提示页 */
    public void bindActivity(Activity activity, ActivityAdListener listener) {
        LogoutTipActivity.logoutOperating(activity);
    }
}
