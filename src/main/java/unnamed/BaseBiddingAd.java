/*
 * Base for bidding ad loaders that sends doLoad either to startRewardBidding or to requestBid,
 * both of which end in startLoad unless overridden. canBid returns true whenever supportsBidding
 * does, so by default the choice rests on supportsBidding alone. A successful load sets
 * syncStopped, fills the ad view and then runs the inherited handling; a lost bid is followed by
 * reportLoss.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 快手竞价广告的基类：支持竞价时先取竞价 token 向服务端竞价（startRewardBidding），
 * 取得价格后再请求广告；竞败时上报（reportLoss）。
 */
public abstract class BaseBiddingAd extends AdLoader {
    /** 服务端竞价的来源标识 */
    public String bidSource;
    /** 竞价附加信息 */
    public String bidExtra;
    /** 竞胜通知地址模板 */
    public String bidUrlTemplate;
    /** 竞败上报地址模板 */
    public String reportUrlTemplate;
    /** 竞价结果码 */
    public int resultCode;
    /** 竞价已中止（加载结束后不再处理竞价结果） */
    public volatile boolean syncStopped;
    /** 视频声音设置：0 用 SDK 默认，1 静音，其他有声 */
    public int soundMode;
    public final BaseAdLoader adLoader;

    public BaseBiddingAd(Context context, BaseAdLoader baseAdLoader, PositionConfigBean.PositionConfigItem positionConfig,
                         AdListener adListener, AdCallback2 adParams, String positionId) {
        super(context, baseAdLoader, positionConfig, adListener, adParams, positionId);
        this.adLoader = baseAdLoader;
    }

    @Override
    public void doLoad() {
        if (supportsBidding() && canBid()) {
            startRewardBidding();
        } else {
            requestBid();
        }
    }

    @Override
    public boolean canBid() {
        // Either flag is enough: with supportsBidding false and bidding enabled this gives true,
        // yet doLoad still needs supportsBidding.
        return isBiddingEnabled() || supportsBidding();
    }

    /** 向服务端竞价，得到价格后请求广告 */
    public void startRewardBidding() {
        requestBid();
    }

    /** 请求广告 */
    public void requestBid() {
        startLoad();
    }

    public boolean supportsBidding() {
        return false;
    }

    /** 竞价价格（分） */
    public int getBidPriceCents() {
        // Rounds the eCPM to cents; for example, 1.5 gives 150.
        return (int) Math.round(getEcpm() * 100);
    }

    /** 竞败上报 */
    public void reportLoss() {
    }

    /** 填充广告素材信息 */
    public void fillAdView() {
    }

    @Override
    public void onLoadSucceed() {
        // Set before fillAdView and the superclass call; the field is volatile, so a thread that
        // reads it afterwards sees true.
        syncStopped = true;
        fillAdView();
        super.onLoadSucceed();
    }

    @Override
    public void notifyBiddingFail(AdLoader winner) {
        super.notifyBiddingFail(winner);
        reportLoss();
    }

    public Object getAdData() {
        return getAdObject();
    }

    public String getExtraUserId() {
        return null;
    }

    public String getExtraTaskId() {
        return null;
    }
}
