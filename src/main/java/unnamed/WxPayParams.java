/*
 * Plain holder for the seven WeChat Pay order fields, all strings.
 */
package unnamed;

/**
 * 微信支付下单参数（服务端下发）
 */
public class WxPayParams {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
