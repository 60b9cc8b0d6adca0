/*
 * Connects the app to the WeChat SDK for payment and login and routes results back to callbacks.
 * onAuthRequest parses a JSON payment order, checks that the client is installed and recent
 * enough, sends a PayReq and keeps the callback in payCallback until onResp2 gets a type-5
 * response. onShareRequest registers a callback in one of two lists, answers at once from stored
 * user info when logged in, and otherwise sends a SendAuth request. Other responses and every
 * onSendResult call are routed through a ResponseChain built from both lists and the
 * DelegatingListener that onReq updates.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.pack.activity.WXEntryActivity;
import com.talratra.guang.pack.bean.AppWXPayBean;

import java.util.ArrayList;
import java.util.List;

public class WeChatPayHandler extends BaseSdkProxy implements WxApiHandler {

    private final List<WxLoginCallback> loginListeners = new ArrayList<WxLoginCallback>();
    private final List<WxLoginCallback> payListeners = new ArrayList<WxLoginCallback>();
    /**
     * Handed to the dispatcher at construction; onReq changes only its delegate, never this field.
     */
    private DelegatingListener responseHolder = new DelegatingListener();

    /**
     * Built once from the two lists and responseHolder; getHandler picks a callback by type or
     * tempFrom.
     */
    private final ResponseChain dispatcher = new ResponseChain(
            loginListeners, payListeners, responseHolder);


    public WeChatPayHandler() {
        super();
    }

    /**
     * Returns 1 for 1 and 2 for any other value, so 0, 2 and -1 all give 2.
     */
    public static int toOppositeType(int type) {
        return type != 1 ? 2 : 1;
    }

    private void sendWeChatLogin(int tempFrom, UserInfo userInfo) {
        // Packs stored user info into a NativeAdInfo with ad type 0: sex as width, head image URL
        // as value, WeChat name as tag, access token as action text, union id as button text and
        // open id as media URL. The result is then delivered through onSendResult with the same
        // tempFrom.
        NativeAdInfo adInfo = new NativeAdInfo();
        adInfo.setAdType(0);//返回用户信息
        NativeAdInfo.AdExtras extras = new NativeAdInfo.AdExtras();
        extras.setWidth(userInfo.getSex());
        extras.setValue(userInfo.getHeadImgUrl());
        extras.setTag(userInfo.getWeixinName());
        adInfo.setExtras(extras);
        adInfo.setActionText(userInfo.getAccessToken());
        adInfo.setButtonText(userInfo.getWeixinUnionId());
        adInfo.setMediaUrl(userInfo.getWeixinOpenId());
        adInfo.setVisible(true);
        Logger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        onSendResult(tempFrom, adInfo);
    }

    private AdListener2 payCallback;

    @Override
    public void onAuthRequest(Context context, String content, AdListener2 callback) {
        // Parsed before any check, because the app id in the order is needed to create the WeChat
        // API object.
        AppWXPayBean tt = JSON.parseObject(content, AppWXPayBean.class);
        if (!PackageUtils2.isPackageInstalled(context, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            callback.onError(2, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, tt.appid, false);
        // A client that reports a support level below this constant gets error 2, and no request
        // is sent.
        if (api.getWXAppSupportAPI() < 0x22000001) {
            callback.onError(2, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // Stored before sending so onResp2 can answer it later; it replaces any payment callback
        // still pending.
        payCallback = callback;

        PayReq request = new PayReq();
        request.appId = tt.appid;
        request.partnerId = tt.partnerId;
        request.prepayId = tt.prepayId;
        // The package value comes from the order's replacePackage field.
        request.packageValue = tt.replacePackage;
        request.nonceStr = tt.nonceStr;
        request.timeStamp = tt.timestamp;
        request.sign = tt.sign;

        boolean sendSuccess = api.sendReq(request);

        // If the send fails, the caller gets error 3 and the callback is cleared, so a later
        // type-5 response goes to the dispatcher and not here.
        if (!sendSuccess) {
            payCallback.onError(3, StringDecoder.decode(new byte[]{}, new byte[]{}));
            payCallback = null;
        }
    }

    @Override
    public void onShareRequest(Context context, int tempFrom, WxLoginCallback callback) {
        // A tempFrom of 1 goes into payListeners and any other value into loginListeners; the
        // callback is added on every call.
        if (tempFrom == 1) {
            payListeners.add(callback);
        } else {
            loginListeners.add(callback);
        }

        // A logged-in user with stored info gets a result at once from that info, and WeChat is
        // not contacted.
        UserAccount userAccount = ServiceLocator.get(UserAccount.class);
        boolean ifLogin = userAccount.isLoggedIn();
        if (ifLogin) {
            UserInfo userInfo = userAccount.getUserInfo();
            if (userInfo != null) {
                sendWeChatLogin(tempFrom, userInfo);
                return;
            }
        }

        // Without the WeChat client, the failure (ad type -1 with a message) goes through the same
        // onSendResult route as a success.
        if (!PackageUtils2.isPackageInstalled(context, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            NativeAdInfo adInfo = new NativeAdInfo();
            adInfo.setAdType(-1);//无法发送
            adInfo.setDescription(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.warn(null, adInfo.getDescription());
            onSendResult(tempFrom, adInfo);
            return;
        }

        String appId = SdkFacade.getConfig().getAppId();

        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);

        final SendAuth.Req request = new SendAuth.Req();
        request.scope = StringDecoder.decode(new byte[]{}, new byte[]{});
        request.state = StringDecoder.decode(new byte[]{}, new byte[]{});
        api.sendReq(request);
        // The origin is stored in a static field on WXEntryActivity after the request is sent.
        WXEntryActivity.tempFrom = tempFrom;
    }

    @Override
    public void onResp2(int type, BaseResp resp) {
        // Handled here only while a payment is pending; a type-5 response with no pending callback
        // falls through to the dispatcher.
        if (resp.getType() == 5 && payCallback != null) {//支付回调
            int errCode = 3;
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            // 0 means success, ERR_COMM maps to 2 and ERR_USER_CANCEL to 1; any other code keeps
            // 3, with the SDK's errStr as the message, so an unknown code with errStr "x" reaches
            // onError(3, "x").
            switch (resp.errCode) {
                case 0:
                    errCode = 0;
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    errCode = 2;
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    errCode = 1;
                    break;
                default:
                    // An empty or null errStr falls back to a preset message.
                    if (resp.errStr == null || "".equals(resp.errStr)) {
                        msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        msg = resp.errStr;
                    }
            }
            if (errCode == 0) {
                payCallback.onSuccess();
            } else {
                payCallback.onError(errCode, msg);
            }
            // Cleared after one delivery, so each payment callback is answered at most once.
            payCallback = null;
            return;
        }

        // Responses other than a pending payment go to the handler the dispatcher picks for this
        // type.
        WxLoginCallback listener = dispatcher.getHandler(type);
        listener.onResp(resp);
    }

    @Override
    public void onReq(WxLoginCallback resp) {
        // Replaces the delegate inside the listener the dispatcher already holds, so no new chain
        // has to be built.
        responseHolder.setDelegate(resp);
    }

    @Override
    public void onSendResult(int tempFrom, NativeAdInfo adInfo) {
        // A null result is turned into a failure with ad type -1, so the chosen handler always
        // receives a non-null value.
        if (adInfo == null) {
            adInfo = new NativeAdInfo();
            adInfo.setAdType(-1);//无法发送
            adInfo.setDescription(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The tempFrom that picked a list in onShareRequest also picks the handler here.
        WxLoginCallback listener = dispatcher.getHandler(tempFrom);
        listener.onAuthResult(adInfo);
    }

}
