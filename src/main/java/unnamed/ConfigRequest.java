/*
 * Builds and sends a signed configuration request whose JSON body carries device signals: first
 * install time, user agents, optional location, debugging, VPN and SIM flags, and channel state.
 * loadConfig fills the body and starts a remote fetch that adds valid URLs to a shared set. It
 * also posts a background task that may add one more value from SdkFacade params, and a worker
 * waits on a latch for that task before running a RequestTask2 built with the same arguments
 * sendRequest takes. doSendRequest copies the body under the params lock, adds the URL names and
 * sends it, and handleResponse either passes the reply on or schedules one delayed reload.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigRequest extends BaseApiClient {
    /**
     * Opened once per instance; storedTime is read from it at construction and caches the last
     * install time, so updateStoredTime writes and tracks only when that time changes.
     */
    private PreferenceStore prefs = new PreferenceStore(SdkFacade.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    private long storedTime = prefs.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));

    public ConfigRequest(Context context) {
        super(context);
    }

    @Override
    public String getKeyPrefix() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Passes autoClose as false, so the worker waits the full LoadTimeouts params timeout rather
     * than zero before sending.
     */
    public void loadConfigWithTimeout(boolean isAutoLoad, Response2.Listener < JSONObject > listener, Response2.ErrorListener errorListener) {
        loadConfig(isAutoLoad, false, listener, errorListener);
    }

    public void loadConfig(boolean isAutoLoad, boolean autoClose, Response2.Listener < JSONObject > listener, Response2.ErrorListener errorListener) {
        // Signed through this class's buildSignedUrl override, which combines the network subtype
        // name and the key prefix with the path.
        String url = buildSignedUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject params = new JSONObject();
            long installTime = DeviceInfo.getFirstInstallTime(context);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), installTime);
            String webUserAgent = DeviceInfo.getWebUserAgent();
            String systemUserAgent = DeviceInfo.getSystemUserAgent();
            if(!TextUtils.isEmpty(webUserAgent)) {
                // User agents are URL-encoded before they go into the body; an empty or null agent
                // leaves its key out.
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), URLEncoder.encode(webUserAgent));
            }
            if(!TextUtils.isEmpty(systemUserAgent)) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), URLEncoder.encode(systemUserAgent));
            }
            // Location is added only when the config allows it; a null result from
            // getLocationLonLat leaves out both keys, otherwise element 0 and element 1 go under
            // two separate keys.
            if(SdkFacade.getConfig().isLocationAllowed()) {
                double[] locationLonLat = DeviceInfo.getLocationLonLat(context);
                if(locationLonLat!= null) {
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), locationLonLat[0]);
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), locationLonLat[1]);
                }
            }
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.isAdbEnabled(context));
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.isDevelopmentSettingEnabled(context));
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkUtils2.isVpnActive());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.isSimCardReady());
            // A non-empty selected URL is sent as a one-element array; an empty one leaves the key
            // out.
            String selectedUrl = RemoteConfigManager.getInstance().getSelectedUrl();
            if(!TextUtils.isEmpty(selectedUrl)) {
                JSONArray contentsJSON = new JSONArray();
                contentsJSON.put(selectedUrl);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), contentsJSON);
            }
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            // 1 only when a config exists and its channel is non-empty; a null config or empty
            // channel gives 0.
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkFacade.getConfig() != null &&!TextUtils.isEmpty(SdkFacade.getConfig().getChannel()) ? 1 : 0);
            Set < String > urlSetTest = new HashSet < > ();
            // The callback copies valid URLs into urlSetTest, and the task holds that same set, so
            // the names sent are whatever the callback added before the request runs, possibly
            // none.
            RemoteConfigManager.getInstance().fetchConfig(context, config -> urlSetTest.addAll(RemoteConfigManager.getInstance().getValidUrls()));
            // Counted down exactly once, in the background task's finally, so it is released even
            // when the put fails.
            CountDownLatch latch = new CountDownLatch(1);
            AtomicBoolean loadParams = new AtomicBoolean(false);
            // Built once and run exactly once on whichever path the worker below takes.
            final Runnable requestRunnable = new RequestTask2(this, urlSetTest, params, url, isAutoLoad, listener, errorListener, autoClose, installTime, loadParams);
            WorkerThread.ensureBackgroundHandler().postBackground(() -> {
                String value = SdkFacade.getParams().getValue();
                try {
                    if(!TextUtils.isEmpty(value)) {
                        // Locked on params because doSendRequest copies the body under the same
                        // lock, so this put and that copy never interleave.
                        synchronized(params) {
                            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
                        }
                    }
                } catch(Exception exception) {
                    exception.printStackTrace();
                } finally {
                    // True whenever a non-empty value was read, even if the put threw; it is set
                    // before countDown, so a worker released by the latch sees the final flag.
                    loadParams.set(!TextUtils.isEmpty(value));
                    latch.countDown();
                }
            });
            // Waits for the params to load (or the timeout), then sends the request either way
            TaskExecutor.executeTask(() ->
            {
                long timeoutMs;
                // With autoClose the wait is zero, so await succeeds only if the background task
                // has already finished; the retry from retryLoad takes this path.
                if(!autoClose) {
                    timeoutMs = LoadTimeouts.getParamsWaitTimeout();
                } else {
                    timeoutMs = 0;
                }
                final boolean await;
                try {
                    // Returns false on timeout; the request is still sent, just without the value,
                    // and a late put then lands only in the shared object, not in the copy.
                    await = latch.await(timeoutMs, TimeUnit.MILLISECONDS);
                } catch(Exception e) {
                    if(SdkFacade.isDebugEnabled()) {
                        String param = !params.has(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
                        Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + param + StringDecoder.decode(new byte[]{}, new byte[]{}) + timeoutMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestRunnable.run();
                    return;
                } catch(Throwable t) {
                    if(SdkFacade.isDebugEnabled()) {
                        String param = !params.has(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
                        Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + param + StringDecoder.decode(new byte[]{}, new byte[]{}) + timeoutMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestRunnable.run();
                    throw t;
                }
                // Only logging depends on debug mode; every branch ends in a single run of the
                // request.
                if(SdkFacade.isDebugEnabled()) {
                    if(await) {
                        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        requestRunnable.run();
                        return;
                    }
                    String param = !params.has(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
                    Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + param + StringDecoder.decode(new byte[]{}, new byte[]{}) + timeoutMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                requestRunnable.run();
            });
        } catch(Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public String buildSignedUrl(String apiPath) {
        String networkName = DeviceJsonUtils.getNetworkSubtypeName();
        String keyPrefix = getKeyPrefix();
        return DeviceJsonUtils.buildSignSource(networkName, keyPrefix, apiPath);
    }

    /**
     * Entry point that takes the arguments RequestTask2 is constructed with; it only delegates to
     * doSendRequest.
     */
    public void sendRequest(Set < String > names, JSONObject params, String url, boolean isAutoLoad,
            Response2.Listener < JSONObject > listener, Response2.ErrorListener errorListener,
            boolean autoClose, long installTime, AtomicBoolean loadParams) {
        doSendRequest(names, params, url, isAutoLoad, listener, errorListener, autoClose, installTime, loadParams);
    }

    private void doSendRequest(Set < String > names, JSONObject params, String url, boolean isAutoLoad, Response2.Listener < JSONObject > listener, Response2.ErrorListener errorListener, boolean autoClose, long installTime, AtomicBoolean loadParams) {
        try {
            // a late params task may still write to the shared object, so the request takes its own copy
            synchronized(params) {
                params = new JSONObject(params.toString());
            }
            // Names are written by index in the set's iteration order, which for a HashSet is not
            // insertion order; an empty set sends an empty array.
            JSONArray jarray = new JSONArray();
            int i = 0;
            for(String name: names) {
                jarray.put(i++, name);
            }
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jarray);
        } catch(Exception exception) {
            exception.printStackTrace();
        }
        if(SdkFacade.isDebugEnabled()) {
            Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + params.toString());
        }
        // One retry; successful replies go through handleResponse, while failures go straight to
        // the caller's errorListener.
        ServerJsonRequest request = ServerJsonRequest.newBuilder(context)
            .setUrl(url)
            .setParams(params)
            .setListener(response -> handleResponse(isAutoLoad, listener, errorListener, autoClose, response))
            .setErrorListener(errorListener)
            .setRetryCount(1)
            .build();
        request.send();
        // The install time is recorded as soon as the request is sent, without waiting for a
        // reply.
        updateStoredTime(installTime);
        Map < String, Boolean > statsParams = new HashMap < > ();
        // The stats report whether the params value was ready, as read when this method runs.
        statsParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), loadParams.get());
        EventReporter3.reportStats(statsParams, new HashMap < > ());
    }

    private void handleResponse(boolean isAutoLoad, Response2.Listener < JSONObject > listener, Response2.ErrorListener errorListener, boolean autoClose, JSONObject response) {
        // A missing or non-numeric code becomes -1, which counts as no reload.
        int code = response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
        if(isAutoLoad) {
            if(code > 0) {
                Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // For an auto load with a positive code the listener gets nothing now; for example code
        // 3000 calls postDelayedToMain with 3000 as the delay, and the reloaded response reaches
        // the listener later.
        if(isAutoLoad && code > 0) {
            ThreadHelper.postDelayedToMain(() -> retryLoad(listener, errorListener), code);
        } else {
            listener.onResponse(response);
        }
        // The retried load passes isAutoLoad false and autoClose true, so a positive code on it
        // delivers the response and also reports the empty event.
        if(autoClose && code > 0) {
            EventReporter3.reportEmptyEvent();
        }
    }

    private void retryLoad(Response2.Listener < JSONObject > listener, Response2.ErrorListener errorListener) {
        Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Passing isAutoLoad false means the reload never schedules another one, and autoClose
        // true makes its params wait zero.
        loadConfig(false, true, listener, errorListener);
    }

    private void updateStoredTime(long firstInstallTime) {
        // Only a changed install time is stored and tracked, with the app secret and the formatted
        // time.
        if(firstInstallTime != storedTime) {
            storedTime = firstInstallTime;
            prefs.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), firstInstallTime);
            JSONObject params = new JSONObject();
            try {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkFacade.getAppSecret());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TimeFormatter.format(storedTime, null));
                EventTracker2.getInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
            } catch(JSONException jsone) {
                jsone.printStackTrace();
            }
        }
    }

    /**
     * Sends a one-off signed request holding a true flag and the given source type, with no
     * listeners, so any reply is ignored, then tracks an event with the app secret and the source
     * type; a JSON failure before the send skips both steps.
     */
    public void reportParam(String sourceType) {
        String url = buildSignedUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceType);
            Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceType);
            ServerJsonRequest request = ServerJsonRequest.newBuilder(context)
                .setUrl(url)
                .setParams(params)
                .setRetryCount(1)
                .build();
            request.send();
            JSONObject eventParams = new JSONObject();
            try {
                eventParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkFacade.getAppSecret());
                eventParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceType);
                EventTracker2.getInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), eventParams);
            } catch(JSONException jsone) {
                jsone.printStackTrace();
            }
        } catch(Exception exception) {
            exception.printStackTrace();
        }
    }

}
