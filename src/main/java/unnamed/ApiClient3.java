/*
 * Process-wide singleton that wraps one AdConfigRequester and forwards two requests to it, handing
 * each result or error message to a ConfigCallback. The static loggedIn flag is set before the
 * login request starts and cleared only when it fails, so it reads true while that request is
 * still pending.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;

public class ApiClient3 {

    private static volatile ApiClient3 instance;
    private static boolean loggedIn;
    private final AdConfigRequester api;
    private static final String EMPTY = "";

    private ApiClient3(Context context) {
        // The requester is built with the application context, which lives as long as the process,
        // rather than with the caller's context.
        context = context.getApplicationContext();
        api = new AdConfigRequester(context);
    }

    public static ApiClient3 getInstance(Context context) {
        // Double-checked locking: the volatile field lets the unlocked first check see a fully
        // built instance, and a later call with another context still gets the first instance.
        if (instance == null) {
            synchronized (ApiClient3.class) {
                if (instance == null) {
                    instance = new ApiClient3(context);
                }
            }
        }
        return instance;
    }

    public static boolean isLoggedIn() {
        return loggedIn;
    }

    public void login(ConfigCallback<AdConfig2> callback) {
        loggedIn = true;
        api.fetchGlobalConfig(
                config -> callback.onSuccess(config),
                error -> {
                    loggedIn = false;
                    callback.onFail(error.getMessage());
                }
        );
    }

    public void fetchUserInfo(ConfigCallback<AdConfig2> callback) {
        api.fetchConfigJson(
                json -> {
                    // The JSON response is turned back into text and then bound to AdConfig2 with
                    // fastjson.
                    AdConfig2 dto = JSON.parseObject(json.toString(), AdConfig2.class);
                    callback.onSuccess(dto);
                },
                error -> callback.onFail(error.getMessage())
        );
    }
}
