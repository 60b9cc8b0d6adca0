/*
 * Sends step-count uploads and step queries as JSON requests through the inherited request queue.
 * Each call builds its URL from the base host and the request tag, starts from the device info
 * object and wraps it with DeviceInfo.wrapJsonData. It then queues a JsonRequestBase in JSON mode
 * and returns a handle to it. Results go only to the listeners passed in.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.syvetor.basis.componentprovider.ComponentManager;

import org.json.JSONObject;
import com.android.volley.Response;

public class StepUploadApi extends BaseAdCache {

    /**
     * Built when the class loads, using the application context.
     */
    private static final StepUploadApi INSTANCE = new StepUploadApi();

    public static StepUploadApi getInstance() {
        return INSTANCE;
    }

    public StepUploadApi() {
        super(ContextProvider.getApplication());
    }

    @Override
    public String requestTagName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * A JSON put or a helper that throws ends the call before the request is queued.
     */
    public RequestHandle uploadStepData(
            long currStep,
            long totalStep,
            final Response.Listener<JSONObject> listener,
            final Response.ErrorListener errorListener) throws Exception {
        String url = DeviceInfo.buildUrl(DeviceInfo.getBaseHost(DebugConfig.isDialogEnabled()), StringDecoder.decode(new byte[]{}, new byte[]{}), getRequestTag(), DebugConfig.isDialogEnabled());

        JSONObject extraParams = DeviceInfo.getBasicInfoWithAndroidId(mContext);
        // One timestamp goes into the outer params, the data object, the entity and the signature,
        // so they all agree.
        long time = System.currentTimeMillis();
        extraParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), time);

        JSONObject data = new JSONObject();
        // totalStep reaches the server only inside this entity's serialized JSON; the data object
        // carries the current step directly.
        StepUploadInfo entity = new StepUploadInfo();
        entity.currentStep = currStep;
        entity.totalStep = totalStep;
        entity.uploadStepTime = time;

        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currStep);
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), time);

        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JSON.toJSONString(entity));
        extraParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);

        LoginInfo loginInfo = ComponentManager.Companion.getInstance().getAccountProvider().getUserInfo();
        // Signing comes after data is complete, because the signature is computed over
        // data.toString(). With no user info the request is still sent, only unsigned.
        if (loginInfo != null) {
            // Sign the step payload with the user id and the request time
            String auth = SignUtils.sign(data.toString(), loginInfo.userId, String.valueOf(time));
            extraParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), auth);
        }

        JsonRequestBase request = new JsonRequestBase(url, DeviceInfo.wrapJsonData(extraParams, DebugConfig.isDialogEnabled()), listener, errorListener);
        request.setJsonMode(true);
        requestQueue.add(request);
        return RequestHandle.wrap(request);
    }

    /**
     * Same envelope as uploadStepData but with only the device info: no step data, timestamp or
     * signature.
     */
    public RequestHandle queryStepData(
            final Response.Listener<JSONObject> listener,
            final Response.ErrorListener errorListener) throws Exception {
        String url = DeviceInfo.buildUrl(DeviceInfo.getBaseHost(DebugConfig.isDialogEnabled()), StringDecoder.decode(new byte[]{}, new byte[]{}), getRequestTag(), DebugConfig.isDialogEnabled());

        JSONObject extraParams = DeviceInfo.getBasicInfoWithAndroidId(mContext);
        JsonRequestBase request = new JsonRequestBase(url, DeviceInfo.wrapJsonData(extraParams, DebugConfig.isDialogEnabled()), listener, errorListener);
        request.setJsonMode(true);
        requestQueue.add(request);
        return RequestHandle.wrap(request);
    }
}
