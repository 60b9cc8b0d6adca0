/*
 * Builds web page URLs and in-app route launches from a base host, fixed path constants and caller
 * values. Most builders fetch the host from DeviceInfo.getBaseHost, passing
 * FeatureFlags.isDialogEnabled(), and append a path constant and any arguments. They
 * percent-encode that target and place it after a prefix constant, so slashes and ampersands in
 * the target cannot split the outer URL. The host is looked up on every call, so a flag or host
 * change affects the next URL built, not URLs already returned. A few builders nest the target
 * twice or return it unencoded, and the open methods hand a URL or route to RouteNavigator or
 * ARouter instead of returning it.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class UrlBuilder {
    /**
     * Every constant here is produced once by StringDecoder.decode during class initialization and
     * never changes afterwards; the public ones can also be read by other classes. Field names do
     * not always match the builders that use them: creditKey feeds buildAddressUrl, taskKey feeds
     * buildGoodsUrl and couponKey feeds buildCartUrl. Find every use before changing one.
     */
    public static final String fallbackTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String urlPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String logisticsKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String serviceKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String refundKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String taskKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String cartKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String shopTypeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String agreementKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String cardKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String goodsKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String shopPathKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String addressKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String feedbackKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String orderKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String creditKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String logSeparator = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String pointsKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String couponKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String customerPathKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String productSourceKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String defaultKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String orderDetailKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String orderPathKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String signInKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String recommendKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String sceneKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String paymentKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String environmentKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String shareSuffixKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String goldKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String productKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String moneyKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String communityKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String customerKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String signInEntranceKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String communityPathKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String goodsCountKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String signInEntryKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String orderUserKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String taskPathKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String callbackKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String shareKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The amount is concatenated with Double.toString, so 12.5 gives "12.5", 10 gives "10.0" and
     * 1e7 gives "1.0E7". The one-argument URLEncoder.encode uses the platform default charset.
     */
    public static String buildMoneyUrl(double money) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo.getBaseHost(FeatureFlags.isDialogEnabled()) + logSeparator + money);
    }

    /**
     * Host, orderKey, shopName, rate, money and isPayTribute are joined by constant fragments in
     * that order and encoded in one pass. StringBuffer.append writes the doubles with
     * Double.toString and the flag as "true" or "false".
     */
    public static String buildShopTributeUrl(String shopName, double rate, double money, boolean isPayTribute) {
        return new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{})).append(URLEncoder.encode(new StringBuffer(DeviceInfo.getBaseHost(FeatureFlags.isDialogEnabled())).append(orderKey).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(shopName).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(rate).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(money).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(isPayTribute).toString())).toString();
    }

    public static String buildTradeUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo.getBaseHost(FeatureFlags.isDialogEnabled()) + agreementKey);
    }

    public static String buildOrderListUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo.getBaseHost(FeatureFlags.isDialogEnabled()) + defaultKey);
    }

    public static String buildCouponUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo.getBaseHost(FeatureFlags.isDialogEnabled()) + productSourceKey);
    }

    /**
     * sourceId follows moneyKey with no separator, and a null id is concatenated as the text
     * "null".
     */
    public static String buildSourceUrl(String sourceId) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo.getBaseHost(FeatureFlags.isDialogEnabled()) + moneyKey + sourceId);
    }

    /**
     * The host plus path is passed unencoded, with null as the second argument to
     * RouteNavigator.openWebPage.
     */
    public static void openHomePage() {
        RouteNavigator.openWebPage(DeviceInfo.getBaseHost(FeatureFlags.isDialogEnabled()) + StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    public static String buildShareUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo.getBaseHost(FeatureFlags.isDialogEnabled()) + shareSuffixKey);
    }

    public static String buildOrderUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo.getBaseHost(FeatureFlags.isDialogEnabled()) + orderPathKey);
    }

    public static String buildPointsListUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo.getBaseHost(FeatureFlags.isDialogEnabled()) + pointsKey);
    }

    public static String buildAddressUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo.getBaseHost(FeatureFlags.isDialogEnabled()) + creditKey);
    }

    public static String buildGoodsUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo.getBaseHost(FeatureFlags.isDialogEnabled()) + taskKey);
    }

    /**
     * The target appears twice in the result: prefix + encode(target) + a second constant +
     * encode(prefix + target). The prefix is joined to the raw target before the second encoding,
     * so for a target h/a the result is s + "h%2Fa" + that constant + encode(s + "h/a").
     * buildPointsUrl and both sign-in entrance builders repeat this pattern.
     */
    public static String buildSignInUrl() {
        String s = StringDecoder.decode(new byte[]{}, new byte[]{});
        String s1 = DeviceInfo.getBaseHost(FeatureFlags.isDialogEnabled()) + goodsCountKey;
        String s2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(s + s1);
        return s + URLEncoder.encode(s1) + s2;
    }

    public static String buildHelpUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo.getBaseHost(FeatureFlags.isDialogEnabled()) + sceneKey);
    }

    /**
     * This uses the same doubled layout as buildSignInUrl, with signInEntryKey as the path.
     */
    public static String buildPointsUrl() {
        String s = StringDecoder.decode(new byte[]{}, new byte[]{});
        String s1 = DeviceInfo.getBaseHost(FeatureFlags.isDialogEnabled()) + signInEntryKey;
        String s2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(s + s1);
        return s + URLEncoder.encode(s1) + s2;
    }

    /**
     * Null is passed to buildOrderDetailUrl, where TextUtils.isEmpty(null) is true, so no order id
     * segment is added.
     */
    public static String buildDefaultUrl() {
        return buildOrderDetailUrl(null);
    }

    public static String buildCartUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo.getBaseHost(FeatureFlags.isDialogEnabled()) + couponKey);
    }

    /**
     * Uri.encode escapes differently from URLEncoder: spaces become %20 rather than '+', and
     * letters, digits and _-!.~'()* are left as they are. The format arguments are passed in the
     * order host, shareKey, sourceId, skuId, count, and the template decides how count is written.
     */
    public static String buildFormattedUrl(String sourceId, String skuId, long count) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + Uri.encode(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.getBaseHost(FeatureFlags.isDialogEnabled()), shareKey, sourceId, skuId, count));
    }

    /**
     * The result has no prefix and no encoding; buildCallbackUrl encodes this value.
     */
    public static String buildSettingsUrl() {
        return DeviceInfo.getBaseHost(FeatureFlags.isDialogEnabled()) + shopPathKey;
    }

    public static String buildFeedbackUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo.getBaseHost(FeatureFlags.isDialogEnabled()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Only DeviceInfo.isDebugHostSet decides which constant is returned; FeatureFlags and the base
     * host play no part.
     */
    public static String getDebugHostUrl() {
        if (DeviceInfo.isDebugHostSet()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * This is the only builder that names a charset for encoding. If that name is rejected, the
     * stack trace is printed and s1 is null, which concatenation writes as the text "null" after
     * the prefix.
     */
    public static String buildPaymentUrl() {
        String s = StringDecoder.decode(new byte[]{}, new byte[]{});
        String s1;
        try {
            s1 = URLEncoder.encode(DeviceInfo.getBaseHost(FeatureFlags.isDialogEnabled()) + addressKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            s1 = null;
        }
        return s + s1;
    }

    public static String buildRefundUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo.getBaseHost(FeatureFlags.isDialogEnabled()) + refundKey);
    }

    /**
     * This returns the same string as buildSignInEntryUrl for the same argument. The int follows
     * cardKey and a separator constant, so 2 ends the target with "2", and the target then goes
     * through the doubled layout described at buildSignInUrl.
     */
    public static String buildSignInEntranceUrl(int sign_in_entrance_source) {
        String s = StringDecoder.decode(new byte[]{}, new byte[]{});
        String s1 = DeviceInfo.getBaseHost(FeatureFlags.isDialogEnabled()) + cardKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + sign_in_entrance_source;
        String s2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(s + s1);
        return s + URLEncoder.encode(s1) + s2;
    }

    public static String buildLogisticsUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo.getBaseHost(FeatureFlags.isDialogEnabled()) + signInKey);
    }

    /**
     * productId is appended directly after productKey, and null becomes the text "null".
     */
    public static String buildProductUrl(String productId) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo.getBaseHost(FeatureFlags.isDialogEnabled()) + productKey + productId);
    }

    /**
     * Like getDebugHostUrl, the debug host check picks one of two constants, but here the choice
     * is encoded behind a prefix and no base host is involved.
     */
    public static String buildEnvUrl() {
        String s = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (DeviceInfo.isDebugHostSet()) {
            return s + URLEncoder.encode(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s + URLEncoder.encode(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Both null and "" take the short branch with no id. The target is encoded first and inserted
     * into a format template to make s1, and s2 encodes s1 again, so the target inside s2 is
     * encoded twice. For example, "/" is %2F in s1 and %252F in s2. The result is s1 followed by
     * s2.
     */
    public static String buildOrderDetailUrl(String youzanOrderId) {
        String s = TextUtils.isEmpty(youzanOrderId) ? URLEncoder.encode(DeviceInfo.getBaseHost(FeatureFlags.isDialogEnabled()) + customerKey) : URLEncoder.encode(DeviceInfo.getBaseHost(FeatureFlags.isDialogEnabled()) + customerKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + youzanOrderId);
        String s1 = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), s);
        String s2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(s1);
        return s1 + s2;
    }

    public static void openLoginPage() {
        RouteNavigator.openWebPage(DeviceInfo.getBaseHost(FeatureFlags.isDialogEnabled()) + StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    /**
     * This body matches buildSignInEntranceUrl exactly, so both methods return identical URLs for
     * the same input.
     */
    public static String buildSignInEntryUrl(int sign_in_entrance_source) {
        String s = StringDecoder.decode(new byte[]{}, new byte[]{});
        String s1 = DeviceInfo.getBaseHost(FeatureFlags.isDialogEnabled()) + cardKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + sign_in_entrance_source;
        String s2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(s + s1);
        return s + URLEncoder.encode(s1) + s2;
    }

    /**
     * The host is taken through buildSettingsUrl, so a change there changes this URL too.
     */
    public static String buildCallbackUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(buildSettingsUrl());
    }

    /**
     * The path is refundKey, the same constant buildRefundUrl uses; only the prefix comes from a
     * separate decode call.
     */
    public static String buildAgreementUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo.getBaseHost(FeatureFlags.isDialogEnabled()) + refundKey);
    }

    public static String buildShopUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo.getBaseHost(FeatureFlags.isDialogEnabled()) + environmentKey);
    }

    public static String buildTaskUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo.getBaseHost(FeatureFlags.isDialogEnabled()) + taskPathKey);
    }

    public static String buildProductSourceUrl(String productSourceId) {
        // sceneKey is shared with buildHelpUrl, which uses it without the separator and id.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo.getBaseHost(FeatureFlags.isDialogEnabled()) + sceneKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + productSourceId);
    }

    public static String buildCommunityUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo.getBaseHost(FeatureFlags.isDialogEnabled()) + communityPathKey);
    }

    /**
     * navigation() starts the route at once, with both ints passed as extras under constant keys
     * and no range check.
     */
    public static void openTabPage(int tabId, int classifyIndex) {
        ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{})).withInt(StringDecoder.decode(new byte[]{}, new byte[]{}), tabId).withInt(StringDecoder.decode(new byte[]{}, new byte[]{}), classifyIndex).navigation();
    }

    public static String buildRecommendUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo.getBaseHost(FeatureFlags.isDialogEnabled()) + recommendKey);
    }

    public static String buildOrderSourceUrl(String productSourceId) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo.getBaseHost(FeatureFlags.isDialogEnabled()) + defaultKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + productSourceId);
    }

    /**
     * No base host is used: the target is built only from constants and
     * AdCacheKeys.cacheSeparator, so FeatureFlags and DeviceInfo do not affect it.
     */
    public static String buildServiceUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdCacheKeys.cacheSeparator + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * This is a case-sensitive substring test anywhere in url, and a null url throws
     * NullPointerException.
     */
    public static boolean isShopUrl(String url) {
        return url.contains(signInEntranceKey);
    }

    public static String buildShopTypeUrl(String shopName, int shopType) {
        // shopName is appended raw, before the encoded part, so spaces or & in it pass through
        // unchanged. Only host, shopTypeKey and shopType are encoded.
        return new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{})).append(shopName).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(URLEncoder.encode(DeviceInfo.getBaseHost(FeatureFlags.isDialogEnabled()) + shopTypeKey + shopType)).toString();
    }

    public static String buildCustomerUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo.getBaseHost(FeatureFlags.isDialogEnabled()) + customerPathKey);
    }

    public static String buildOrderUserUrl(String orderId, String userId) {
        // userId is written before orderId, the reverse of the parameter order.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo.getBaseHost(FeatureFlags.isDialogEnabled()) + orderUserKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + userId + StringDecoder.decode(new byte[]{}, new byte[]{}) + orderId);
    }

    public static String getEnvironmentFlag() {
        // This is an exact, case-sensitive equals against one constant, and any other host yields
        // the second result.
        return DeviceInfo.getBaseHost(FeatureFlags.isDialogEnabled()).equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * This has the same layout as buildShopTributeUrl, but the ints are written without a
     * fraction, so 5 gives "5" rather than "5.0".
     */
    public static String buildGoldUrl(String shopName, int goldNum, int goldNum2, boolean isPayTribute) {
        return new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{})).append(URLEncoder.encode(new StringBuffer(DeviceInfo.getBaseHost(FeatureFlags.isDialogEnabled())).append(orderKey).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(shopName).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(goldNum).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(goldNum2).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(isPayTribute).toString())).toString();
    }

    public static String buildCreditUrl() {
        // The cache separator is appended after feedbackKey inside the encoded part.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo.getBaseHost(FeatureFlags.isDialogEnabled()) + feedbackKey + AdCacheKeys.cacheSeparator);
    }

    public static String buildSceneParamUrl(String scene) {
        // The scene value is appended raw after callbackKey, with no separator and no encoding.
        return DeviceInfo.getBaseHost(FeatureFlags.isDialogEnabled()) + callbackKey + scene;
    }

    /**
     * Each call logs at error level a constant followed by exactly the URL it returns.
     */
    public static String logAndBuildUrl() {
        String s = StringDecoder.decode(new byte[]{}, new byte[]{});
        String s1 = DeviceInfo.getBaseHost(FeatureFlags.isDialogEnabled()) + logisticsKey;
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + s + URLEncoder.encode(s1));
        return s + URLEncoder.encode(s1);
    }

    public static void openWebPage(String htmlUrl) {
        // Three boolean extras (true, false, true) and htmlUrl are set under constant keys.
        // htmlUrl is not encoded here, so callers must pass a finished URL.
        ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{})).withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true).withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false).withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true).withString(StringDecoder.decode(new byte[]{}, new byte[]{}), htmlUrl).navigation();
    }

    public static String buildActivityUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo.getBaseHost(FeatureFlags.isDialogEnabled()) + signInEntranceKey);
    }

    public static void openFeedPage() {
        RouteNavigator.openWebPage(DeviceInfo.getBaseHost(FeatureFlags.isDialogEnabled()) + StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    /**
     * tab is appended directly after goldKey, so tab 3 ends the target with "3".
     */
    public static String buildTabUrl(int tab) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo.getBaseHost(FeatureFlags.isDialogEnabled()) + goldKey + tab);
    }

    public static String buildWelfareUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo.getBaseHost(FeatureFlags.isDialogEnabled()) + orderDetailKey);
    }

    public static String buildActivityTypeUrl(int activityType, boolean isNewZero) {
        // isNewZero is written as 1 or 0, not as "true" or "false".
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo.getBaseHost(FeatureFlags.isDialogEnabled()) + paymentKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + activityType + StringDecoder.decode(new byte[]{}, new byte[]{}) + (isNewZero ? 1 : 0));
    }

    public static String buildGoodsCountUrl(int sign_in_entrance_source) {
        // The int follows goodsKey and a separator constant inside the encoded target.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo.getBaseHost(FeatureFlags.isDialogEnabled()) + goodsKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + sign_in_entrance_source);
    }

    public static String buildCardUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfo.getBaseHost(FeatureFlags.isDialogEnabled()) + cartKey);
    }
}
