/*
 * Issues two server requests whose URLs are signed by buildSignedUrl, which passes the network
 * subtype name, the decoded path from getPath and a caller-given suffix to DeviceJsonUtils.
 * requestStringData sends an empty JSON body and hands the response back as a string, while
 * requestJsonData sends one string field plus an optional array field. Both build a
 * ServerJsonRequest from the inherited context with a retry count of 1 and send it at once.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public class ApiRequester extends BaseApiClient {

    public ApiRequester(Context context) {
        super(context);
    }

    @Override
    public String buildSignedUrl(String str) {
        String networkJSONStr = DeviceJsonUtils.getNetworkSubtypeName();
        return DeviceJsonUtils.buildSignSource(networkJSONStr, getPath(), str);
    }

    @Override
    public String getPath() {
        return StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        
        );
    }

    public void requestStringData(Response.Listener<String> onResponseSuccess, Response.ErrorListener onResponseFailed) {
        String url = buildSignedUrl(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));

        ServerJsonRequest.newBuilder(context)
                .setUrl(url)
                .setParams(new JSONObject())
                .setResponseListener(response -> onResponseSuccess.onResponse(response.toString()))
                .setErrorListener(onResponseFailed)
                .setRetryCount(1)
                .build()
                .send();
    }

    public void requestJsonData(String str, List<String> list, Response.Listener<JSONObject> onResponseSuccess,
                                Response.ErrorListener onResponseFailed) {

        String url = buildSignedUrl(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        
        ));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), str);
            // A null or empty list leaves the array key out of the body rather than sending an
            // empty array.
            if (list != null && list.size() > 0) {
                jsonObject.put(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ), new JSONArray(list));
            }
        } catch (JSONException e) {
            // A failed put is only printed; the request below is still sent with whatever fields
            // were already added.
            e.printStackTrace();
        }

        ServerJsonRequest.newBuilder(context)
                .setUrl(url)
                .setParams(jsonObject)
                .setRetryCount(1)
                .setResponseListener(onResponseSuccess)
                .setErrorListener(onResponseFailed)
                .build()
                .send();
    }


}
