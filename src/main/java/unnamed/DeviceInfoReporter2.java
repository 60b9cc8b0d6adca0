/*
 * Builds JSON reports about device and app state and posts them to URLs made by buildUrl from the
 * network subtype name, the endpoint from getEndpoint and a per-call path. reportDeviceInfo sends
 * one snapshot through RequestBuilder and hands the caller's listeners to it. reportResult and
 * reportEvent send a code, or a code with event data, through the base client's newRequest chain.
 * Those two only log the outcome, and reportEvent also records it through AdLogger. Every method
 * catches and only prints exceptions raised while the request is built, so a failed build gives
 * the caller no signal.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;
import com.android.volley.Response;

public class DeviceInfoReporter2 extends BaseApiClient {
    /**
     * The context is kept by BaseApiClient; reportDeviceInfo reads it through the inherited
     * context field to query install time and the ADB and developer settings, and to create the
     * request builder.
     */
    public DeviceInfoReporter2(Context context) {
        super(context);
    }

    /**
     * Gathers the snapshot into one JSONObject and sends it once; if building fails before send,
     * the listeners passed here are never called by this method.
     */
    public void reportDeviceInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String urlPath = StringDecoder.decode(
                new byte[]{},
                new byte[]{});
        String url = buildUrl(urlPath);
        try {
            JSONObject params = new JSONObject();
            String webUserAgent = DeviceInfo.getWebUserAgent();
            String systemUserAgent = DeviceInfo.getSystemUserAgent();
            // Each user agent is added only when non-empty, and is URL-encoded with the platform
            // default charset, so a missing agent leaves its key out rather than sending an empty
            // value.
            if (!TextUtils.isEmpty(webUserAgent)) {
                params.put(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}), URLEncoder.encode(webUserAgent));
            }
            if (!TextUtils.isEmpty(systemUserAgent)) {
                params.put(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}), URLEncoder.encode(systemUserAgent));
            }
            // Install time and the ADB, developer-settings and VPN flags are always sent, whatever
            // the channel checks return.
            long firstInstallTime = DeviceInfo.getFirstInstallTime(context);
            params.put(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), firstInstallTime);
            params.put(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), DeviceInfo.isAdbEnabled(context));
            params.put(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), DeviceInfo.isDevelopmentSettingEnabled(context));
            params.put(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), NetworkUtils2.isVpnActive());
            // SIM readiness is included only when the legacy exclusion check returns false.
            if (!ChannelChecks.Checks.isLegacyExcluded()) {
                params.put(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}), DeviceInfo.isSimCardReady());
            }
            // The selected URL is sent only when this channel check returns false and the account
            // manager has a non-empty selection; it goes out as a one-element array, e.g. a
            // selection x becomes ["x"].
            if (!ChannelChecks.Checks.matchesSpecOrSecondary()) {
                String selectedUrl = AccountManager.getInstance().getSelectedUrl();
                if (!TextUtils.isEmpty(selectedUrl)) {
                    JSONArray array = new JSONArray();
                    array.put(selectedUrl);
                    params.put(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}), array);
                }
            }
            // Logs the full parameter JSON in chunks before the request is built.
            Logger.debugChunked(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + params.toString());
            // Build and send happen in one chain with retryCount(1), so an exception anywhere in
            // it lands in the catch below and is only printed.
            RequestBuilder.newBuilder(context)
                    .url(url)
                    .params(params)
                    .responseListener(listener)
                    .errorListener(errorListener)
                    .retryCount(1)
                    .build()
                    .send();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same value on every call, because it is decoded from fixed byte arrays; buildUrl places it
     * in every request URL.
     */
    @Override
    public String getEndpoint() {
        return StringDecoder.decode(
                new byte[]{},
                new byte[]{});
    }

    /**
     * Hands the network subtype name, the endpoint and the path to
     * DeviceJsonUtils.buildSignSource, whose result is the URL that all three report methods use.
     */
    @Override
    public String buildUrl(String path) {
        return DeviceJsonUtils.buildSignSource(DeviceJsonUtils.getNetworkSubtypeName(), getEndpoint(), path);
    }

    /**
     * Posts a single result code; both callbacks only log, so the caller cannot learn whether the
     * server accepted it.
     */
    public void reportResult(int resultCode) {
        String urlPath = StringDecoder.decode(
                new byte[]{},
                new byte[]{});
        String url = buildUrl(urlPath);
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), resultCode);
            newRequest()
                    .requestUrl(url)
                    .params(params)
                    .successListener(jsonObject -> {
                        Logger.debugChunked(
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    })
                    .errorListener(error -> {
                        Logger.debugChunked(
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                    })
                    .retryCount(1)
                    .buildRequest()
                    .execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts eventId with eventData; unlike reportResult, both callbacks also pass the pair to
     * AdLogger.logCodeResult, whose last argument is true on success and false on error.
     */
    public void reportEvent(int eventId, String eventData) {
        String urlPath = StringDecoder.decode(
                new byte[]{},
                new byte[]{});
        String url = buildUrl(urlPath);
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), eventId);
            // If eventData is null, JSONObject.put removes the key, so the request carries only
            // the id.
            params.put(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}), eventData);

            newRequest()
                    .requestUrl(url)
                    .params(params)
                    .successListener(response -> {
                        Logger.debugChunked(
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + eventId + StringDecoder.decode(new byte[]{}, new byte[]{}) + eventData + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        AdLogger.logCodeResult(eventId, eventData, false, true);
                    })
                    .errorListener(error -> {
                        Logger.debugChunked(
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                        AdLogger.logCodeResult(eventId, eventData, false, false);
                    })
                    .retryCount(1)
                    .buildRequest()
                    .execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
