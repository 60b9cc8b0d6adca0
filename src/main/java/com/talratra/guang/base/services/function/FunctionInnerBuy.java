/*
 * Declares the in-app purchase service: storing and reading a user id, querying orders, redeeming
 * a code, checking an order's status, starting a payment and reading membership state. Each query
 * and payment call answers through a Callback3 typed with its result. All of them except
 * queryVipStatus also take an EcpmCallback. The nested PayParams, PayResult, OrderStatus and
 * VipInfo are plain holders passed into or handed back by these calls. CommodityType marks the key
 * argument of queryOrdersByKey.
 */
package com.talratra.guang.base.services.function;

import android.app.Activity;

import androidx.annotation.StringDef;

import org.json.JSONArray;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.Callback3;
import unnamed.EcpmCallback;

/**
 * 内购服务：下单支付、订单与会员状态查询、兑换码。
 */
public interface FunctionInnerBuy {

    /**
     * Whatever is stored here is what getUserId returns; the interface does not say whether the
     * queries use it.
     */
    void setUserId(String userId);

    String getUserId();

    void queryUserOrders(Callback3<JSONArray> listener, EcpmCallback ecpmCallback);

    void queryOrdersByKey(@CommodityType String key, Callback3<JSONArray> listener, EcpmCallback ecpmCallback);

    void queryAllOrders(Callback3<JSONArray> listener, EcpmCallback ecpmCallback);

    void redeemCode(String code, Callback3<String> listener, EcpmCallback ecpmCallback);

    void queryOrderStatus(String orderId, Callback3<OrderStatus> callback, EcpmCallback ecpmCallback);

    /**
     * purchaseWithTopActivity and payWithInstalledApp take only the params. payWithActivity also
     * takes an Activity and an int type whose values are not defined here. All three answer with a
     * PayResult.
     */
    void purchaseWithTopActivity(PayParams params, Callback3<PayResult> callback, EcpmCallback ecpmCallback);

    void payWithActivity(Activity activity, int type, PayParams params, Callback3<PayResult> callback, EcpmCallback ecpmCallback);

    void payWithInstalledApp(PayParams params, Callback3<PayResult> callback, EcpmCallback ecpmCallback);

    /**
     * This is the only query that takes no EcpmCallback.
     */
    void queryVipStatus(Callback3<VipInfo> callback);

    /**
     * 商品类别（订单查询的键）
     */
    @StringDef({})
    @Retention(RetentionPolicy.SOURCE)
    @interface CommodityType {
    }

    /**
     * 下单参数
     */
    class PayParams {
        /**
         * All three fields start null, and the class checks none of them.
         */
        private String productId;
        private String productName;
        private String extraData;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getExtraData() {
            return extraData;
        }

        public void setExtraData(String extraData) {
            this.extraData = extraData;
        }
    }

    /**
     * 支付结果
     */
    class PayResult {
        private String orderId;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }

    /**
     * 订单状态（服务端 JSON 解析所得）
     */
    class OrderStatus {
        private String orderId;
        /**
         * status is an int code whose values are not defined here; it stays 0 until it is set.
         */
        private int status;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * 会员状态
     */
    class VipInfo {
        /**
         * expireTime is a long, and no unit is stated here.
         */
        private long expireTime;
        private String payId;

        public long getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        public String getPayId() {
            return payId;
        }

        public void setPayId(String payId) {
            this.payId = payId;
        }
    }
}
