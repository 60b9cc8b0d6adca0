/*
 * Keeps one process-wide instance holding the selected address and a config id. fetchConfig
 * answers at once, on the calling thread, with the stored id.
 */
package unnamed;

import android.content.Context;

/**
 * 账号配置管理：记录选中的地址与配置 id；无远端配置时按已有值回调。
 */
public class AccountManager {
    /**
     * Volatile so that the double-checked creation in getInstance publishes a fully built
     * instance.
     */
    private static volatile AccountManager instance;
    private String selectedUrl;
    private String configId;

    public interface ConfigCallback {
        void onResult(String configId);
    }

    public static AccountManager getInstance() {
        if (instance == null) {
            synchronized (AccountManager.class) {
                if (instance == null) {
                    instance = new AccountManager();
                }
            }
        }
        return instance;
    }

    public String getSelectedUrl() {
        return selectedUrl;
    }

    public void fetchConfig(Context context, ConfigCallback callback) {
        // A null callback is ignored.
        if (callback != null) {
            callback.onResult(configId);
        }
    }
}
