/*
 * Keeps one process-wide loader whose requester is bound to the application context, and turns the
 * requester's success and error callbacks into one ResultCallback2.
 */
package unnamed;

import android.content.Context;

/**
 * 全局广告配置加载（单例）：经 AdConfigRequester 拉取，结果交给回调。
 */
public class AdConfigLoader {
    /**
     * Volatile so the double-checked lock never publishes a half-built instance to another thread.
     */
    private static volatile AdConfigLoader instance;
    private final AdConfigRequester requester;

    private AdConfigLoader(Context context) {
        this.requester = new AdConfigRequester(context.getApplicationContext());
    }

    public static AdConfigLoader getInstance(Context context) {
        if (instance == null) {
            synchronized (AdConfigLoader.class) {
                if (instance == null) {
                    instance = new AdConfigLoader(context);
                }
            }
        }
        return instance;
    }

    public void loadConfig(ResultCallback2<AdConfig2> callback) {
        requester.fetchGlobalConfig(config -> {
            if (config != null) {
                callback.onSuccess(config);
            } else {
                // A null config counts as failure, reported with a null message.
                callback.onFail(null);
            }
        }, error -> callback.onFail(error.getMessage()));
    }
}
