/*
 * Holds one ad source's state in a load-and-show chain and drives it through template methods.
 * load() clears the finish flags, counts the attempt, stamps times and calls doLoad(), which loads
 * directly by default. The subclass reports back through onLoadSucceed() or onLoadFailed(String),
 * and a timeout posted by startLoadTimeout() fails the load if neither arrives first. show()
 * checks isReady() before doShow(). Loaders link forward through next, which loadNext(),
 * findAvailable(), findReady() and findTop() follow. Many members are aliases that forward to
 * these methods or return the same field.
 */
package com.talratra.guang.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import unnamed.AdCallback2;
import unnamed.AdChainManager;
import unnamed.AdEventListener2;
import unnamed.AdListener;
import unnamed.AdLoaderAdapter;
import unnamed.AdPosition;
import unnamed.AdRenderer;
import unnamed.AdSlotManager;
import unnamed.AdWaterfall;
import unnamed.BaseAdLoader;
import unnamed.CascadeAdLoader;
import unnamed.ChannelResolver;
import unnamed.ContentIndex;
import unnamed.Logger;
import unnamed.TokenHolder;

/**
 * 广告加载器基类：每个广告网络的加载器都从这里派生。
 * <p>
 * 保存一个广告源在瀑布流中的状态（加载中、已加载、已展示、过期、价格、广告位与广告源 ID、缓存时间），
 * 并提供加载与展示的模板方法：{@link #load()} 记录状态后调用子类的 {@link #loadAd()}；
 * 子类通过 {@link #onLoadSucceed()} / {@link #onLoadFailed(String)} 报告结果，
 * {@link #show(Activity, int)} 调用子类的 {@link #doShow(Activity)}。
 */
public abstract class AdLoader {

    /**
     * Values of status: IDLE at first and after prepare() or an unfinished cancel(); LOADING from
     * load() or markLoading(); LOADED on success; FAILED on failure or timeout; SHOWN after
     * onAdShown().
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_LOADED = 2;
    public static final int STATE_FAILED = 3;
    public static final int STATE_SHOWN = 4;

    /** 默认缓存时间（分钟） */
    public static final int DEFAULT_CACHE_MINUTES = 30;

    /**
     * One main-thread handler is shared by every loader. Each instance posts its own timeoutTask,
     * so removing callbacks for that Runnable affects only this loader's pending timeout.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    // ---- 构造参数 ----
    public final Context context;
    /**
     * Null when context is null, because the constructor checks before asking for the application
     * context.
     */
    public final Context appContext;
    public final BaseAdLoader baseAdLoader;
    /**
     * Starts as the same object as baseAdLoader but, unlike that final field, can be reassigned.
     */
    public BaseAdLoader adLoaderListener;
    public final PositionConfigBean.PositionConfigItem positionConfig;
    public AdListener adListener;
    /**
     * Kept in step with adCallback2: both the constructor and the five-argument prepare() assign
     * the two fields from the same argument.
     */
    public AdCallback2 adParams;
    public AdCallback2 adCallback2;
    /** 广告源（代码位）ID */
    public String positionId;
    /**
     * codeId, placementId, adPositionId and mPlacementId are all copies of positionId made in the
     * constructor. The id getters in this class read positionId or the config, not these copies.
     */
    public String codeId;
    public String placementId;
    public String adPositionId;
    public String mPlacementId;
    /**
     * The config's ad id, or positionId when there is no config; getAdId() uses the same fallback.
     */
    public String sourceId;
    public String logTag;
    public String tag;

    // ---- 状态 ----
    public volatile boolean started;
    /**
     * onLoadSucceed() and onLoadFailed() write loaded, success, succeeded, loadSucceeded and ready
     * together, always with the same value. load() clears only the finish flags, loadFinished,
     * finished and hasLoadFinished.
     */
    public volatile boolean loaded;
    public volatile boolean loadFinished;
    public volatile boolean finished;
    public volatile boolean loadSucceeded;
    public volatile boolean succeeded;
    public volatile boolean success;
    public volatile boolean ready;
    public volatile boolean hasLoadFinished;
    public boolean shown;
    public boolean clicked;
    public boolean closed;
    public boolean used;
    public boolean consumed;
    public boolean cached;
    public boolean preloaded;
    public boolean dropped;
    /**
     * Starts true. destroy() sets it false, after which isAvailable() is false and isBlocked() is
     * true even if the ad is still loaded.
     */
    public boolean active = true;
    public boolean showCounted;
    public boolean timeout;
    public boolean priceRejected;
    public boolean biddingEnabled;
    public boolean biddingDone;
    public boolean hasEcpm;
    public int biddingState;
    public int status = STATE_IDLE;
    /**
     * Read by isSupplement(), which treats any value above zero as a supplementary load;
     * getOrder(), getIndex() and getLoaderId() all return it.
     */
    public int loadIndex;
    public int loadCount;
    /**
     * isCacheOnly() is true only when this equals 1.
     */
    public int cacheMode;
    public int adLevelPointer;
    public int priority;
    public int adType;
    public String requestId;
    public String priceDesc;
    public String loadErrorMessage;
    /**
     * loadTime is restamped by every load(), requestTime only by the first load() (while it is
     * still zero), and loadedTime by each success. Expiry is measured from loadedTime.
     */
    public long loadTime;
    public long requestTime;
    public long loadedTime;

    // ---- 价格 ----
    public double ecpm;
    /**
     * Set only through setBidPrice(), which also copies the price into ecpm and sortPrice.
     * clearBidding() resets it to 0, after which getRealPrice() falls back to ecpm.
     */
    public double bidPrice;
    /**
     * Boxed, but always assigned from a double here: the constructor and applyEcpm() keep it equal
     * to ecpm. The double getters below unbox it.
     */
    public Double sortPrice;
    public boolean fixedPrice;

    // ---- 关联 ----
    /** 本次请求的统计记录 */
    public final AdPosition statInfo;
    /**
     * adDisplayView and stats start as the same AdPosition as statInfo. setAdInfo() can later
     * point stats elsewhere, and every statistics getter reads stats.
     */
    public final AdPosition adDisplayView;
    public AdPosition stats;
    /** 原生广告的渲染器（加载成功后由子类创建） */
    public AdRenderer<?> adRenderer;
    public ChannelResolver.ChannelInfo sourceInfo;
    public ContentIndex.Metrics metrics;
    private AdSlotManager slotManager;
    private String slotName;
    private AdWaterfall waterfall;
    private CascadeAdLoader owner;
    private AdChainManager chainManager;
    private AdLoaderAdapter boundAdapter;
    private AdChainManager provider;
    private AdEventListener2 eventListener;
    private TokenHolder tokenHolder;
    /**
     * Only next is followed by the chain searches and loadNext(); prev is stored and returned but
     * not walked by anything here.
     */
    private AdLoader next;
    private AdLoader prev;
    /**
     * Returned by getDefaultLoader() and getBackupLoader(); set only through setBackupLoader().
     */
    private AdLoader backupLoader;
    private AdLoader loadTarget;
    private AdLoader showTarget;
    private PositionConfigBean positionConfigBean;
    private String posKey;
    /**
     * One Runnable per instance, so startLoadTimeout() can remove this exact earlier posting
     * before posting it again.
     */
    private final Runnable timeoutTask = this::onLoadTimeout;

    /**
     * Copies the config's ad id, ad type, priority and fixed price, falling back to positionId and
     * zeros when positionConfig is null. A config price of 2.5 gives ecpm 2.5, sortPrice 2.5 and
     * hasEcpm true, while 0 leaves hasEcpm false. logTag is the concrete class's simple name
     * followed directly by baseAdLoader's source type, or the name alone when baseAdLoader is
     * null.
     */
    public AdLoader(Context context, BaseAdLoader baseAdLoader, PositionConfigBean.PositionConfigItem positionConfig,
                    AdListener adListener, AdCallback2 adParams, String positionId) {
        this.context = context;
        this.appContext = context != null ? context.getApplicationContext() : null;
        this.baseAdLoader = baseAdLoader;
        this.adLoaderListener = baseAdLoader;
        this.positionConfig = positionConfig;
        this.adListener = adListener;
        this.adParams = adParams;
        this.adCallback2 = adParams;
        this.positionId = positionId;
        this.codeId = positionId;
        this.placementId = positionId;
        this.adPositionId = positionId;
        this.mPlacementId = positionId;
        this.sourceId = positionConfig != null ? positionConfig.getAdId() : positionId;
        this.adType = positionConfig != null ? positionConfig.getAdType() : 0;
        this.priority = positionConfig != null ? positionConfig.getPriorityS() : 0;
        this.ecpm = positionConfig != null ? positionConfig.getEcpmPrice() : 0;
        this.sortPrice = ecpm;
        this.hasEcpm = ecpm > 0;
        this.logTag = getClass().getSimpleName() + (baseAdLoader != null ? baseAdLoader.getSourceType() : "");
        this.tag = logTag;
        this.statInfo = new AdPosition();
        this.adDisplayView = statInfo;
        this.stats = statInfo;
    }

    // ======================================================================
    // 子类实现 / 覆写的模板方法
    // ======================================================================

    /** 向广告网络请求广告；结果通过 onLoadSucceed / onLoadFailed 报告 */
    public abstract void loadAd();

    /** 展示已加载的广告 */
    public void doShow(Activity activity) {
        // The default show path forwards to showAd(), whose base body is empty, so nothing is
        // shown unless a subclass overrides one of the two.
        showAd(activity);
    }

    public void showAd(Activity activity) {
    }

    /** 广告形式 */
    public AdSourceType getSourceType() {
        return getAdSourceType();
    }

    public AdSourceType getAdSourceType() {
        // The default OTHER matches none of the form checks further down, so isSplashLoader(),
        // isNativeAd(), isVideoAd() and the rest are false unless a subclass returns another type.
        return AdSourceType.OTHER;
    }

    public void onActivityReady(Activity activity) {
        attachActivity(activity);
    }

    public void attachActivity(Activity activity) {
    }

    public BaseAdLoader getListener() {
        return baseAdLoader;
    }

    public boolean isPreloadSupported() {
        return isPreloadable();
    }

    public boolean isPreloadable() {
        return true;
    }

    public boolean isBiddingSupported() {
        // By default both bidding checks come down to the biddingEnabled field. isBidding() ORs
        // them, so overriding either one makes the loader count as a bidding loader.
        return isBiddingEnabled();
    }

    public boolean isBiddingEnabled() {
        return biddingEnabled;
    }

    /** 上报广告素材信息（标题、描述等） */
    public void reportAdInfo() {
    }

    /** 广告网络的原始广告对象 */
    public Object getAdObject() {
        return null;
    }

    /**
     * getExtraData() and getInnerAdObject() both end at getAdObject(), which is null in the base
     * class.
     */
    public Object getInnerAdObject() throws Throwable {
        return getAdObject();
    }

    public Object getExtraData() throws Throwable {
        return getInnerAdObject();
    }

    public void notifyBiddingSuccess(AdLoader loser) {
        // The base versions of both bidding notifications only set biddingDone, which
        // isBidFailed() reads.
        biddingDone = true;
    }

    public void notifyBiddingFail(AdLoader winner) {
        biddingDone = true;
    }

    public void onPause() {
    }

    public void onResume() {
    }

    // ======================================================================
    // 加载
    // ======================================================================

    /** 开始加载：记录状态与时间，启动超时，调用 loadAd() */
    public void load() {
        // A load still in flight (started and not yet finished) is not restarted. Once a result
        // has set loadFinished, load() runs again, and loadCount counts every attempt that gets
        // past this check.
        if (started && !loadFinished) {
            return;
        }
        // The success flags are not cleared here, so a previous result stays visible to isReady()
        // until the new attempt reports.
        started = true;
        loadFinished = false;
        finished = false;
        hasLoadFinished = false;
        status = STATE_LOADING;
        loadCount++;
        loadTime = System.currentTimeMillis();
        // Stamped only on the first attempt, so requestTime keeps the time of the first request
        // across retries.
        if (requestTime == 0) {
            requestTime = loadTime;
        }
        // Anything thrown by doLoad() becomes a failure whose message is the throwable's string
        // form. That sets loadFinished, so the next load() is allowed.
        try {
            doLoad();
        } catch (Throwable t) {
            Logger.error(logTag, String.valueOf(t));
            onLoadFailed(String.valueOf(t));
        }
    }

    /** load() 记录状态后调用；竞价类加载器在这里先取价再请求广告 */
    public void doLoad() {
        // Overridable step between the state bookkeeping in load() and the subclass's request.
        loadAd();
    }

    public void start() {
        // start() and begin() go through load() and its in-flight check. startLoad() and
        // loadAdDirectly() call loadAd() with no state change at all.
        load();
    }

    public void begin() {
        load();
    }

    /** 直接向广告网络请求广告 */
    public void startLoad() {
        loadAd();
    }

    public void loadAdDirectly() {
        loadAd();
    }

    public void prepare() {
        // Clears the start and finish flags so the next load() is allowed. loaded, shown and
        // loadCount are left as they are.
        status = STATE_IDLE;
        started = false;
        loadFinished = false;
        finished = false;
    }

    /**
     * Rebinds this loader to a slot, parameters and listener for reuse; a non-null listener also
     * replaces adListener, so load and show callbacks go to it. It does not reset load flags, and
     * it returns this so createSubLoader() can hand back the prepared loader.
     */
    public AdLoader prepare(Context context, AdSlotManager slotManager, AdCallback2 adParams, String slotName, AdEventListener2 listener) {
        this.slotManager = slotManager;
        this.adParams = adParams;
        this.adCallback2 = adParams;
        this.slotName = slotName;
        this.eventListener = listener;
        if (listener != null) {
            this.adListener = listener;
        }
        return this;
    }

    public void attach(AdSlotManager slotManager, String slotName) {
        this.slotManager = slotManager;
        this.slotName = slotName;
    }

    public void attachListeners(ChannelResolver.ChannelInfo sourceInfo, ContentIndex.Metrics metrics) {
        this.sourceInfo = sourceInfo;
        this.metrics = metrics;
    }

    /** 在 millis 毫秒后仍未结束则按超时处理 */
    public void startLoadTimeout(long millis) {
        // Removing any earlier posting first keeps at most one pending timeout per loader, counted
        // from the latest call.
        MAIN.removeCallbacks(timeoutTask);
        MAIN.postDelayed(timeoutTask, millis);
    }

    public void cancelLoadTimeout() {
        MAIN.removeCallbacks(timeoutTask);
    }

    public void onLoadTimeout() {
        // Does nothing if a result already arrived. Otherwise it sets timeout and fails with the
        // message "timeout", which also calls adListener.onAdFailed.
        if (loadFinished) {
            return;
        }
        timeout = true;
        onLoadFailed("timeout");
    }

    /** 加载成功 */
    public void onLoadSucceed() {
        // A success arriving after a timeout has already failed this attempt is dropped, and the
        // FAILED result stays.
        if (timeout && loadFinished) {
            return;
        }
        // Removes the pending timeout; even if it still ran, onLoadTimeout() would see
        // loadFinished and return.
        cancelLoadTimeout();
        loaded = true;
        ready = true;
        success = true;
        succeeded = true;
        loadSucceeded = true;
        loadFinished = true;
        finished = true;
        hasLoadFinished = true;
        status = STATE_LOADED;
        // Expiry counts from this moment, not from when the load started.
        loadedTime = System.currentTimeMillis();
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    public void completeLoading() {
        finishLoading();
    }

    /** 无广告或出错时调用：失败由调用方随后报告，空结果由加载超时报告，这里不报成功 */
    public void finishLoading() {
    }

    public void markLoaded() {
        onLoadSucceed();
    }

    /** 加载失败 */
    public void onLoadFailed(String msg) {
        // Clears every success flag, so isReady() turns false and an ad loaded by an earlier
        // attempt is no longer offered. loadFinished is set, so load() can be called again.
        cancelLoadTimeout();
        loadErrorMessage = msg;
        loaded = false;
        ready = false;
        success = false;
        succeeded = false;
        loadSucceeded = false;
        loadFinished = true;
        finished = true;
        hasLoadFinished = true;
        status = STATE_FAILED;
        if (adListener != null) {
            adListener.onAdFailed(msg);
        }
    }

    public void onLoadFailed() {
        // Reuses the message stored by setLoadErrorMessage() or an earlier failure; it is null if
        // neither happened.
        onLoadFailed(loadErrorMessage);
    }

    public void handleLoadFailure(int code, String msg) {
        // Code and message are joined with a colon, so 3 and "no fill" become "3:no fill".
        // notifyError() and reportError(int, String) route here.
        onLoadFailed(code + ":" + msg);
    }

    public void notifyError(int code, String msg) {
        handleLoadFailure(code, msg);
    }

    public void reportError(int code, String msg) {
        handleLoadFailure(code, msg);
    }

    public void reportError(String msg) {
        onLoadFailed(msg);
    }

    public void reportFailure(String msg) {
        onLoadFailed(msg);
    }

    public void recordLoadFailure(String msg) {
        onLoadFailed(msg);
    }

    public void notifyLoadFailed(String msg) {
        onLoadFailed(msg);
    }

    public void notifyLoadFailed() {
        onLoadFailed(loadErrorMessage);
    }

    public void setLoadErrorMessage(String msg) {
        loadErrorMessage = msg;
    }

    public void handleLoadError() {
        onLoadFailed(loadErrorMessage);
    }

    public void markFailed() {
        onLoadFailed(loadErrorMessage);
    }

    /**
     * Both report fixed messages through the same failure path, including the listener call.
     */
    public void onSdkNotReady() {
        onLoadFailed("sdk not ready");
    }

    public void notifyNoBid() {
        onLoadFailed("no bid");
    }

    public void markLoading() {
        // Sets LOADING and started without stamping times or counting. After it, load() returns
        // early unless an earlier result left loadFinished set.
        status = STATE_LOADING;
        started = true;
    }

    /** 让瀑布流中的下一个加载器开始加载 */
    public void loadNext() {
        // Starts only the immediate next loader, and only if it has not started or was reset by
        // cancel() or prepare().
        AdLoader n = next;
        if (n != null && !n.started) {
            n.load();
        }
    }

    public void cancel() {
        // Drops the pending timeout and clears started. status returns to IDLE only for an
        // unfinished load, so a LOADED or FAILED result is kept.
        cancelLoadTimeout();
        started = false;
        if (!loadFinished) {
            status = STATE_IDLE;
        }
    }

    // ======================================================================
    // 展示
    // ======================================================================

    public void show(Activity activity, int index) {
        // A loader that is not loaded, already shown or expired gets a show failure with code -1,
        // and doShow() is not called. The base notifyShowFailed() passes neither the code nor the
        // message on to the listener.
        if (!isReady()) {
            notifyShowFailed(-1, "not ready");
            return;
        }
        prepareShow();
        doShow(activity);
    }

    public void display(Activity activity, int index) {
        show(activity, index);
    }

    public void prepareShow() {
        // Marks the loader used before doShow() runs, so it is flagged even if showing later
        // fails.
        used = true;
    }

    /** 广告展示出来了 */
    public void onAdShown() {
        // Once shown is true, isReady() and isAvailable() are false, so show() refuses this loader
        // and the chain searches skip it.
        shown = true;
        status = STATE_SHOWN;
        if (adListener != null) {
            adListener.onAdShowed();
        }
    }

    public void markDisplayed() {
        onAdShown();
    }

    public void finishShow() {
        closed = true;
    }

    public void notifyShowFailed(int code, String msg) {
        if (adListener != null) {
            adListener.onAdShowFailed();
        }
    }

    // ======================================================================
    // 竞价 / 价格
    // ======================================================================

    public double getEcpm() {
        return ecpm;
    }

    public void setEcpm(Double value) {
        // A null price is ignored and the previous price stays.
        if (value != null) {
            applyEcpm(value.doubleValue());
        }
    }

    /**
     * ecpm and sortPrice always change together. A value of 0 or below leaves hasEcpm false, which
     * also makes hasPrice() false.
     */
    public void applyEcpm(double value) {
        ecpm = value;
        sortPrice = value;
        hasEcpm = value > 0;
    }

    public void applyEcpm(Double value) {
        // Overload choice depends on the argument: a primitive double picks applyEcpm(double),
        // while a Double picks this one, which ignores null.
        setEcpm(value);
    }

    public void setBidPrice(double price) {
        // The bid price also becomes the sort price, so later ordering uses the bid.
        bidPrice = price;
        applyEcpm(price);
    }

    public double getBidPrice() {
        return bidPrice;
    }

    public double getPrice() {
        return ecpm;
    }

    public void setPrice(double price) {
        applyEcpm(price);
    }

    public double getPriceValue() {
        return ecpm;
    }

    public double getRealPrice() {
        // Prefers a positive bid price: bidPrice 0 and ecpm 3.0 give 3.0, while bidPrice 4.2 gives
        // 4.2.
        return bidPrice > 0 ? bidPrice : ecpm;
    }

    public double getEcpmPrice() {
        // The config's fixed price, which setEcpm() and bids do not change, unlike getEcpm().
        return positionConfig != null ? positionConfig.getEcpmPrice() : 0;
    }

    public double getTargetPrice() {
        // The target, sort, weight, value and score getters all unbox sortPrice.
        return sortPrice;
    }

    public double getSortWeight() {
        return sortPrice;
    }

    public double getWeight() {
        return sortPrice;
    }

    public double getValue() {
        return sortPrice;
    }

    /** 0：瀑布流加载器，1：竞价加载器 */
    public int getLoaderType() {
        // Follows isBidding(), so overriding either bidding check changes the type.
        return isBidding() ? 1 : 0;
    }

    public double getScore() {
        return sortPrice;
    }

    public boolean hasPrice() {
        return ecpm > 0;
    }

    public boolean hasFixedPrice() {
        // True only for a non-bidding loader whose config price is above zero; a bidding loader
        // with a config price of 5 still gives false.
        return !isBidding() && getEcpmPrice() > 0;
    }

    public boolean isBidding() {
        // isBidAd(), isBidLoader() and isBiddingLoader() all return this.
        return isBiddingEnabled() || isBiddingSupported();
    }

    public boolean isBidAd() {
        return isBidding();
    }

    public boolean isBidLoader() {
        return isBidding();
    }

    public boolean isBiddingLoader() {
        return isBidding();
    }

    public boolean isServerBid() {
        // Base loaders never report server bidding; a subclass must override this.
        return false;
    }

    public boolean isBidFailed() {
        // Depends only on biddingDone and success, so after onBidSuccess() it stays true until the
        // load succeeds.
        return biddingDone && !success;
    }

    public boolean canBid() {
        return isBiddingEnabled();
    }

    public void onBidSuccess(String requestId, Double price, String winUrl, String lossUrl) {
        // Stores the request id and the price (a null price keeps the old one). The win and loss
        // URLs are not kept by this base version.
        this.requestId = requestId;
        setEcpm(price);
        biddingDone = true;
    }

    public void applyBidResult(String requestId, Double price, String winUrl, String lossUrl) {
        onBidSuccess(requestId, price, winUrl, lossUrl);
    }

    public void setBidResult(String requestId, Double price, String winUrl, String lossUrl) {
        onBidSuccess(requestId, price, winUrl, lossUrl);
    }

    public void notifyWin(String requestId, Double price, String winUrl, String lossUrl) {
        onBidSuccess(requestId, price, winUrl, lossUrl);
    }

    public void cancelBid() {
        biddingDone = true;
    }

    public void clearBidding() {
        // Resets only the bid state; ecpm and sortPrice keep the last bid price.
        biddingDone = false;
        bidPrice = 0;
    }

    public void markLost(AdLoader winner) {
        notifyBiddingFail(winner);
    }

    // ======================================================================
    // 状态查询
    // ======================================================================

    public boolean isReady() {
        // A loaded ad turns unready once shown or older than its cache time, without any flag
        // being cleared.
        return loaded && !shown && !isExpired();
    }

    public boolean isAvailable() {
        // Adds the active and dropped flags to readiness; isValid() and isInvalid() are built on
        // this.
        return isReady() && active && !dropped;
    }

    public boolean isValid() {
        return isAvailable();
    }

    public boolean isInvalid() {
        return !isValid();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isLoadSucceed() {
        return loadSucceeded;
    }

    public boolean isFilled() {
        return loadSucceeded;
    }

    public boolean isFetched() {
        return loadFinished;
    }

    public boolean isLoading() {
        // True between load() and a result; markLoading() also makes it true.
        return started && !loadFinished;
    }

    public boolean isFetching() {
        return isLoading();
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isTimeout() {
        return timeout;
    }

    public boolean isShown() {
        return shown;
    }

    public boolean isShowed() {
        return shown;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    public boolean isClicked() {
        return clicked;
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isUsed() {
        return used;
    }

    public void markUsed() {
        used = true;
    }

    public boolean isConsumed() {
        return consumed;
    }

    public void markConsumed() {
        consumed = true;
        used = true;
    }

    public boolean isCached() {
        return cached;
    }

    public void markCached() {
        cached = true;
    }

    public void setCacheFlag(boolean cached) {
        this.cached = cached;
    }

    public boolean isCacheOnly() {
        // Only 1 counts as cache-only; every other mode gives false.
        return cacheMode == 1;
    }

    public void setCacheMode(int cacheMode) {
        this.cacheMode = cacheMode;
    }

    public boolean isPooled() {
        return cached;
    }

    public boolean isPreloaded() {
        return preloaded;
    }

    public boolean isRegistered() {
        // True once attach() or the five-argument prepare() has set a slot manager, even a null
        // one passed in later makes it false again.
        return slotManager != null;
    }

    public boolean isPendingInit() {
        return !started;
    }

    public boolean isBlocked() {
        return !active;
    }

    public boolean isAppendable() {
        return !started;
    }

    public boolean isSupplement() {
        // The first loader in an order (index 0) is never a supplement.
        return loadIndex > 0;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setDropped(boolean dropped) {
        this.dropped = dropped;
    }

    public void setShowCounted(boolean showCounted) {
        this.showCounted = showCounted;
    }

    public int getStatus() {
        return status;
    }

    public int getState() {
        return status;
    }

    public int getLoadState() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean hasStatus(int status) {
        return this.status == status;
    }

    /** 缓存时间（分钟），超过后广告过期 */
    public int getCacheMinutes() {
        // Subclasses change expiry by overriding this; isExpired() and getExpireTime() both read
        // it.
        return DEFAULT_CACHE_MINUTES;
    }

    public int getExpireTime() {
        return getCacheMinutes();
    }

    public boolean isExpired() {
        return isStale(getCacheMinutes());
    }

    public boolean isStale() {
        return isExpired();
    }

    /** 加载成功后是否已超过 minutes 分钟 */
    public boolean isStale(int minutes) {
        // Never stale before a success (loadedTime 0) or when minutes is zero or less. With 30
        // minutes the limit is 1,800,000 ms, so an ad loaded 31 minutes ago is stale. The long
        // literal keeps the product from overflowing int for large minute counts.
        return loadedTime > 0 && minutes > 0 && System.currentTimeMillis() - loadedTime > minutes * 60_000L;
    }

    public void release() {
        destroy();
    }

    public void releaseCache() {
        // Clears only the cached flag; load state and timers are untouched.
        cached = false;
    }

    public void destroy() {
        // Cancels the timeout and deactivates the loader but keeps loaded and shown, so isReady()
        // can still be true while isAvailable() is false.
        cancelLoadTimeout();
        active = false;
    }

    // ======================================================================
    // 广告形式
    // ======================================================================

    public boolean isSplashLoader() {
        return getSourceType() == AdSourceType.SPLASH;
    }

    public boolean isNativeAd() {
        return getSourceType() == AdSourceType.FEED;
    }

    public boolean isNative() {
        return isNativeAd();
    }

    public boolean isExpressAd() {
        return getSourceType() == AdSourceType.BANNER;
    }

    public boolean isInterstitialAd() {
        return getSourceType() == AdSourceType.INTERACTION;
    }

    public boolean isVideoAd() {
        AdSourceType type = getSourceType();
        // Both reward and full-screen video count as video.
        return type == AdSourceType.REWARD_VIDEO || type == AdSourceType.FULL_VIDEO;
    }

    public boolean isLinkAd() {
        return false;
    }

    public boolean needsWrapper() {
        // Tied to the native form, so it is true only when getSourceType() returns FEED.
        return isNativeAd();
    }

    // ======================================================================
    // 标识
    // ======================================================================

    public BaseAdLoader getBaseAdLoader() {
        return baseAdLoader;
    }

    public BaseAdLoader getAdSource() {
        return baseAdLoader;
    }

    /** 本加载器不可用时替补的加载器 */
    public AdLoader getDefaultLoader() {
        // The backup set by setBackupLoader(); null when none was set.
        return backupLoader;
    }

    public String getSourceName() {
        // Null when the loader has no baseAdLoader. Every name alias below returns this same
        // value.
        return baseAdLoader != null ? baseAdLoader.getSourceName() : null;
    }

    public String getPlatformName() {
        return getSourceName();
    }

    public BaseAdLoader getSource() {
        return baseAdLoader;
    }

    public String getSourceKey() {
        return getSourceName();
    }

    public String getSourceTag() {
        return getSourceName();
    }

    public String getPlatformTag() {
        return getSourceName();
    }

    public String getLoaderName() {
        return getSourceName();
    }

    public String getPlatform() {
        // Taken from the config's platform, which can differ from getSourceName(), which comes
        // from baseAdLoader.
        return positionConfig != null ? positionConfig.getAdPlatform() : null;
    }

    public String getPlatformId() {
        return getPlatform();
    }

    public int getPlatformLevel() {
        return priority;
    }

    public String getAdId() {
        // Falls back to positionId when there is no config, matching sourceId's fallback in the
        // constructor.
        return positionConfig != null ? positionConfig.getAdId() : positionId;
    }

    public String getCodeId() {
        return positionId;
    }

    public String getPlacementId() {
        return positionId;
    }

    public String getPlacement() {
        return positionId;
    }

    public String getAdUnitKey() {
        return positionId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getSlotId() {
        return slotName;
    }

    public String getPositionId() {
        // getPositionId(), getAdPositionId() and getAdPosId() return slotName, not the positionId
        // field, and stay null until a slot is attached.
        return getSlotId();
    }

    public String getAdPositionId() {
        return getSlotId();
    }

    public String getAdPosId() {
        return getSlotId();
    }

    public String getAdTag() {
        return adParams != null ? adParams.getTag() : null;
    }

    public String getAdKey() {
        return posKey;
    }

    public String getKey() {
        return getUniqueKey();
    }

    public String getCacheKey() {
        return getUniqueKey();
    }

    public String getUniqueKey() {
        // Source name and ad id joined with an underscore: "src" and "123" give "src_123", and a
        // null source name gives "null_123". getKey() and getCacheKey() return the same.
        return getSourceName() + "_" + getAdId();
    }

    public String getSlotKey() {
        // Prefers a key set by setPosKey() and otherwise uses the slot name.
        return posKey != null ? posKey : slotName;
    }

    public String getSlotName() {
        return slotName;
    }

    public String getSceneIdText() {
        return getAdId();
    }

    public String getSubtitle() {
        return getSourceName();
    }

    public String getLabel() {
        return getSourceName();
    }

    public String getRequestId() {
        return requestId;
    }

    public String getUnitId() {
        return positionId;
    }

    /** 渲染模板 ID（广告源配置的样式） */
    public String getTemplateId() {
        return positionConfig != null ? positionConfig.getAdStyle() : null;
    }

    public String getSessionId() {
        return requestId;
    }

    public String getUrl() {
        return null;
    }

    public String toDebugString() {
        // A source "src", ad id "123", price 2.5 and status LOADED print as "src[123] ecpm=2.5
        // state=2".
        return getSourceName() + "[" + getAdId() + "] ecpm=" + ecpm + " state=" + status;
    }

    public void setPosKey(String posKey) {
        this.posKey = posKey;
    }

    public int getAdType() {
        return adType;
    }

    public int getPriority() {
        return priority;
    }

    public int getLevel() {
        return priority;
    }

    public int getRank() {
        return priority;
    }

    public int getOrder() {
        // getOrder(), getIndex() and getLoaderId() all return loadIndex; getPriority(), getLevel()
        // and getRank() return priority.
        return loadIndex;
    }

    public int getIndex() {
        return loadIndex;
    }

    public void setIndex(int index) {
        this.loadIndex = index;
    }

    public int getLoaderId() {
        return loadIndex;
    }

    public int getLoadCount() {
        return loadCount;
    }

    public int getTryCount() {
        return loadCount;
    }

    public void setLoadCount(int loadCount) {
        this.loadCount = loadCount;
    }

    public long getLoadTime() {
        return loadTime;
    }

    public void setLoadTime(long loadTime) {
        this.loadTime = loadTime;
    }

    public long getTimestamp() {
        return loadedTime;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }

    public void setAdLevelPointer(int adLevelPointer) {
        this.adLevelPointer = adLevelPointer;
    }

    // ======================================================================
    // 统计记录
    // ======================================================================

    public AdPosition getStatInfo() {
        // Every statistics getter returns stats, which setAdInfo() can redirect away from
        // statInfo.
        return stats;
    }

    public AdPosition getStatBean() {
        return stats;
    }

    public AdPosition getEventInfo() {
        return stats;
    }

    public AdPosition getPosition() {
        return stats;
    }

    public AdPosition getStatistics() {
        return stats;
    }

    public AdPosition getReportInfo() {
        return stats;
    }

    public AdPosition getRecord() {
        return stats;
    }

    public AdPosition getAdInfo() {
        return stats;
    }

    public ChannelResolver.ChannelInfo getResponse() {
        return sourceInfo;
    }

    public void setChannelInfo(ChannelResolver.ChannelInfo sourceInfo, ContentIndex.Metrics metrics) {
        this.sourceInfo = sourceInfo;
        this.metrics = metrics;
    }

    // ======================================================================
    // 配置
    // ======================================================================

    public PositionConfigBean.PositionConfigItem getConfig() {
        return positionConfig;
    }

    public PositionConfigBean.PositionConfigItem getAdConfig() {
        return positionConfig;
    }

    public PositionConfigBean.PositionConfigItem getLoadConfig() {
        return positionConfig;
    }

    public PositionConfigBean getPositionConfig() {
        return positionConfigBean;
    }

    public void setPositionConfig(PositionConfigBean positionConfigBean) {
        // The whole position config, separate from the per-source positionConfig item, and set
        // only here.
        this.positionConfigBean = positionConfigBean;
    }

    public AdCallback2 getLoaderConfig() {
        return adParams;
    }

    // ======================================================================
    // 所属瀑布流 / 管理器 / 链表
    // ======================================================================

    public AdSlotManager getSlotManager() {
        return slotManager;
    }

    public AdSlotManager getSlot() {
        return slotManager;
    }

    public AdSlotManager getPrimarySlotManager() {
        return slotManager;
    }

    public AdSlotManager getAdPosition() {
        return slotManager;
    }

    public AdWaterfall getWaterfall() {
        return waterfall;
    }

    public void setWaterfall(AdWaterfall waterfall) {
        this.waterfall = waterfall;
    }

    public CascadeAdLoader getOwner() {
        return owner;
    }

    public void setOwner(CascadeAdLoader owner) {
        // Sets waterfall as well, so an owner is also the loader's waterfall until setWaterfall()
        // points it elsewhere.
        this.owner = owner;
        this.waterfall = owner;
    }

    public void bindManager(AdChainManager chainManager) {
        this.chainManager = chainManager;
    }

    public AdChainManager getTask() {
        return chainManager;
    }

    public void bindTo(AdLoaderAdapter adapter) {
        this.boundAdapter = adapter;
    }

    public AdLoaderAdapter getBoundAdapter() {
        return boundAdapter;
    }

    public AdLoaderAdapter getAdapter() {
        return boundAdapter;
    }

    public AdChainManager getProvider() {
        return provider;
    }

    public void setProvider(AdChainManager provider) {
        this.provider = provider;
    }

    public void setAdEventListener(TokenHolder tokenHolder) {
        this.tokenHolder = tokenHolder;
    }

    public TokenHolder getTokenHolder() {
        return tokenHolder;
    }

    public AdLoader getNext() {
        return next;
    }

    public AdLoader getNextLoader() {
        return next;
    }

    public AdLoader getChild() {
        return next;
    }

    public boolean hasSubLoader() {
        return next != null;
    }

    public CascadeAdLoader getOwnerAd() {
        return owner;
    }

    public void setNext(AdLoader next) {
        this.next = next;
    }

    public AdLoader getPrev() {
        return prev;
    }

    public void setPrev(AdLoader prev) {
        this.prev = prev;
    }

    public AdLoader getAdLoader() {
        return this;
    }

    public void setBackupLoader(AdLoader backupLoader) {
        this.backupLoader = backupLoader;
    }

    public AdLoader getBackupLoader() {
        return backupLoader;
    }

    public void setLoadTarget(AdLoader loadTarget) {
        this.loadTarget = loadTarget;
    }

    public void setShowTarget(AdLoader showTarget) {
        this.showTarget = showTarget;
    }

    /** 从自己开始沿链表找第一个可用的加载器 */
    public AdLoader findAvailable() {
        // Starts at this loader and walks forward, returning the first match rather than the best;
        // null if none qualifies. findReady() does the same with the weaker isReady() test.
        for (AdLoader l = this; l != null; l = l.next) {
            if (l.isAvailable()) {
                return l;
            }
        }
        return null;
    }

    public AdLoader findReady() {
        for (AdLoader l = this; l != null; l = l.next) {
            if (l.isReady()) {
                return l;
            }
        }
        return null;
    }

    /** 链表中价格最高的已就绪加载器 */
    public AdLoader findTop() {
        // A strict greater-than keeps the earliest loader on ties: ready prices 3, 5 and 5 pick
        // the first 5. Unready loaders are skipped whatever their price.
        AdLoader best = null;
        for (AdLoader l = this; l != null; l = l.next) {
            if (l.isReady() && (best == null || l.getEcpm() > best.getEcpm())) {
                best = l;
            }
        }
        return best;
    }

    public void notifyHost(AdSlotManager host, String msg) {
        // Only logs the message at info level under logTag.
        Logger.info(logTag, msg);
    }

    // ---- members read by adnet ----

    /** 当前用户 ID：激励视频服务端校验等传给广告网络 */
    public String getUserId() {
        // Looks up the config service each call and returns null when the service is not
        // registered.
        unnamed.AppConfig2 appConfig = unnamed.ServiceLocator.get(unnamed.AppConfig2.class);
        return appConfig != null ? appConfig.getUserId() : null;
    }

    /** 激励视频服务端校验附带的自定义数据，默认没有 */
    public String getExtraInfo(boolean reward) {
        return null;
    }

    /** 广告只能展示一次（展示后不再复用） */
    public boolean isSingleUse() {
        return false;
    }

    /** 展示前可包装广告样式（容器、配色等），默认原样返回 */
    public unnamed.AdCallback wrapAdCallback(unnamed.AdCallback adCallback) {
        return adCallback;
    }

    public void notifyError(AdSlotManager host, String msg) {
        Logger.error(logTag, msg);
    }


    /** 瀑布流中下一个加载器接着为本广告位加载；没有下一个时为 null */
    public AdLoader createSubLoader(Activity activity, AdSlotManager slotManager, AdCallback2 adParams, String slotName, AdEventListener2 listener) {
        // Hands the same slot, parameters and listener to the next loader through the
        // five-argument prepare(), which rebinds but does not reset its load state.
        return next != null ? next.prepare(activity, slotManager, adParams, slotName, listener) : null;
    }

    /** 本加载器的广告源配置 */
    public unnamed.AdConfigBean getConfigBean() {
        // A new bean built on each call from current values; the price is the current ecpm, which
        // may be a bid price, not the config price.
        unnamed.AdConfigBean bean = new unnamed.AdConfigBean();
        bean.setPosId(getAdId());
        bean.setAdName(getSlotName());
        bean.setPrice(getEcpm());
        bean.setPriority(getPriority());
        bean.setSourceName(getSourceName());
        bean.setAdSourceId(getSourceId());
        bean.setSourceType(getSourceType());
        return bean;
    }

    /** 广告网络的底层加载对象（它是 BaseLoader 时） */
    public unnamed.BaseLoader getBaseLoader() {
        // Null when the ad object is missing or of another type.
        Object adObject = getAdObject();
        return adObject instanceof unnamed.BaseLoader ? (unnamed.BaseLoader) adObject : null;
    }

    /** 缓存的加载器为某个广告位展示时，改记到该广告位本次请求的统计记录 */
    public void setAdInfo(AdPosition adInfo) {
        // Redirects only stats; statInfo and adDisplayView keep the record created in the
        // constructor.
        this.stats = adInfo;
    }
}
