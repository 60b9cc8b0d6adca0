/*
 * Forwards onResp and onAuthResult to a delegate set through setDelegate and silently drops them
 * while none is set; onUserInfo is not forwarded.
 */
package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.talratra.guang.base.beans.UserInfo;

public class DelegatingListener implements WxLoginCallback {

    /**
     * May be null; each setDelegate call replaces it.
     */
    private WxLoginCallback delegate;

    @Override
    public void onUserInfo(UserInfo userInfo) {

    }

    public void setDelegate(WxLoginCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (null != delegate) {
            delegate.onResp(baseResp);
        }
    }

    @Override
    public void onAuthResult(NativeAdInfo nativeAdInfo) {
        if (null != delegate) {
            delegate.onAuthResult(nativeAdInfo);
        }
    }
}
