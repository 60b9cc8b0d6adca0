/*
 * Base for bidding loaders. doLoad runs requestBidding when bidding is enabled and startLoad
 * otherwise, and by default both loadAd and requestBidding fall back to startLoad. A won bid
 * records its own eCPM in cents and calls sendBidPriceReport. A lost bid keeps the winner, records
 * the winner's eCPM in cents and calls reportBidResult. Once the ad is shown, reportAdMaterial
 * runs.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * Sigmob 竞价加载器的基类：支持竞价时先向服务端竞价（requestBidding），得到价格后请求广告；
 * 竞胜 / 竞败时上报价格（sendBidPriceReport / reportBidResult），展示后上报素材（reportAdMaterial）。
 */
public abstract class BaseBiddingLoader extends AdLoader {
    /** 竞胜价格上报地址 */
    public String reportUrl;
    /** 竞价结果上报地址 */
    public String requestBody;
    /** 结算价格（分） */
    public int costValue;
    public String sourceName;
    /** 竞败时胜出的加载器 */
    public AdLoader adLoader;

    public BaseBiddingLoader(Context context, BaseAdLoader baseAdLoader, PositionConfigBean.PositionConfigItem positionConfig,
                             AdListener adListener, AdCallback2 adParams, String positionId) {
        super(context, baseAdLoader, positionConfig, adListener, adParams, positionId);
        // Null when no BaseAdLoader is passed, instead of failing in the constructor.
        this.sourceName = baseAdLoader != null ? baseAdLoader.getSourceName() : null;
    }

    @Override
    public void doLoad() {
        if (isBiddingEnabled()) {
            requestBidding();
        } else {
            startLoad();
        }
    }

    /** 子类实现 loadAd() 或 startLoad() 其中之一来请求广告 */
    @Override
    public void loadAd() {
        startLoad();
    }

    /** 向服务端竞价，得到价格后请求广告 */
    public void requestBidding() {
        startLoad();
    }

    public void sendBidPriceReport() {
    }

    public void reportBidResult() {
    }

    public void reportAdMaterial() {
    }

    @Override
    public void notifyBiddingSuccess(AdLoader loser) {
        super.notifyBiddingSuccess(loser);
        // Computed after the inherited notification; for example, an eCPM of 2.5 gives 250.
        costValue = (int) Math.round(getEcpm() * 100);
        sendBidPriceReport();
    }

    @Override
    public void notifyBiddingFail(AdLoader winner) {
        super.notifyBiddingFail(winner);
        adLoader = winner;
        if (winner != null) {
            // A null winner leaves costValue as it was (0 if it was never set), and
            // reportBidResult still runs.
            costValue = (int) Math.round(winner.getEcpm() * 100);
        }
        reportBidResult();
    }

    @Override
    public void onAdShown() {
        super.onAdShown();
        reportAdMaterial();
    }

    /** 竞价仅在开启时进行 */
    @Override
    public boolean canBid() {
        // Reads the inherited field directly, whereas doLoad asks isBiddingEnabled().
        return biddingEnabled;
    }

    /** 广告网络返回的广告对象 */
    public Object getAdUnit() {
        return getAdObject();
    }
}
