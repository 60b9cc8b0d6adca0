/*
 * Exposes in-app purchase, order lookup, redeem-code and VIP queries by forwarding every call,
 * arguments unchanged, to a single InnerBuyManager. init must run first: it calls the base init
 * and then builds the manager from the Application. Any other method called before init reaches a
 * null manager and throws NullPointerException. Results return through the caller's Callback3, and
 * the EcpmCallback is passed along wherever a method takes one.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;

/**
 * 功能：应用内支付功能支持
 */
public final class ServiceTarget extends BaseSdkProxy implements InnerBuyFeature {

    /**
     * Null until init runs; after that it is shared by every forwarding method.
     */
    private InnerBuyManager manager;

    @Override
    public void init(Application application) {
        // Base setup runs before the manager is built from the same Application.
        super.init(application);
        manager = new InnerBuyManager(application);
    }

    @Override
    public void setUserId(String userId) {
        manager.setUserId(userId);
    }

    @Override
    public String getUserId() {
        return manager.getUserId();
    }

    @Override
    public void queryUserOrders(Callback3<JSONArray> listener, EcpmCallback ecpmCallback) {
        manager.queryUserOrders(listener, ecpmCallback);
    }

    @Override
    public void queryOrdersByKey(@FunctionInnerBuy.CommodityType String key, Callback3<JSONArray> listener, EcpmCallback ecpmCallback) {
        manager.queryOrdersByKey(key, listener, ecpmCallback);
    }

    @Override
    public void queryAllOrders(Callback3<JSONArray> listener, EcpmCallback ecpmCallback) {
        manager.queryAllOrders(listener, ecpmCallback);
    }

    @Override
    public void redeemCode(String code, Callback3<String> listener, EcpmCallback ecpmCallback) {
        manager.redeemCode(code, listener, ecpmCallback);
    }

    @Override
    public void queryOrderStatus(String orderId, Callback3<FunctionInnerBuy.OrderStatus> callback, EcpmCallback ecpmCallback) {
        manager.queryOrderStatus(orderId, callback, ecpmCallback);
    }

    @Override
    public void purchaseWithTopActivity(FunctionInnerBuy.PayParams params, Callback3<FunctionInnerBuy.PayResult> result, EcpmCallback ecpmCallback) {
        // Unlike payWithActivity, no Activity or operate code is passed; the manager gets only the
        // parameters and callbacks.
        manager.purchaseWithTopActivity(params, result, ecpmCallback);
    }

    @Override
    public void payWithActivity(Activity a, int operateCode, FunctionInnerBuy.PayParams params, Callback3<FunctionInnerBuy.PayResult> result, EcpmCallback ecpmCallback) {
        manager.payWithActivity(a, operateCode, params, result, ecpmCallback);
    }

    @Override
    public void payWithInstalledApp(FunctionInnerBuy.PayParams params, Callback3<FunctionInnerBuy.PayResult> result, EcpmCallback ecpmCallback) {
        manager.payWithInstalledApp(params, result, ecpmCallback);
    }

    @Override
    public void queryVipStatus(Callback3<FunctionInnerBuy.VipInfo> callback) {
        manager.queryVipStatus(callback);
    }
}
