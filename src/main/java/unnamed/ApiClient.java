/*
 * Builds request URLs from a host, a base path and a relative path, and sends JSON requests and
 * event reports through BaseApiClient's request builders. requestJson builds a path from the app
 * type and a channel identifier, fetches it, and hands the listener only the nested object found
 * under a decoded key. postEvent and send post JSON bodies with one retry and only log the
 * outcome. A shared instance is created through a holder class on the first getInstance call.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient extends BaseApiClient {
    public ApiClient() {
        // Uses SdkFacade's application context, so the shared instance needs no caller-supplied
        // context.
        super(SdkFacade.getApplicationContext());
    }

    public ApiClient(Context context) {
        super(context);
    }

    public static ApiClient getInstance() {
        return SingletonHolder.getInstance();
    }

    @Override
    public String buildUrl(String path) {
        // Every request URL here is host, then base path, then the caller's path, combined by
        // UrlHelper.join.
        return UrlHelper.join(UrlHelper.getHost(), getBaseUrl(), path);
    }

    @Override
    public String getBaseUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void requestJson(String apiPath, Response2.Listener<JSONObject> listener, Response2.ErrorListener errorListener) {
        String channelName;
        // TextUtils.isEmpty is true for null or "", so the channel name is used only when there is
        // no usable app id.
        if (TextUtils.isEmpty(SdkFacade.getAppId())) {
            channelName = SdkFacade.getChannelName();
        } else {
            channelName = SdkFacade.getAppId();
        }
        String apiUrl = StringDecoder.decode(new byte[]{}, new byte[]{}) + SdkFacade.getConfig().getAppType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + channelName;
        // With an empty apiPath the URL ends at the channel identifier and gets no trailing
        // separator.
        if (!TextUtils.isEmpty(apiPath)) {
            apiUrl = apiUrl + StringDecoder.decode(new byte[]{}, new byte[]{}) + apiPath;
        }
        ApiRequest2 request = ApiRequest2.newBuilder(SdkFacade.getApplicationContext()).url(buildUrl(apiUrl)).onSuccess(json -> {
            try {
                // Malformed JSON and a missing or non-object field both reach the error call
                // below, so the caller always gets exactly one callback.
                JSONObject data = new JSONObject(json).optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (data != null) {
                    listener.onResponse(data);
                    return;
                }
            } catch (JSONException e) {
            }
            errorListener.onErrorResponse(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }).onError(error -> errorListener.onErrorResponse(error)).build();
        request.send();
    }

    public void postEvent(String event, String step, String code) {
        // When reporting is disabled the event is dropped without any callback or log.
        if (SdkFacade.getConfig().isDisabled()) {
            return;
        }
        String url = buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject data = new JSONObject();
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), event);
            // The step key is left out when step is null or empty; event and code are always put.
            if (!TextUtils.isEmpty(step)) {
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), step);
            }
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
            // Gets one retry, and the outcome is only logged, because no caller callback exists.
            newRequest().url(url).body(data).onSuccess(response -> Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))).onError(error -> Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage())).retries(1).build().send();
        } catch (Exception e) {
            // Any failure while building or sending is printed and dropped.
            e.printStackTrace();
        }
    }

    /** 上报一条状态消息 */
    public void sendRequest(JSONObject params, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // Posts to the base URL with an empty relative path and forwards the caller's callbacks
        // directly.
        newRequest().url(buildUrl("")).body(params).onSuccess(listener).onError(errorListener).build().send();
    }

    /** 上报一条事件：事件名与参数 */
    public void send(String eventName, JSONObject params) {
        // Unlike postEvent, this method still sends when there is no config; it stops only when a
        // config exists and is disabled.
        if (SdkFacade.getConfig() != null && SdkFacade.getConfig().isDisabled()) {
            return;
        }
        try {
            JSONObject data = new JSONObject();
            data.put("event", eventName);
            data.put("params", params);
            newRequest().url(buildUrl("")).body(data)
                    .onSuccess(response -> Logger.debugChunked("ApiClient", "event sent: " + eventName))
                    .onError(error -> Logger.debugChunked("ApiClient", "event failed: " + eventName))
                    .retries(1).build().send();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The JVM initializes this class once, on first access, so INSTANCE is built exactly once,
     * when getInstance is first called.
     */
    public static class SingletonHolder {
        private static final ApiClient INSTANCE = new ApiClient();

        private SingletonHolder() {
        }

        public static ApiClient getInstance() {
            return INSTANCE;
        }
    }
}
