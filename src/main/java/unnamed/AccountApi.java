package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

/**
 * 账号接口：上报设备信息换取账号、上报结果码与事件（Volley）。
 */
public class AccountApi extends BaseAdCache {
    private static final String FUNCTION_DEVICE = "/account/device";
    private static final String FUNCTION_RESULT = "/account/result";
    private static final String FUNCTION_EVENT = "/account/event";

    public AccountApi(Context context) {
        super(context);
    }

    @Override
    public String requestTagName() {
        return "AccountApi";
    }

    public void reportDeviceInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        post(FUNCTION_DEVICE, DeviceInfo.getBasicInfoWithAndroidId(mContext), listener, errorListener);
    }

    public void reportResult(int code) {
        JSONObject params = DeviceInfo.getBasicInfoWithAndroidId(mContext);
        try {
            params.put("code", code);
        } catch (JSONException ignored) {
        }
        post(FUNCTION_RESULT, params, null, null);
    }

    public void reportEvent(int type, String reason) {
        JSONObject params = DeviceInfo.getBasicInfoWithAndroidId(mContext);
        try {
            params.put("type", type);
            params.put("reason", reason);
        } catch (JSONException ignored) {
        }
        post(FUNCTION_EVENT, params, null, null);
    }

    private void post(String function, JSONObject params, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        boolean debug = DebugConfig.isDialogEnabled();
        String url = DeviceInfo.buildUrl(DeviceInfo.getBaseHost(debug), function, getRequestTag(), debug);
        JsonRequestBase request = new JsonRequestBase(url, DeviceInfo.wrapJsonData(params, debug), listener, errorListener);
        request.setJsonMode(true);
        requestQueue.add(request);
    }
}
