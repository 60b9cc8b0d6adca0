package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * Remote config manager.
 */
public class RemoteConfigManager {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    private final AtomicBoolean requesting = new AtomicBoolean(false);
    private final AtomicBoolean finished = new AtomicBoolean(false);
    private final List<ConfigListener> listeners = new CopyOnWriteArrayList<>();
    private String selectedUrl = null;
    private final Set<String> validUrls = new CopyOnWriteArraySet<>();

    /**
     * Config listener.
     */
    public interface ConfigListener {

        /**
         * Result callback.
         *
         * @param url selected url, or null
         */
        void onResult(String url);
    }

    /**
     * Initialization singleton instance object.
     */
    public static final class InstanceHolder {
        /**
         * The singleton instance object.
         */
        private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

        private InstanceHolder() {
        }

        /**
         * Provide singleton instance object.
         *
         * @return singleton instance
         */
        public static RemoteConfigManager provide() {
            return INSTANCE;
        }
    }

    /**
     * Instantiates a new Remote config manager.
     */
    private RemoteConfigManager() {
    }

    /**
     * Get singleton instance object.
     *
     * @return singleton instance
     */
    public static RemoteConfigManager getInstance() {
        return InstanceHolder.provide();
    }

    /**
     * Gets selected url.
     *
     * @return the selected url
     */
    public String getSelectedUrl() {
        return selectedUrl;
    }

    /**
     * Gets valid urls.
     *
     * @return the valid urls
     */
    public Set<String> getValidUrls() {
        return validUrls;
    }

    /**
     * Fetch config.
     *
     * @param context  dependent Context object
     * @param listener listener
     */
    public void fetchConfig(Context context, ConfigListener listener) {
        Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (finished.get()) {
            Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + selectedUrl + StringDecoder.decode(new byte[]{}, new byte[]{}));
            //requested and load finished
            listener.onResult(selectedUrl);
            return;
        }
        //not yet request
        listeners.add(listener);
        if (requesting.get()) {
            return;
        }
        boolean foregroundActivated = !SdkFacade.isLoggedIn();
        if (foregroundActivated) {
            requesting.set(true);
        }
        final ConfigResponse configResponse = parseConfig(AdStore.getExtra());
        if (configResponse != null) {
            //cached config exists
            if (SdkFacade.isDebugEnabled()) {
                Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + AdStore.getExtra());
            }

            if (configResponse.urls != null || configResponse.primaryUrls != null || configResponse.validUrls != null) {
                processConfig(context, configResponse, null);
            } else {
                //config has no url lists, consider the operation complete
                finished.set(true);
                notifyListeners(null);
            }
        } else {
            Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            final ApiRequester apiRequester = new ApiRequester(context);
            apiRequester.requestStringData(response -> onConfigFetched(context, apiRequester, response),
                    error -> onRequestError(error));
        }
    }

    /**
     * On config fetched.
     *
     * @param context      Context object
     * @param apiRequester api request
     * @param response     response json string
     */
    private void onConfigFetched(Context context, ApiRequester apiRequester, String response) {
        ConfigResponse configResponse = parseConfig(response);
        if (configResponse != null && (configResponse.urls != null || configResponse.primaryUrls != null || configResponse.validUrls != null)) {
            //configuration file is valid
            processConfig(context, configResponse, apiRequester);

            //save config json to store
            AdStore.saveExtra(response);
        } else {
            //configuration file is invalid
            finished.set(true);
            notifyListeners(null);

            //store a fixed value instead of the response
            AdStore.saveExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Process config.
     *
     * @param context        Context object
     * @param configResponse config response
     * @param apiRequester   api request
     */
    private void processConfig(Context context, ConfigResponse configResponse, ApiRequester apiRequester) {
        Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        //pick the first installed one
        selectedUrl = null;
        if (configResponse.urls != null && configResponse.urls.size() > 0) {
            for (String url : configResponse.urls) {
                //check the specified package name application is installed
                if (PackageUtils2.isPackageInstalled(SdkFacade.getApplicationContext(), url)) {
                    //installed, then break
                    selectedUrl = url;
                    break;
                }
            }
        }

        Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + selectedUrl);

        //cache valid sdk id
        cacheValidUrls(configResponse);

        //logged in, then return directly
        if (SdkFacade.isLoggedIn()) {
            notifyListeners(selectedUrl);
            return;
        }

        //sdk url is empty
        if (TextUtils.isEmpty(selectedUrl)) {
            completeWith(null, context, configResponse, apiRequester);
        } else {
            //initialization request
            sendRequest(context, null, apiRequester, StringDecoder.decode(new byte[]{}, new byte[]{}),
                    response -> onLoadSuccess(context, configResponse, apiRequester, response),
                    error -> onLoadError(context, configResponse, apiRequester, error));
        }
    }

    /**
     * On load success.
     *
     * @param context        Context object
     * @param configResponse config response
     * @param apiRequester   ad api requester
     * @param response       json response
     */
    private void onLoadSuccess(Context context, ConfigResponse configResponse, ApiRequester apiRequester, JSONObject response) {
        Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + selectedUrl);
        completeWith(selectedUrl, context, configResponse, apiRequester);
    }

    /**
     * On load error.
     *
     * @param context        Context object
     * @param configResponse config response
     * @param apiRequester   ad api requester
     * @param error          VolleyError object
     */
    private void onLoadError(Context context, ConfigResponse configResponse, ApiRequester apiRequester, VolleyError error) {
        Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + selectedUrl);
        completeWith(selectedUrl, context, configResponse, apiRequester);
    }

    /**
     * Send network request for the selected url.
     *
     * @param context          Context object
     * @param loadedFlags      url list sent with the request
     * @param apiRequester     ad api requester
     * @param requestLabel     label written to the log
     * @param responseListener the listener of response
     * @param errorListener    the listener of error
     */
    private void sendRequest(Context context, List<String> loadedFlags, ApiRequester apiRequester, String requestLabel, Response2.Listener<JSONObject> responseListener, Response2.ErrorListener errorListener) {
        if (apiRequester == null) {
            apiRequester = new ApiRequester(context);
        }
        apiRequester.requestJsonData(selectedUrl, loadedFlags, responseListener, errorListener);
        if (SdkFacade.isDebugEnabled()) {
            Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + requestLabel + StringDecoder.decode(new byte[]{}, new byte[]{}) + selectedUrl + StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(loadedFlags));
        }
    }

    /**
     * Complete with.
     *
     * @param sdkUrl         sdk url
     * @param context        Context object
     * @param configResponse config response
     * @param apiRequester   ad api requester
     */
    private void completeWith(String sdkUrl, Context context, ConfigResponse configResponse, ApiRequester apiRequester) {
        finished.set(true);
        notifyListeners(sdkUrl);
        scheduleLoad(context, configResponse, apiRequester);
    }

    /**
     * Filter primary urls list.
     *
     * @param configResponse config response
     * @return filter primary urls list
     */
    private List<String> filterPrimaryUrls(ConfigResponse configResponse) {
        List<String> primaryUrls = null;
        if (configResponse.primaryUrls != null && configResponse.primaryUrls.size() > 0) {
            primaryUrls = new ArrayList<>();
            for (String url : configResponse.primaryUrls) {
                if (PackageUtils2.isPackageInstalled(SdkFacade.getApplicationContext(), url)) {
                    primaryUrls.add(url);
                }
            }
        }
        return primaryUrls;
    }

    /**
     * Notify all listeners.
     *
     * @param sdkUrl sdk url
     */
    private void notifyListeners(String sdkUrl) {
        for (ConfigListener listener : listeners) {
            listener.onResult(sdkUrl);
        }
        listeners.clear();
        Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + sdkUrl);
    }

    /**
     * Dispatch from config.
     *
     * @param configResponse config response
     * @param context        Context object
     * @param apiRequester   ad api requester
     */
    private void dispatchFromConfig(ConfigResponse configResponse, Context context, ApiRequester apiRequester) {
        List<String> primaryUrls = filterPrimaryUrls(configResponse);
        if (SdkFacade.isDebugEnabled()) {
            Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(primaryUrls));
        }

        if (primaryUrls == null || primaryUrls.size() <= 0) {
            return;
        }

        sendRequest(context, primaryUrls, apiRequester, StringDecoder.decode(new byte[]{}, new byte[]{}), null, null);
    }

    /**
     * Schedule load.
     *
     * @param context        Context object
     * @param configResponse config response
     * @param apiRequester   ad api requester
     */
    private void scheduleLoad(final Context context, final ConfigResponse configResponse, final ApiRequester apiRequester) {
        ThreadHelper.postBackground(() -> dispatchFromConfig(configResponse, context, apiRequester));
    }

    /**
     * Cache valid urls.
     *
     * @param configResponse config response
     */
    private void cacheValidUrls(ConfigResponse configResponse) {
        //cache valid package names
        validUrls.clear();
        if (configResponse.validUrls != null && configResponse.validUrls.size() > 0) {
            for (String validApp : configResponse.validUrls) {
                //check the specified package name application is installed
                if (PackageUtils2.isPackageInstalled(SdkFacade.getApplicationContext(), validApp)) {
                    validUrls.add(validApp);
                }
            }
        }

        if (SdkFacade.isDebugEnabled()) {
            Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(validUrls));
        }
    }

    /**
     * On request error.
     *
     * @param error VolleyError object
     */
    private void onRequestError(VolleyError error) {
        //request failed, consider the operation complete
        finished.set(true);
        notifyListeners(null);

        //store a fixed value instead of the response
        AdStore.saveExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Parse string to object.
     *
     * @param jsonString json string
     * @return ConfigResponse object
     */
    private ConfigResponse parseConfig(String jsonString) {
        return ConfigParser.parse(jsonString);
    }

}
