package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public class JsonRequestLoader extends BaseApiClient {

    @Override
    public String getKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private final String key = StringDecoder.decode(new byte[]{}, new byte[]{});

    public JsonRequestLoader(Context context) {
        super(context);
    }

    public void postJson(@NonNull JSONObject data, ApiCallbacks.ResponseListener<JSONObject> success, ApiCallbacks.ErrorListener error) {
        String idxLog = buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        newRequest()
                .url(idxLog)
                .json(data)
                .onSuccess(success)
                .onError(error)
                .method(1)
                .build()
                .send();
    }

    public void reportResult(int guid, String ads_net, String offer_id, String client_id, String meta_info, ApiCallbacks.ResponseListener<JSONObject> success, ApiCallbacks.ErrorListener error) {

    }

}
