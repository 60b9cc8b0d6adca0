/*
 * Base for interstitial and splash network adapters built on AdLoader. It keeps the bid token from
 * the last token holder, a fetch timeout and the ad listener. It routes showAd to show, and
 * dismissAd through destroyAd to destroy, so subclasses override only the hooks they need.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 插屏、开屏类广告网络适配器的基类：竞价 token、拉取超时、展示与销毁的入口
 */
public abstract class BaseInterstitialAdapter extends AdLoader {

    public static final long DEFAULT_FETCH_TIMEOUT = 5000;

    public String bidToken;
    /**
     * In milliseconds: 5000 unless a subclass changes it.
     */
    public long fetchTimeout = DEFAULT_FETCH_TIMEOUT;
    public AdListener listener;

    public BaseInterstitialAdapter(Context context, BaseAdLoader adLoader, PositionConfigBean.PositionConfigItem item,
                                   AdListener adListener, AdCallback2 callback, String adTag) {
        super(context, adLoader, item, adListener, callback, adTag);
        this.listener = adListener;
    }

    @Override
    public void setAdEventListener(TokenHolder tokenHolder) {
        super.setAdEventListener(tokenHolder);
        // A null holder clears the token, so a token from an earlier bid is never kept.
        bidToken = tokenHolder != null ? tokenHolder.getToken() : null;
    }

    /** 子类覆写 load() 或 loadAd() 向广告网络请求广告 */
    @Override
    public void loadAd() {
    }

    @Override
    public void showAd(Activity activity) {
        show(activity);
    }

    /** 子类在这里展示已加载的广告 */
    public void show(Activity activity) {
    }

    public boolean isBiddingEnabled2() {
        return false;
    }

    public boolean isBiddingRequest() {
        // Bidding counts only when the subclass turns on isBiddingEnabled2, which is false here,
        // and the loader's own isBidding also returns true.
        return isBiddingEnabled2() && isBidding();
    }

    public boolean hasPlacementId() {
        return isBiddingRequest();
    }

    public void markLoadEnded() {
        loadFinished = true;
        hasLoadFinished = true;
    }

    public void onShowFailed(String msg) {
        Logger.error(logTag, msg);
        // Reported with code -1; a null or empty message becomes an empty string.
        notifyShowFailed(-1, TextUtils.isEmpty(msg) ? "" : msg);
    }

    public void destroyAd() {
        destroy();
    }

    /** 加载失败或关闭时收起广告 */
    public void dismissAd() {
        destroyAd();
    }
}
