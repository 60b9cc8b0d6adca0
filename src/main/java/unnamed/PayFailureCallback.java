/*
 * Receives the outcome of the type 2 interstitial payment started by PayResponseListener, turning
 * it into a PayResult or a RequestError for the caller and recording a pay event either way.
 */
package unnamed;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

public class PayFailureCallback implements LoadCallback {
    public final PayResponseListener outer;
    public final String payId;

    public PayFailureCallback(PayResponseListener payResponseListener, String str) {
        this.outer = payResponseListener;
        this.payId = str;
    }

    @Override
    public void onFailure(int i, String str) {
        AdLogger.logErrorCode(i, str);
        this.outer.errorCallback.onLoaded(new RequestError(i, str));
        InnerBuyManager.reportPayEventOn(this.outer.manager, this.payId, this.outer.type, i, str);
    }

    @Override
    public void onSuccess() {
        AdLogger.logText(this.payId);
        FunctionInnerBuy.PayResult result = new FunctionInnerBuy.PayResult();
        result.setOrderId(this.payId);
        this.outer.successCallback.onSuccess(result);
        InnerBuyManager.reportPayEventOn(this.outer.manager, this.payId, this.outer.type, 200, "");
    }

}
