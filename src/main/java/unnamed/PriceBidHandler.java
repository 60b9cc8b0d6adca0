/*
 * Supplies a price only for loaders of ad type 6 or 4 by sending their eCPM through
 * DailyRevenueTracker and passing the resulting decimal back as a string. preload does nothing,
 * and the handler reports priority 7.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 出价竞标处理器
 * 参与广告请求的出价竞标
 */
public class PriceBidHandler implements PriceLoader {

    private static final String logTag = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    @Override
    public void loadPrice(AdLoader adLoader, Callback2 callback2) {
        if (adLoader == null) {
            return;
        }
        // A null loader or any other type returns without calling callback2, so no price result
        // arrives for those.
        int adType = adLoader.getAdType();
        if (adType == 6 || adType == 4) {
            DailyRevenueTracker.getInstance().dispatchEcpm(adLoader.getEcpm(), decimal -> {
                String sourceName = adLoader.getSourceName();
                Logger.debugChunked(logTag, StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ) + sourceName);
                Logger.debugChunked(logTag, StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ) + decimal.toString());
                callback2.onPriceResult(decimal.toString());
            });
        }
    }

    @Override
    public void preload(Callback2 callback2) {
    }

    @Override
    public int getPriority() {
        return 7;
    }
}
