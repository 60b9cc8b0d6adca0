/*
 * Sends a JSON body to a URL assembled by the inherited buildUrl and hands the JSON response or
 * error to the caller's listeners.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import org.json.JSONObject;
import com.android.volley.Response;

public class JsonRequestLoader extends BaseApiClient {

    @Override
    public String getKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private final String key = StringDecoder.decode(new byte[]{}, new byte[]{});

    public JsonRequestLoader(Context context) {
        super(context);
    }

    public void postJson(@NonNull JSONObject data, Response.Listener<JSONObject> success, Response.ErrorListener error) {
        // Both URL parts come from StringDecoder at run time.
        String idxLog = buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The request is assembled through the inherited newRequest builder and sent immediately;
        // method code 1 equals Volley's Request.Method.POST.
        newRequest()
                .url(idxLog)
                .json(data)
                .onSuccess(success)
                .onError(error)
                .method(1)
                .build()
                .send();
    }

    public void reportResult(int guid, String ads_net, String offer_id, String client_id, String meta_info, Response.Listener<JSONObject> success, Response.ErrorListener error) {

    }

}
