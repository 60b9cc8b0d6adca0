/*
 * Declares five callbacks an implementer supplies on top of AppContextProvider. Their parameters
 * include contexts, codes, SDK BaseResp responses and listener objects.
 */
package unnamed;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface WxApiHandler extends AppContextProvider {
    void onAuthRequest(Context context, String code, AdListener2 bidQueryCallback);

    void onShareRequest(Context context, int currentTimestamp, WxLoginCallback callback);

    void onResp2(int resultCode, BaseResp baseResp);

    void onReq(WxLoginCallback callback);

    void onSendResult(int totalSteps, NativeAdInfo adInfo);
}
