package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the second pay channel's SDK (the app-pay and auth calls that InnerBuyManager and PayResponseListener
 * make through AdApi): no pay service is reachable here, so a payment fails through the caller's callback and no order
 * is paid.
 */
public class AuthPayActivity extends BaseSdkProxy implements AdApi {

    @Override
    public void initSdk(Context context, String channel) {
        // nothing to hand the order to: it stays unpaid
    }

    @Override
    public void loadInterstitial(Activity activity, String adId, String tipText, LoadCallback callback) {
        if (callback != null) {
            callback.onFailure(-1, "pay service not available");
        }
    }

    @Override
    public void showSplash(Activity activity, boolean preFetch, AdEventListener eventListener) {
        if (eventListener != null) {
            eventListener.onAdError("pay service not available");
        }
    }
}
