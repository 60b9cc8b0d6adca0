/*
 * Sends a JSON POST through the BaseApiClient request builder: postJson wraps the caller's string
 * under one decoded key in a new JSONObject, then builds and executes the request with the
 * caller's success and error listeners.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * JSON请求工具
 */
public class JsonPostRequest extends BaseApiClient {
    
    public JsonPostRequest(Context context) {
        super(context);
    }
    
    /**
     * 发送JSON请求
     */
    public void postJson(String jsonData,
                         Response2.Listener<JSONObject> listener,
                         Response2.ErrorListener errorListener) {
        // The endpoint comes from resolveUrl applied to a decoded path.
        String url = resolveUrl(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        
        try {
            // 构建请求体
            JSONObject requestBody = new JSONObject();
            requestBody.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), jsonData);
            
            // 使用Builder模式构建请求
            requestBuilder()
                    .url(url)
                    .jsonBody(requestBody)
                    .successListener(listener)
                    .errorListener(errorListener)
                    .method(1)
                    .build()
                    .execute();
                    
        } catch (Exception e) {
            // Exceptions from building or executing the request are caught and printed here; this
            // catch does not invoke errorListener.
            e.printStackTrace();
        }
    }
    
    @Override
    public String getRequestUrl() {
        return StringDecoder.decode(new byte[]{},
                new byte[]{});
    }
    
    @Override
    public String getBaseUrl() {
        // The base URL depends on the app type: type 0 gets one decoded address, any other type
        // another.
        if (SdkFacade.getAppType() == 0) {
            return StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
