/*
 * Builds JSON request bodies for a fixed set of server endpoints and sends each one through
 * ServerJsonRequest with one retry. The caller's listener and error listener are passed straight
 * through, so every method returns nothing and results arrive only through those callbacks.
 * Endpoint paths, the base URL and all JSON keys come from StringDecoder.decode, and the inherited
 * buildUrl is given one path per call. The payment methods make no network request: each hands
 * PayServerStandIn.send a label naming the operation, together with the listeners, and uses none
 * of its other arguments.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient2 extends BaseApiClient {
    /**
     * The endpoint paths are decoded once, when the class is initialized, and every later call
     * reuses them; the base URL, by contrast, is decoded again on each call.
     */
    private static final String PATH_CONFIG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_OPTIONAL_PAYLOAD = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_OPTIONAL_RECORD = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_EVENT = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_KEYED = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_REPORT = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PATH_PAYLOAD = StringDecoder.decode(new byte[]{}, new byte[]{});

    public ApiClient2(Context context) {
        super(context);
    }

    @Override
    public String getAppKey() {
        // This value is computed on every call rather than cached.
        return DeviceJsonUtils.getNetworkClassName();
    }

    @Override
    public String getBaseUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The params are an empty JSON object, so the config request carries no fields at all.
     */
    public void fetchConfig(Response2.Listener<JSONObject> listener, Response2.ErrorListener errorListener) {
        String url = buildUrl(PATH_CONFIG);
        JSONObject reqData = new JSONObject();
        ServerJsonRequest.newBuilder(this.context).url(url).params(reqData).listener(listener).errorListener(errorListener).retry(1).build().send();
    }

    public void sendEvent(String deviceId, String event, int ts, Response2.Listener<JSONObject> listener, Response2.ErrorListener errorListener) {
        String url = buildUrl(PATH_EVENT);
        JSONObject reqData = new JSONObject();
        try {
            // A null or empty deviceId leaves its key out, while event, ts and the constant 1 are
            // always written. If a put throws, the keys after it are skipped and the request is
            // still sent with whatever was already added.
            if (!TextUtils.isEmpty(deviceId)) {
                reqData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
            }
            reqData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), event);
            reqData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ts);
            reqData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        } catch (JSONException e) {
        }
        ServerJsonRequest.newBuilder(this.context).url(url).params(reqData).listener(listener).errorListener(errorListener).retry(1).build().send();
    }

    /**
     * The devices string is put unchecked; org.json removes the key when the value is null, so a
     * null devices argument produces an empty body.
     */
    public void sendKeyed(String devices, Response2.Listener<JSONObject> listener, Response2.ErrorListener
            errorListener) {
        String url = buildUrl(PATH_KEYED);
        JSONObject reqData = new JSONObject();
        try {
            reqData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), devices);
        } catch (JSONException e) {
        }
        ServerJsonRequest.newBuilder(this.context).url(url).params(reqData).listener(listener).errorListener(errorListener).retry(1).build().send();
    }

    public void sendOptionalPayload(String payload, Response2.Listener<JSONObject> listener, Response2.ErrorListener errorListener) {
        String url = buildUrl(PATH_OPTIONAL_PAYLOAD);
        // When payload is null or empty, reqData stays null and null is passed as the params.
        // sendPayload behaves differently: it always sends an object, even an empty one.
        JSONObject reqData = null;
        if (!TextUtils.isEmpty(payload)) {
            reqData = new JSONObject();
            try {
                reqData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), payload);
            } catch (JSONException e) {
            }
        }
        ServerJsonRequest.newBuilder(this.context).url(url).params(reqData).listener(listener).errorListener(errorListener).retry(1).build().send();
    }

    /**
     * The logic matches sendOptionalPayload step for step; only the endpoint path and the decoded
     * key differ.
     */
    public void sendOptionalRecord(String payload, Response2.Listener<JSONObject> listener, Response2.ErrorListener errorListener) {
        String url = buildUrl(PATH_OPTIONAL_RECORD);
        JSONObject reqData = null;
        if (!TextUtils.isEmpty(payload)) {
            reqData = new JSONObject();
            try {
                reqData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), payload);
            } catch (JSONException e) {
            }
        }
        ServerJsonRequest.newBuilder(this.context).url(url).params(reqData).listener(listener).errorListener(errorListener).retry(1).build().send();
    }

    public void sendPayload(String uuid, Response2.Listener<JSONObject> listener, Response2.ErrorListener errorListener) {
        String url = buildUrl(PATH_PAYLOAD);
        JSONObject reqData = new JSONObject();
        try {
            // An empty or null uuid gives an empty JSON object, not null params.
            if (!TextUtils.isEmpty(uuid)) {
                reqData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), uuid);
            }
        } catch (JSONException e) {
        }
        ServerJsonRequest.newBuilder(this.context).url(url).params(reqData).listener(listener).errorListener(errorListener).retry(1).build().send();
    }

    /**
     * deviceId and event are optional and are left out when empty. tag, type and ts are always
     * put, though a null tag vanishes because org.json drops null values.
     */
    public void sendReport(String deviceId, String tag, int type, int ts, String event, Response2.Listener<JSONObject> listener, Response2.ErrorListener errorListener) {
        String url = buildUrl(PATH_REPORT);
        JSONObject reqData = new JSONObject();
        try {
            if (!TextUtils.isEmpty(deviceId)) {
                reqData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
            }
            reqData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tag);
            reqData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
            reqData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ts);
            if (!TextUtils.isEmpty(event)) {
                reqData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), event);
            }
        } catch (JSONException e) {
        }
        ServerJsonRequest.newBuilder(this.context).url(url).params(reqData).listener(listener).errorListener(errorListener).retry(1).build().send();
    }

    // ---- Pay ----
    // The billing server is not part of this build: the pay requests answer through PayServerStandIn (unpaid).
    public void getUserOrders(String userId, Response2.Listener<JSONObject> listener, Response2.ErrorListener errorListener) {
        PayServerStandIn.send("getUserOrders", listener, errorListener);
    }

    public void getOrdersByKey(String key, Response2.Listener<JSONObject> listener, Response2.ErrorListener errorListener) {
        PayServerStandIn.send("getOrdersByKey", listener, errorListener);
    }

    public void queryStatus(Response2.Listener<JSONObject> listener, Response2.ErrorListener errorListener) {
        PayServerStandIn.send("queryStatus", listener, errorListener);
    }

    public void queryOrderStatus(String orderId, Response2.Listener<JSONObject> listener, Response2.ErrorListener errorListener) {
        PayServerStandIn.send("queryOrderStatus", listener, errorListener);
    }

    public void redeemCode(String code, Response2.Listener<JSONObject> listener, Response2.ErrorListener errorListener) {
        PayServerStandIn.send("redeemCode", listener, errorListener);
    }

    /**
     * userId, productId and type do not reach the call; only the "requestPay" label and the two
     * listeners do.
     */
    public void requestPay(String userId, String productId, int type, Response2.Listener<JSONObject> listener, Response2.ErrorListener errorListener) {
        PayServerStandIn.send("requestPay", listener, errorListener);
    }

    /**
     * None of the product or user arguments, nor extraData, are forwarded; the response comes only
     * from PayServerStandIn.send for "submitPay".
     */
    public void submitPay(String userId, String productId, String productName, int type, String extraData,
                          Response2.Listener<JSONObject> listener, Response2.ErrorListener errorListener) {
        PayServerStandIn.send("submitPay", listener, errorListener);
    }
}
