/*
 * Account service contract: login state, cached user info, its last refresh time, and a Volley
 * request that posts a device label for a query id.
 */
package unnamed;

import com.android.volley.Response;
import com.talratra.guang.base.beans.UserInfo;

import org.json.JSONObject;

/**
 * 账号服务（经 ServiceLocator 取得）
 */
public interface UserAccount {
    boolean isLoggedIn();

    UserInfo getUserInfo();

    long getLastRefreshTime();

    void postDeviceLabel(String queryId, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);
}
