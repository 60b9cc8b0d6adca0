/*
 * Callback for a WeChat login flow. It receives the user info, an auth result carried as
 * NativeAdInfo, and the raw BaseResp from the WeChat SDK.
 */
package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.talratra.guang.base.beans.UserInfo;

public interface WxLoginCallback {
    public void onUserInfo(UserInfo userInfo);
    public void onAuthResult(NativeAdInfo adInfo);
    public void onResp(BaseResp resp);
}
