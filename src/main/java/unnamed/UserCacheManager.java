package unnamed;

import com.alibaba.fastjson.JSON;

/**
 * 用户信息缓存（MMKV）：保存最近一次拉取到的账号信息。
 */
public class UserCacheManager {
    private static final String STORE_ID = "user_cache";
    private static final String KEY_USER_INFO = "user_info";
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
        if (user == null) {
            return;
        }
        KvStoreProvider.getInstance().getMmkv(STORE_ID).encode(KEY_USER_INFO, JSON.toJSONString(user));
    }
}
