/*
 * Base for bidding ad sources built on AdLoader, adding hooks around loading and bidding. doLoad
 * goes to startBidding only when a subclass makes both supportsBidding and isServerBidding true;
 * otherwise, and by default, it goes straight to startLoad. A successful load runs
 * parseBidResponse before the superclass's success handling. A won or lost bid calls
 * reportWinNotify or reportPriceNotify after the inherited notification. Most hooks here are empty
 * or return a default, so subclasses supply the network-specific work.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广点通（优量汇）竞价广告源的基类：服务端竞价时先取价（startBidding），得到价格后请求广告；
 * 加载成功后解析竞价返回（parseBidResponse），竞胜 / 竞败时通知价格（reportWinNotify / reportPriceNotify）。
 */
public abstract class BaseBidAdSource extends AdLoader {
    /** 竞价方式：5 为服务端竞价 */
    public int priceType;
    /** 自动出价标记 */
    public int autoFlag;
    /** 竞败原因码 */
    public int lossCode;
    public String bidToken;
    /** 服务端竞价返回的价格（元），未竞价时为 null */
    public Double bidPrice;
    /** 客户端竞价竞胜时通知给广告网络的价格（分） */
    public int winPrice;
    /** 视频静音设置：0 用 SDK 默认，1 静音，其他有声 */
    public int muteSetting;
    public String bidParams;
    /** 竞价结果上报地址 */
    public String bidResultUrl;
    /** 价格通知地址 */
    public String priceNotifyUrl;
    /** 广告素材备注 */
    public final AdRemark adRemark = new AdRemark();
    public AdListener adLoaderListener;

    public BaseBidAdSource(Context context, BaseAdLoader baseAdLoader, PositionConfigBean.PositionConfigItem positionConfig,
                           AdListener adListener, AdCallback2 adParams, String positionId) {
        super(context, baseAdLoader, positionConfig, adListener, adParams, positionId);
        this.adLoaderListener = adListener;
    }

    @Override
    public void doLoad() {
        // Both checks must pass, and both default to false, so unless a subclass overrides them
        // every load skips bidding.
        if (supportsBidding() && isServerBidding()) {
            startBidding();
        } else {
            startLoad();
        }
    }

    public boolean supportsBidding() {
        return false;
    }

    public boolean isServerBidding() {
        return false;
    }

    /** 竞胜时是否上报 */
    public boolean isWinReportEnabled() {
        return false;
    }

    /** 服务端取价，结束后调用 startLoad() */
    public void startBidding() {
        // The default skips the price request and loads directly, so a subclass that turns on
        // server bidding without overriding this still loads.
        startLoad();
    }

    public boolean hasActivity() {
        return false;
    }

    /** 解析广告返回中的竞价信息 */
    public void parseBidResponse() {
    }

    public void reportWinNotify() {
    }

    public void reportPriceNotify() {
    }

    /** 被加入瀑布流时 */
    public void onLoaderAttached(AdLoader loader) {
        // Converts the eCPM to whole cents by rounding; for example, 0.256 gives 25.6, which
        // rounds to 26. The long from Math.round is cast to int.
        winPrice = (int) Math.round(getEcpm() * 100);
    }

    /** 加载成功：解析竞价信息 */
    public void onAdLoaded2(AdLoader loader) {
        parseBidResponse();
    }

    public TextViewTarget wrapLoaderListener(TextViewTarget target) {
        return target;
    }

    @Override
    public void onLoadSucceed() {
        // parseBidResponse runs first, so the bid fields are filled before the superclass's
        // onLoadSucceed runs.
        onAdLoaded2(this);
        super.onLoadSucceed();
    }

    @Override
    public void notifyBiddingSuccess(AdLoader loser) {
        // The inherited notification runs before the win report, so if it throws, reportWinNotify
        // is skipped.
        super.notifyBiddingSuccess(loser);
        reportWinNotify();
    }

    @Override
    public void notifyBiddingFail(AdLoader winner) {
        // The inherited notification runs before the price report, so if it throws,
        // reportPriceNotify is skipped.
        super.notifyBiddingFail(winner);
        reportPriceNotify();
    }

    public BaseAdLoader getSourceInitializer() {
        return baseAdLoader;
    }

    public String getUserId() {
        return null;
    }

    public String getCustomData() {
        return null;
    }

    /** 广告素材的备注信息 */
    public static class AdRemark {
        public String id;
        public String code;
        public String name;
        public String extra;
        public String value;
        public String data;
        public String version;

        public void adRemarkId(String id) {
            this.id = id;
        }

        public void adRemarkCode(String code) {
            this.code = code;
        }

        public void adRemarkName(String name) {
            this.name = name;
        }

        public void adRemarkExtra(String extra) {
            this.extra = extra;
        }

        public void adRemarkValue(String value) {
            this.value = value;
        }

        public void adRemarkData(String data) {
            this.data = data;
        }

        public void adRemarkVersion(String version) {
            this.version = version;
        }
    }
}
