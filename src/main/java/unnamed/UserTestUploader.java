/*
 * Posts a user test result to the server as a JSON request through the inherited mRequestQueue.
 * uploadUserTest builds the URL with DeviceInfo and starts the body from the device's basic info,
 * including the Android id. It then adds the ad id, group id and result, wraps the body, enqueues
 * the request and returns a handle; the reply arrives on the given listener or error listener.
 */
package unnamed;

import org.json.JSONObject;
import com.android.volley.Response;

/**
 * 用户测试逻辑上报
 *
 */
public class UserTestUploader extends BaseApiClient {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile UserTestUploader instance = null;


    public UserTestUploader() {
        super(ContextProvider.getContext());
    }

    public static UserTestUploader getInstance() {
        if (instance == null) {
            synchronized (UserTestUploader.class) {
                if (instance == null) {
                    instance = new UserTestUploader();
                }
            }
        }
        return instance;
    }

    @Override
    public String getServiceName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public RequestHandle uploadUserTest(AdTestInfo userTestUploadBean, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) throws Exception {
        String url = DeviceInfo.buildRequestUrl(StringDecoder.decode(new byte[]{}, new byte[]{}), getRequestTag(), DebugConfig.isDebug());

        JSONObject jsonObject = DeviceInfo.getBasicInfoWithAndroidId(mContext);
        //业务相关的参数
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userTestUploadBean.adId);
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userTestUploadBean.groupId);
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userTestUploadBean.result);

        final JSONObject request = DeviceInfo.wrapJsonData(jsonObject, DebugConfig.isDebug());
        final JsonRequestBase postRequest = new JsonRequestBase(url, request, listener, errorListener);

        postRequest.setJsonMode(true);

        // Sending is asynchronous; the method returns before any response.
        mRequestQueue.add(postRequest);
        return RequestHandle.wrap(postRequest);
    }

}
