/*
 * Base for ad sources that may bid before loading. doLoad goes through startBidding when
 * supportsBidding says so, otherwise straight to loadAdDirectly; as written, both defaults end in
 * a direct load. Lifecycle overrides first let AdLoader do its work, then call report hooks that
 * do nothing here until a subclass overrides them.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 穿山甲竞价广告源的基类：支持竞价时先向服务端竞价（startBidding），再按竞价结果请求广告；
 * 加载成功后 onAdLoaded，竞胜时上报 win notice，展示与点击时上报监测地址。
 */
public abstract class AbstractAdSource extends AdLoader {
    /** 竞价用的应用 ID */
    public String biddingAppId;
    /** 竞价附加参数 */
    public String biddingExtra;
    /** 主代码位 */
    public String primeRit;
    /** 本次加载序号 */
    public int adLoadSeq;
    /** 上报结果码 */
    public String reportCode;
    /** 竞胜通知地址（JSON 数组） */
    public String winNoticeUrls;
    /** 展示 / 点击监测地址（JSON 数组） */
    public String reportUrls;
    /**
     * The same loader passed to super, kept with its concrete type.
     */
    public final BaseAdLoader adLoader;

    public AbstractAdSource(Context context, BaseAdLoader baseAdLoader, PositionConfigBean.PositionConfigItem positionConfig,
                            AdListener adListener, AdCallback2 adParams, String positionId) {
        super(context, baseAdLoader, positionConfig, adListener, adParams, positionId);
        this.adLoader = baseAdLoader;
    }

    @Override
    public void doLoad() {
        if (supportsBidding()) {
            startBidding();
        } else {
            loadAdDirectly();
        }
    }

    public boolean supportsBidding() {
        // False by default, so doLoad skips bidding unless a subclass overrides this.
        return false;
    }

    /** 向服务端竞价，得到结果后请求广告 */
    public void startBidding() {
        loadAdDirectly();
    }

    /** 加载是否由 SDK 异步回调结束 */
    public boolean isAsyncLoad() {
        return true;
    }

    /** 应用竞价结果（价格、通知地址） */
    public void applyBidResult() {
    }

    /** 广告加载成功 */
    public void onAdLoaded() {
        onLoadSucceed();
    }

    public void reportWinNotices() {
    }

    public void reportImpressionUrls() {
    }

    public void reportClickUrls() {
    }

    @Override
    public void notifyBiddingSuccess(AdLoader loser) {
        // Win notices go out only after AdLoader's own bidding-success handling has returned.
        super.notifyBiddingSuccess(loser);
        reportWinNotices();
    }

    @Override
    public void onAdShown() {
        super.onAdShown();
        reportImpressionUrls();
    }

    public String getAdSourceName() {
        return getSourceName();
    }

    /** 广告网络返回的原始响应 */
    public Object getAdResponse() {
        return getAdObject();
    }

    public String getMediaExtra() {
        // No extra media data unless a subclass supplies it.
        return null;
    }
}
