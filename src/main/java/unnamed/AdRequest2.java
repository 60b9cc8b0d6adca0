/*
 * A mutable bean describing one show request, filled through setters before the request is handed
 * on. Three places add logic to plain field access: setActivity fills an empty context,
 * getBannerContainer falls back to the main container, and the listener slot holds a single
 * callback. setContainer and setAdContainer write the same field.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

/**
 * 一次广告展示请求：广告位、页面、容器、开关与监听者。
 */
public class AdRequest2 {
    private Context context;
    private Activity activity;
    private ViewGroup adContainer;
    private ViewGroup bannerContainer;
    private String adId;
    private String adKey;
    private String placementId;
    private String position;
    private String tag;
    private String adSource;
    private int adType;
    private boolean splashMode;
    private boolean skipPreloadedAd;
    private boolean showOnTop;
    private boolean dismissing;
    private long timeout;
    private BannerConfig rendererFactory;
    /**
     * Holds at most one callback; setListener and addListener both overwrite it.
     */
    private NoOpAdCallback listener;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        // Called after setActivity, this overwrites the context taken from the activity; called
        // before it, it stops setActivity from filling the context.
        this.context = context;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
        // Fills context only while it is empty: after setActivity(a) then setActivity(b), context
        // stays a.
        if (context == null) {
            context = activity;
        }
    }

    public ViewGroup getAdContainer() {
        return adContainer;
    }

    public void setAdContainer(ViewGroup adContainer) {
        this.adContainer = adContainer;
    }

    /**
     * getAdContainer returns what this wrote, and getBannerContainer falls back to it.
     */
    public void setContainer(ViewGroup container) {
        this.adContainer = container;
    }

    public ViewGroup getBannerContainer() {
        // Returns the banner container if set, otherwise the main one; the result is null only
        // when both are unset.
        return bannerContainer != null ? bannerContainer : adContainer;
    }

    public void setBannerContainer(ViewGroup bannerContainer) {
        this.bannerContainer = bannerContainer;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getAdKey() {
        return adKey;
    }

    public void setAdKey(String adKey) {
        this.adKey = adKey;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /** 填充本次请求的广告源名称 */
    public String getAdSource() {
        return adSource;
    }

    public void setAdSource(String adSource) {
        this.adSource = adSource;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public boolean isSplashMode() {
        return splashMode;
    }

    public void setSplashMode(boolean splashMode) {
        this.splashMode = splashMode;
    }

    public boolean isSkipPreloadedAd() {
        return skipPreloadedAd;
    }

    public void setSkipPreloadedAd(boolean skipPreloadedAd) {
        this.skipPreloadedAd = skipPreloadedAd;
    }

    /** 广告是视频时，在广告页上再盖一层对话框接住返回键 */
    public boolean isShowOnTop() {
        return showOnTop;
    }

    /** 返回键正在关闭广告页 */
    public boolean isDismissing() {
        return dismissing;
    }

    /**
     * Cleared only by calling this with false; nothing in this class resets it.
     */
    public void setDismissing(boolean dismissing) {
        this.dismissing = dismissing;
    }

    public long getTimeout() {
        return timeout;
    }

    /** 请求方自定义的横幅样式，没有时为 null */
    public BannerConfig getRendererFactory() {
        return rendererFactory;
    }

    public NoOpAdCallback getListener() {
        return listener;
    }

    /**
     * Replaces any previous listener; passing null leaves the request with none.
     */
    public void setListener(NoOpAdCallback listener) {
        this.listener = listener;
    }

    /** 一次请求只有一个监听者：后加的替换先前的 */
    public void addListener(NoOpAdCallback listener) {
        this.listener = listener;
    }
}
