/*
 * Public string fields only, timestamp included, that the caller fills; Serializable so the bean
 * can be passed whole.
 */
package com.talratra.guang.pack.bean;

import java.io.Serializable;

/**
 * 微信支付下单参数。
 */
public class AppWXPayBean implements Serializable {
    public String appid;
    public String partnerId;
    public String prepayId;
    public String replacePackage;
    public String nonceStr;
    public String timestamp;
    public String sign;
}
