/*
 * User-info service contract: the current UserInfo, a VIP flag set from a subscription status, and
 * two asynchronous fetches. The second fetch takes a NativeAdInfo and answers through the nested
 * one-method callback.
 */
package unnamed;

import com.android.volley.Response;
import com.talratra.guang.base.beans.UserInfo;

/**
 * 用户信息服务（经 ServiceLocator 取得）
 */
public interface UserInfoService {
    UserInfo getUserInfo();

    void setVipFlag(int subscriptionStatus);

    void fetchInfo(Response.Listener<UserInfo> listener, Response.ErrorListener errorListener);

    void requestUserInfo(NativeAdInfo info, UserInfoCallback2 listener, Response.ErrorListener errorListener);

    interface UserInfoCallback2 {
        void onUserInfo(UserInfo userInfo);
    }
}
