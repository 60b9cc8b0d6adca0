/*
 * Adapts an ad loader to Baidu's bidding flow: it parses the network's price text, reports bid
 * outcomes back to the Baidu SDK ad object and reads creative fields from that object by
 * reflection. A subclass supplies the SDK object through getBiddingAd, and optionally
 * createBiddingAd. notifyBiddingSuccess and notifyBiddingFail each build an insertion-ordered
 * parameter map and pass it to whichever of six Baidu ad types that object is. The private price
 * field is written only by parsePrice and read only by getPriceText, while the winning price in
 * getPriceRate comes from the superclass getPriceValue. buildRequestParameters attaches extension
 * values taken from BidRecordCache to a new request builder.
 */
package unnamed;

import android.content.Context;
import android.util.ArrayMap;

import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.LinkedHashMap;

/**
 * 竞价广告加载器
 * 适配百度广告竞价功能
 */
public abstract class BiddingAdLoader2 extends AdLoader {

    /** 无广告价格 - 价格文本为空 */
    private static final double NO_PRICE = -1.0;

    /** 错误价格 - 价格解析异常 */
    private static final double ERROR_PRICE = -2.0;

    /** 未设置价格 */
    private static final double UNSET_PRICE = Double.MIN_VALUE;

    /**
     * 广告价格
     */
    private double price = UNSET_PRICE;

    /**
     * Adds no state of its own; every argument goes straight to the AdLoader constructor.
     */
    public BiddingAdLoader2(Context context,
                           BaseAdLoader baseAdLoader,
                           PositionConfigBean.PositionConfigItem positionData,
                           AdListener listener,
                           AdCallback2 callback,
                           String logTag) {
        super(context, baseAdLoader, positionData, listener, callback, logTag);
    }

    /**
     * Always true, so the superclass bidding logic treats every subclass as a bidder.
     */
    @Override
    public boolean isBiddingSupported() {
        return true;
    }

    /**
     * 将AdLoader的来源类型映射为上报用的数值
     *
     * @param adLoader 广告加载器
     * @return 来源类型值，未知或为空时为10
     */
    private int mapSourceType(AdLoader adLoader) {
        // A null loser skips every comparison and yields 10. Otherwise the loser's source type is
        // tested against six decoded constants in this order, and the first match wins, giving 1
        // to 5 or 9. Anything unmatched also falls through to 10.
        if (adLoader != null) {
            String sourceType = adLoader.getBaseAdLoader().getSourceType();

            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sourceType)) {
                return 1;
            }
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sourceType)) {
                return 2;
            }
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sourceType)) {
                return 3;
            }
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sourceType)) {
                return 4;
            }
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sourceType)) {
                return 5;
            }
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sourceType)) {
                return 9;
            }
        }

        return 10;
    }

    /**
     * 判断是否已竞价
     *
     * @return true: 已竞价, false: 未竞价
     */
    public final boolean isBidded() {
        // State 5 of the inherited biddingState field is the only one counted as bidded.
        return biddingState == 5;
    }

    /**
     * 价格状态文本
     *
     * @return 价格文本
     */
    public final String getPriceText() {
        // The order matters: the empty-text marker is checked first, the unset marker is then
        // split by isBidded, and every other value shares the last text. That last group includes
        // the parse-error marker and any real parsed price. UNSET_PRICE is Double.MIN_VALUE, the
        // smallest positive double, so it cannot collide with -1 or -2.
        if (price == NO_PRICE) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (price == UNSET_PRICE) {
            if (isBidded()) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Must return the Baidu SDK ad object that outcomes are reported to. A null return makes both
     * bidding notifications stop right after their superclass call.
     */
    public abstract Object getBiddingAd();

    /**
     * The default returns null, which makes reportAdInfo push null into every creative field of
     * adDisplayView.
     */
    public Object createBiddingAd() throws Throwable {
        return null;
    }

    public String toDebugString(Object object) {
        // Only fields declared on the runtime class itself are listed, not inherited ones. A null
        // object throws at getClass.
        Class<?> clazz = object.getClass();

        StringBuilder sb = new StringBuilder();
        String lineSeparator = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));

        sb.append(clazz.getName())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(lineSeparator);

        for (Field field : clazz.getDeclaredFields()) {
            field.setAccessible(true);

            sb.append("  ")
                    .append(field.getName())
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}));

            Object value;
            try {
                // A field that still cannot be read is printed as null, because
                // StringBuilder.append writes "null" for a null reference.
                value = field.get(object);
            } catch (IllegalAccessException e) {
                value = null;
            }
            sb.append(value)
                    .append(lineSeparator);
        }
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return sb.toString();
    }

    /**
     * Listeners that implement AdEventListener2 get a structured AdError2 through onAdClosed2. Any
     * other listener gets only the message through onAdFailed, and a null listener is ignored.
     */
    public void notifyAdError(int errorCode, String errorMsg) {
        if (adListener != null) {
            if (adListener instanceof AdEventListener2) {
                AdEventListener2 adEventListener2 = (AdEventListener2) adListener;
                adEventListener2.onAdClosed2(new AdError2(errorCode, errorMsg));
            } else {
                adListener.onAdFailed(errorMsg);
            }
        }
    }

    @Override
    public void reportAdInfo() {
        Object o = null;
        try {
            // A throw here is only logged. o stays null, and the setters below still run with
            // all-null values.
            o = createBiddingAd();
        } catch (Throwable t) {
            Logger.debugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String title = null;
        String brand = null;
        String desc = null;
        String icon = null;
        String image = null;

        if (o != null) {
            // Each creative value is read from a field named by a decoded key. A value that is not
            // a String leaves its local null. The extra object is only logged and never stored.
            ReflectUtils reflectUtils = ReflectUtils.reflect(o);
            Object brandObject = reflectUtils.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
            Object imageObject = reflectUtils.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
            Object titleObject = reflectUtils.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
            Object iconObject = reflectUtils.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
            Object descObject = reflectUtils.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
            Object extraObject = reflectUtils.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();

            if (brandObject instanceof String) {
                brand = (String) brandObject;
            }
            if (imageObject instanceof String) {
                image = (String) imageObject;
            }
            if (titleObject instanceof String) {
                title = (String) titleObject;
            }
            if (iconObject instanceof String) {
                icon = (String) iconObject;
            }
            if (descObject instanceof String) {
                desc = (String) descObject;
            }
            Logger.debugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + brand + StringDecoder.decode(new byte[]{}, new byte[]{}) + image + StringDecoder.decode(new byte[]{}, new byte[]{}) + title + StringDecoder.decode(new byte[]{}, new byte[]{}) + icon + StringDecoder.decode(new byte[]{}, new byte[]{}) + desc + StringDecoder.decode(new byte[]{}, new byte[]{}) + extraObject);
        }

        // These setters run on both paths, so a missing ad object clears the previous creative
        // data on adDisplayView instead of leaving it in place.
        adDisplayView.setAdTitle(title);
        adDisplayView.setAdDesc(desc);
        adDisplayView.setAdIcon(icon);
        adDisplayView.setAdImage(image);
        adDisplayView.setAdBrand(brand);
    }

    /**
     * 解析价格文本
     * 文本为空时为-1
     * 解析异常时为-2
     * 否则为文本数值除以100
     *
     * @param priceText 价格文本
     * @return 解析后的价格
     */
    public final double parsePrice(@Nullable String priceText) {
        // Null or empty text gives -1. Otherwise the text is divided by 100, so "250" becomes 2.5.
        // parseDouble also tolerates surrounding whitespace, so " 250 " gives the same result.
        // Text such as "abc" throws NumberFormatException and gives -2. The result is both stored
        // in price and returned.
        if (priceText == null || priceText.isEmpty()) {
            price = NO_PRICE;
        } else {
            try {
                price = Double.parseDouble(priceText);
                price = price / 100;
            } catch (Exception e) {
                price = ERROR_PRICE;
            }
        }
        return price;
    }

    /**
     * 计算竞价成功时上报的价格(乘以100后取整)
     * 有竞败方时不超过竞败方价格加1
     */
    public int getPriceRate(AdLoader adLoserLoader) {
        int ecpm;
        // A negative own price, such as a -1 or -2 marker, is clamped to 0, so the reported rate
        // is never below 0.
        double priceValue = Math.max(getPriceValue(), 0);

        if (adLoserLoader != null) {
            // The winner pays at most the loser's price plus 1. For example, an own price of 5.0
            // against a loser at 3.2 gives min(5.0, 4.2) = 4.2, which becomes 420. A loser at -1
            // gives a cap of 0, so the rate is 0.
            double loserPriceValue = Math.min(priceValue,
                    BigDecimal.valueOf(adLoserLoader.getPriceValue())
                            .add(BigDecimal.valueOf(1.0))
                            .doubleValue());

            // BigDecimal.valueOf goes through the decimal string form of the double. So 0.29 times
            // 100 gives exactly 29, whereas plain double arithmetic would truncate
            // 28.999999999999996 to 28. intValue still drops any remaining fraction, so 4.257
            // gives 425.
            ecpm = BigDecimal.valueOf(loserPriceValue)
                    .multiply(BigDecimal.valueOf(100))
                    .intValue();

            Logger.debugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getBaseAdLoader().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoserLoader.getPriceValue());

        } else {
            ecpm = BigDecimal.valueOf(priceValue)
                    .multiply(BigDecimal.valueOf(100))
                    .intValue();

            Logger.debugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getBaseAdLoader().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ecpm;
    }

    /**
     * 通知竞价成功
     *
     * @param adLoserLoader 竞败的广告加载器
     */
    @Override
    public void notifyBiddingSuccess(AdLoader adLoserLoader) {
        // The superclass is notified before the ad object is checked, so its bookkeeping happens
        // even when there is no SDK object to report to.
        super.notifyBiddingSuccess(adLoserLoader);

        Object ad = getBiddingAd();
        if (ad == null) {
            return;
        }

        LinkedHashMap<String, Object> params = buildSuccessMap(adLoserLoader);

        Logger.debugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getBaseAdLoader().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + params.toString());

        // The price argument is the map entry under a decoded key, turned into a string. A missing
        // entry becomes the empty string.
        String priceText = params.get(StringDecoder.decode(new byte[]{}, new byte[]{})) != null ? String.valueOf(params.get(StringDecoder.decode(new byte[]{}, new byte[]{}))) : "";

        // The six Baidu ad types share no common bidding interface here, so each one is cast
        // separately. Any other type is only logged as an error and gets no report.
        if (ad instanceof SplashAd) {
            ((SplashAd) ad).biddingSuccess(priceText, params);
        } else if (ad instanceof NativeResponse) {
            ((NativeResponse) ad).biddingSuccess(priceText, params);
        } else if (ad instanceof ExpressResponse) {
            ((ExpressResponse) ad).biddingSuccess(priceText, params);
        } else if (ad instanceof RewardVideoAd) {
            ((RewardVideoAd) ad).biddingSuccess(priceText, params);
        } else if (ad instanceof ExpressInterstitialAd) {
            ((ExpressInterstitialAd) ad).biddingSuccess(priceText, params);
        } else if (ad instanceof FullScreenVideoAd) {
            ((FullScreenVideoAd) ad).biddingSuccess(priceText, params);
        } else {
            Logger.error(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + ad);
        }
    }

    public LinkedHashMap<String, Object> buildSuccessMap(AdLoader adLoserLoader) {
        // LinkedHashMap keeps insertion order, so the logged params and the map given to the SDK
        // list the price rate, source-type code, timestamp and loser kind in that order.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getPriceRate(adLoserLoader));

        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mapSourceType(adLoserLoader));

        // The timestamp is whole seconds since the epoch, truncated to int.
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) (System.currentTimeMillis() / 1000));

        if (adLoserLoader != null) {
            // The loser kind is 3 when the losing loader was itself bidding, 1 when it was not,
            // and 4 when there was no loser at all.
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adLoserLoader.isBidding() ? 3 : 1);
        } else {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        }

        return map;
    }

    @Override
    public void notifyBiddingFail(AdLoader adLoserLoader) {
        // As in the success path, the superclass runs first, and a null ad object ends the method
        // without any SDK call.
        super.notifyBiddingFail(adLoserLoader);

        Object ad = getBiddingAd();
        if (ad == null) {
            return;
        }

        LinkedHashMap<String, Object> params = buildFailMap(adLoserLoader);

        Logger.debugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getBaseAdLoader().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + params.toString());

        String priceText = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}))
                != null ? String.valueOf(params.get(StringDecoder.decode(new byte[]{}, new byte[]{}))) : "";

        if (ad instanceof SplashAd) {
            ((SplashAd) ad).biddingFail(priceText, params);
        } else if (ad instanceof NativeResponse) {
            ((NativeResponse) ad).biddingFail(priceText, params);
        } else if (ad instanceof ExpressResponse) {
            ((ExpressResponse) ad).biddingFail(priceText, params);
        } else if (ad instanceof RewardVideoAd) {
            ((RewardVideoAd) ad).biddingFail(priceText, params);
        } else if (ad instanceof ExpressInterstitialAd) {
            ((ExpressInterstitialAd) ad).biddingFail(priceText, params);
        } else if (ad instanceof FullScreenVideoAd) {
            ((FullScreenVideoAd) ad).biddingFail(priceText, params);
        } else {
            Logger.error(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + ad);
        }
    }

    /**
     * 构建竞价失败上报参数
     */
    public LinkedHashMap<String, Object> buildFailMap(AdLoader adLoserLoader) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // The failing side reports its own price status text from getPriceText rather than a
        // numeric rate.
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getPriceText());

        if (adLoserLoader != null) {
            // The loser's price is scaled by 100 the same way as in getPriceRate, but it is
            // neither capped nor clamped at 0. The entry is omitted entirely when there is no
            // loser.
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), BigDecimal.valueOf(adLoserLoader.getPriceValue())
                    .multiply(BigDecimal.valueOf(100))
                    .intValue());
        }

        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mapSourceType(adLoserLoader));

        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) (System.currentTimeMillis() / 1000));

        if (adLoserLoader != null) {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adLoserLoader.isBidding() ? 3 : 1);
        } else {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        }

        // These two last entries are always the fixed value 2, whatever the loser is.
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);

        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
        return map;
    }

    public RequestParameters.Builder buildRequestParameters() {
        RequestParameters.Builder builder = new RequestParameters.Builder();
        // The cache is queried with this loader's adType and current bidded state, so calling this
        // before and after bidding can yield different extensions.
        ArrayMap<String, String> customExt = BidRecordCache.getInstance()
                .buildReportParams(adType, isBidded());

        Logger.verbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + isBidded() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + (customExt != null ? customExt.toString() : ""));

        if (customExt != null) {
            // Four values are copied from the cache map under decoded keys. A key missing from the
            // map passes null to addCustExt.
            builder.addCustExt(StringDecoder.decode(new byte[]{}, new byte[]{}), customExt.get(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .addCustExt(StringDecoder.decode(new byte[]{}, new byte[]{}), customExt.get(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .addCustExt(StringDecoder.decode(new byte[]{}, new byte[]{}), customExt.get(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .addCustExt(StringDecoder.decode(new byte[]{}, new byte[]{}), customExt.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
            // The map's string form is stored on adDisplayView only when the cache returned a map.
            // A null map leaves the builder with no custom extensions and the view unchanged.
            adDisplayView.setCustomExt(customExt.toString());
        }
        return builder;
    }
}
