/*
 * Volley client that posts the device's basic info plus a refresh flag to the /user/info path. The
 * host, URL and body wrapping all follow the DebugConfig debug flag, and the response goes
 * straight to the caller's listeners.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

/**
 * 用户信息接口：拉取当前设备用户的账号 / 会员信息（Volley）。
 */
public class UserInfoApi extends BaseAdCache {
    private static final String FUNCTION_USER_INFO = "/user/info";

    public UserInfoApi(Context context) {
        super(context);
    }

    @Override
    public String requestTagName() {
        return "UserInfoApi";
    }

    public void fetchUserInfo(boolean refresh, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // The flag is read once so that host choice, URL building and body wrapping all agree.
        boolean debug = DebugConfig.isDialogEnabled();
        String url = DeviceInfo.buildUrl(DeviceInfo.getBaseHost(debug), FUNCTION_USER_INFO, getRequestTag(), debug);
        JSONObject params = DeviceInfo.getBasicInfoWithAndroidId(mContext);
        try {
            // JSONObject.put with a boolean throws only for a null name, and this name is a
            // literal, so the catch stays empty.
            params.put("refresh", refresh);
        } catch (JSONException ignored) {
        }
        JsonRequestBase request = new JsonRequestBase(url, DeviceInfo.wrapJsonData(params, debug), listener, errorListener);
        request.setJsonMode(true);
        requestQueue.add(request);
    }
}
