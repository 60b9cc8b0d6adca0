/*
 * Singleton that builds a URL from three decoded parts plus AdCacheKeys.URL_SUFFIX. It queues a
 * JSON request on the inherited request queue and returns a handle wrapping that request.
 */
package unnamed;

import org.json.JSONObject;

public class JsonRequestClient extends BaseAdCache {
    private static final JsonRequestClient INSTANCE = new JsonRequestClient();

    public JsonRequestClient() {
        super(AppUtils2.getApplication());
    }

    public static JsonRequestClient getInstance() {
        return INSTANCE;
    }

    @Override
    public String requestTagName() {
        return null;
    }

    public RequestHandle request(Response2.Listener<JSONObject> listener, Response2.ErrorListener errorListener) throws Exception {
        StringBuilder builder = new StringBuilder(StringDecoder.decode(new byte[]{},
            new byte[]{}));
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(AdCacheKeys.URL_SUFFIX);
        // Uses method code 0 with a null body, so no payload is sent. The parsed response and any
        // error go to the given listeners.
        JsonBodyRequest jsonRequest = new JsonObjectRequest(0,  builder.toString(), null, listener, errorListener);

        requestQueue.add(jsonRequest);

        return RequestHandle.wrap(jsonRequest);
    }
}
