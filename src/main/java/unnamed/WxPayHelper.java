/*
 * Bridges WeChat Pay through the open SDK. startWxPay checks the installed app's supported API
 * level, stores the caller's callback in HandlerHolder, and sends a PayReq built from WxPayParams.
 * When a request can't be sent, it reports code 3 through that callback and clears it.
 * parsePayResponse turns a BaseResp into a code and message pair: 0 success, 1 cancelled, 2
 * failed, 3 otherwise. postPayResult posts a PayResultEvent on the default EventBus.
 */
package unnamed;

import android.app.Activity;
import android.util.Pair;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WxPayHelper {
    public static Pair<Integer, String> parsePayResponse(BaseResp resp) {
        String msg = StringDecoder.decode(new byte[]{},
                new byte[]{});
        // Code 3 is the fallback both for unknown error codes and for responses that are not pay
        // responses.
        int resultEnum = 3;
        // Responses of any other type keep code 3 and the initial message.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                case 0: // 支付成功
                    resultEnum = 0;
                    msg = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    break;
                case -2: // 用户取消支付
                    resultEnum = 1;
                    msg = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    break;
                case -1: // 支付失败
                    resultEnum = 2;
                    msg = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    break;

                default: // 其他情况
                    // For an unrecognised errCode, a non-empty errStr from the SDK becomes the
                    // message, but the code stays 3.
                    if (resp.errStr != null && !"".equals(resp.errStr)) {
                        msg = resp.errStr;
                    } else {
                        msg = StringDecoder.decode(new byte[]{},
                                new byte[]{});
                    }
                    break;
            }
        }

        return Pair.create(resultEnum, msg);
    }

    public static void postPayResult(int resultCode, String errMsg) {
        PayResultEvent event = new PayResultEvent();
        event.resultCode = resultCode;
        event.errorMsg = errMsg;
        // Delivered to subscribers for PayResultEvent that are registered on the default bus.
        EventBus.getDefault().post(event);
    }

    public static void startWxPay(Activity app, WxPayParams wxParams, ResultCallback11 callback) {
        IWXAPI weChatApi = WXAPIFactory.createWXAPI(app, wxParams.appId, false);

        // An installed app below the pay-capable API level takes the else branch and never
        // receives a request.
        if (weChatApi.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT) {
            // Stored before sending. After a successful send it stays set, and it is cleared only
            // on the failure paths below.
            HandlerHolder.getInstance().setHandler(callback);
            PayReq req = new PayReq();

            req.appId = wxParams.appId;
            req.partnerId = wxParams.partnerId;
            req.prepayId = wxParams.prepayId;
            req.packageValue = wxParams.packageValue;
            req.nonceStr = wxParams.nonceStr;
            req.timeStamp = wxParams.timeStamp;
            req.sign = wxParams.sign;

            boolean sendReq = weChatApi.sendReq(req);
            // sendReq returned false, so the caller is told at once with code 3 and the stored
            // callback is released.
            if (!sendReq) {
                HandlerHolder.getInstance().getHandler().onResult(Pair.create(3,
                        StringDecoder.decode(new byte[]{},
                                new byte[]{})));
                HandlerHolder.getInstance().setHandler(null);
            }
        } else {
            // Reports failure through the stored callback, then clears it and shows a toast to the
            // user.
            HandlerHolder.getInstance().getHandler().onResult(Pair.create(3,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{})));
            HandlerHolder.getInstance().setHandler(null);
            ToastUtils3.show(app,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }
}
