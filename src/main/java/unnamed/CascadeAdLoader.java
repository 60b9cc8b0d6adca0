/*
 * One tier of an ad waterfall: it starts every loader in its own chain, then either adopts a
 * finished loader or hands the request to the next tier. requestAd loads the whole chain and,
 * outside the wait window, schedules tryLoadAd to run after the timeout. dispatchLoadHook and
 * loadOne route each finished loader through processLoader, which adopts it at once, keeps it as
 * activeLoader, or defers it; failures go to handleReadyLoader. resetState ends a tier by calling
 * next.requestAd, or, on the last tier, startLoadingAds reports the outcome. When observers are
 * registered, several paths notify them with AdInfo3 instead of reporting to the listener and
 * host.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Observer;

/**
 * 抽象广告加载基类，定义广告加载的通用流程
 * 广告瀑布流中的一个层级，通过 next 链接到下一层级
 * 负责协调广告源加载、竞价和填充逻辑
 */
public abstract class CascadeAdLoader extends AdWaterfall {
    /**
     * 当前选中的广告加载器，可能为null
     */
    public AdLoader activeLoader;
    /**
     * 广告加载器持有者
     * 管理主广告加载器和备用广告加载器
     */
    public final AdLoaderHolder loaderHolder = new AdLoaderHolder();
    /**
     * 主线程Handler，用于延迟操作
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * 广告事件观察者
     * 用于接收广告加载完成等事件通知
     */
    public ObserverRegistry adObservable;
    /**
     * 预加载完成标志
     */
    public boolean preloadDone;
    /**
     * 链表末尾广告加载器的价格，未取得时为 -1
     */
    public double bestPrice = -1;
    public volatile boolean isLoading = false;

    /**
     * 构造函数
     *
     * @param param 广告参数配置项
     */
    public CascadeAdLoader(ReaderSettings param) {
        super(param);
    }

    /**
     * 报告广告成功加载
     *
     * @param loader 加载成功的广告加载器
     */
    private void reportLoaded(AdLoader loader) {
        // Runs posted through ThreadHelper from startLoadingAds after the tail tier finds a
        // current loader; it logs the loader's position id and skips the callback when no listener
        // is set.
        Logger.infoWithOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}), hasFailed);
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    /**
     * 报告广告加载失败
     * 通知监听器广告没有填充或加载失败
     */
    private void reportFailed() {
        // The host is read into a local once, so the null check and the appendLog call use the
        // same reference; this runs posted from startLoadingAds when no current loader exists.
        AdSlotManager player = adHost;
        if (player != null) {
            player.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        Logger.infoWithOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), hasFailed);
        if (listener != null) {
            listener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 记录加载成功的日志并通知监听器
     */
    private void logAndReportLoaded() {
        // Runs posted from onLoaderReady: it writes the current loader's source name, this tier's
        // level, price, host state flags and position id to the host log, then finishes and
        // notifies the listener.
        if (adHost != null) {
            AdLoader loader = getCurrentLoader();
            if (loader != null) {
                adHost.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdSource().getSourceName());
                adHost.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + level);
                adHost.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPrice());
                adHost.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + adHost.getStateFlagsBinary());
                adHost.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId());
            }
        }
        AdLoader loader = getCurrentLoader();
        // An empty tag stands in when no loader is current, so the log line is still written;
        // checkAndFinish below then receives that null loader.
        String loaderTag = loader != null ? loader.getPositionId() : "";
        Logger.infoWithOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderTag + StringDecoder.decode(new byte[]{}, new byte[]{}), hasFailed);
        checkAndFinish(loader);
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    /**
     * 检查层级数是否有效且不超过当前层级
     *
     * @return 是否还在等待窗口期内
     */
    private boolean isWithinWaitWindow() {
        // True only when a tier has already claimed the page index (it starts above zero) and that
        // tier is not deeper than this one; for example, page index 2 at level 3 gives true, and
        // page index 0 gives false. When true, requestAd does not schedule the timeout.
        return config.getPageIndex() > 0 && config.getPageIndex() <= level;
    }

    /**
     * 等待超时后尝试加载广告
     * 优先使用缓存的加载器，其次从其他层级的待处理加载器中挑选
     */
    private void tryLoadAd() {
        // Runs on the main thread once the timeout set by scheduleLoad expires. Setting
        // reportEnabled makes later completions in processLoader go to onLoaderAdded, and makes
        // failures only log.
        reportEnabled = true;
        usedFallback = false;
        AdLoader loader = createLoader(groupId, 0);
        // If the host's current loader belongs to this same slot, it takes priority over the
        // freshly created one.
        AdLoader primaryLoader = adHost.getCurrentLoader();
        if (primaryLoader != null && primaryLoader.getSlotId().equals(slotId)) {
            Logger.infoWithOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), hasFailed);
            loader = primaryLoader;
        }
        if (loader != null) {
            Logger.infoWithOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId(), hasFailed);
            insertLoader(loader);
            usedFallback = true;
            onLoaderReady(loader);
            Logger.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            doLoad();
        } else {
            Logger.infoWithOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), hasFailed);
            // Only the last tier searches the deferred lists. It walks the tiers from the host's
            // first waterfall and adopts the best loader of the first non-empty list for which
            // pickBest returns one, then clears this tier's own deferred list.
            if (next == null) {
                AdWaterfall waterfall = getHost().getWaterfall();
                while (waterfall != null) {
                    if (waterfall.deferredLoaders.size() > 0) {
                        AdLoader cachedLoader = pickBest(waterfall.deferredLoaders);
                        if (cachedLoader != null) {
                            Logger.infoWithOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedLoader.getPositionId(), hasFailed);
                            insertLoader(cachedLoader);
                            usedFallback = true;
                            deferredLoaders.clear();
                            onLoaderReady(cachedLoader);
                            break;
                        }
                    }
                    waterfall = waterfall.getNext();
                }
                Logger.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                doLoad();
            }
        }
        // The tier moves on when nothing was adopted or the read count is still below maxCount;
        // for example, maxCount 2 with read count 1 continues to the next tier even after
        // adopting.
        if (!usedFallback || config.getReadCount() < maxCount) {
            resetState();
        }
    }

    /**
     * 执行广告加载操作
     */
    @Override
    public void doLoad() {
        // With observers present they receive the notice and nothing is reported to the host here.
        // In the other cases, handleRequestResult is the only outcome, and the non-tail tiers
        // report only in the cases below.
        if (hasObservers()) {
            AdInfo3 adInfo = new AdInfo3(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adObservable.notifyObservers(adInfo);
            return;
        }
        if (isExhausted()) {
            if (next == null) {
                getHost().handleRequestResult(slotId);
            }
        } else {
            // A detected cycle without a fallback ends here, so the check at the end is reached
            // only when usedFallback is set.
            if (detectCycle() && !usedFallback) {
                if (next == null) {
                    getHost().handleRequestResult(slotId);
                }
                return;
            }
            // After the timeout, any tier with a current loader reports; without one, only the
            // last tier reports.
            if (reportEnabled) {
                AdLoader loader = getCurrentLoader();
                if (loader != null) {
                    getHost().handleRequestResult(slotId);
                    return;
                }
                if (next == null) {
                    getHost().handleRequestResult(slotId);
                    return;
                }
            }
            if (detectCycle()) {
                getHost().handleRequestResult(slotId);
            }
        }
    }

    /**
     * 处理准备就绪的广告加载器
     *
     * @param loader 准备就绪的广告加载器
     */
    public void handleReadyLoader(AdLoader loader) {
        // Called for a failed loader. If an earlier success is held in activeLoader, nothing has
        // been adopted yet, and isChainReady accepts it, it is adopted now: the pending timeout is
        // cancelled and the page index is claimed for this level.
        if (activeLoader != null && !preloadDone && isChainReady(activeLoader)) {
            mainHandler.removeCallbacksAndMessages(null);
            usedFallback = true;
            Logger.infoWithOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + activeLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + activeLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + activeLoader.getPositionId(), hasFailed);
            insertLoader(activeLoader);
            onLoaderReady(activeLoader);
            preloadDone = true;
            config.setPageIndex(level);
            evaluateLoader(loader);
            return;
        }
        // With the chain exhausted and nothing kept, the tier cancels its timeout and clears its
        // head. Before the timeout it also ends itself through resetState; after the timeout,
        // tryLoadAd has already done so.
        if (isExhausted() && activeLoader == null) {
            mainHandler.removeCallbacksAndMessages(null);
            usedFallback = false;
            onPrepare();
            clearHead(true);
            if (!reportEnabled) {
                Logger.infoWithOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), hasFailed);
                resetState();
            }
        }
        startIfIdle();
    }

    /**
     * 查找可用的广告加载器
     *
     * @param randomStart 为 true 时，本层没有加载器可用则取下一个加载器
     * @return 可用的广告加载器，如果没有则返回null
     */
    @Override
    public AdLoader findLoader(boolean randomStart) {
        // Searches tier by tier down the next links and returns the first loader that
        // getAvailableLoader yields, or null after the last tier.
        AdLoader loader = getAvailableLoader(randomStart);
        if (loader != null) {
            return loader;
        }
        if (next != null) {
            return next.findLoader(randomStart);
        }
        return null;
    }

    /**
     * 加载单个广告
     *
     * @param loader 要加载的广告加载器
     */
    @Override
    public void loadOne(AdLoader loader) {
        // Same flow as dispatchLoadHook: log, record in debugLog, processLoader, then, before the
        // timeout, either notify observers when the head is gone or run doLoad.
        Logger.infoWithOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getTargetPrice(), hasFailed);
        debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(loader.getSourceTag())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(loader.getPositionId())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(loader.getPrice())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        processLoader(loader);
        if (!reportEnabled) {
            if (headLoader == null) {
                if (hasObservers()) {
                    AdInfo3 adInfo = new AdInfo3(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adObservable.notifyObservers(adInfo);
                }
            } else {
                doLoad();
            }
        }
    }

    /**
     * 本层结束：转到下一层级请求，没有下一层级时汇报结果
     */
    @Override
    public void resetState() {
        // Observers receive the last loader's target price only once requestAd has recorded it,
        // because bestPrice starts at -1.
        if (hasObservers() && bestPrice >= 0) {
            AdInfo3 adInfo = new AdInfo3(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adInfo.price = bestPrice;
            adObservable.notifyObservers(adInfo);
        }
        if (next != null) {
            Logger.infoWithOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), hasFailed);
            // The debug buffer is emptied before the next tier starts, so each tier's log covers
            // only its own loaders.
            debugLog.setLength(0);
            next.requestAd();
        } else {
            Logger.infoWithOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), hasFailed);
            // The last tier reports the final result and sets preloadDone, so later successes are
            // no longer adopted through isChainReady.
            startLoadingAds();
            preloadDone = true;
        }
    }

    /**
     * 获取广告加载器持有者
     *
     * @return 下一层级已有备用加载器时返回其持有者，否则返回本层的
     */
    public AdLoaderHolder getRootHolder() {
        // Resolves recursively from the deepest tier upward: the deepest tier whose holder has a
        // secondary loader wins, and otherwise this tier's own holder is returned. A next tier of
        // another type is not searched.
        if (next != null && next instanceof CascadeAdLoader) {
            AdLoaderHolder holder = ((CascadeAdLoader) next).getRootHolder();
            if (holder.secondaryAdLoader != null) {
                return holder;
            }
        }
        return loaderHolder;
    }

    /**
     * 销毁广告加载器
     */
    @Override
    public void destroy() {
        // Cancels any pending tryLoadAd and drops all observers before the base class tears down.
        mainHandler.removeCallbacksAndMessages(null);
        if (adObservable != null) {
            adObservable.deleteObservers();
        }
        super.destroy();
    }

    /**
     * 检查是否有观察者
     *
     * @return 是否有观察者
     */
    public boolean hasObservers() {
        return adObservable != null && adObservable.countObservers() > 0;
    }

    /**
     * 选择最佳广告加载器
     */
    public void selectBestLoader() {
        // Walks the chain from the head and stops at the first loader that has not finished. The
        // first finished loader becomes secondary, and a later non-cached loader replaces it until
        // a successful one is held. Example: L1 failed, L2 succeeded and not cached, L3 finished
        // gives L2.
        AdLoader temp = headLoader;
        while (temp != null && temp.loadFinished) {
            if (loaderHolder.secondaryAdLoader != null) {
                if (!loaderHolder.secondaryAdLoader.loadSucceeded) {
                    if (!temp.isCached()) {
                        loaderHolder.secondaryAdLoader = temp;
                    }
                }
            } else {
                loaderHolder.secondaryAdLoader = temp;
            }
            temp = temp.getNextLoader();
        }
        // The primary is chosen in order: activeLoader, then the loader after the secondary, then
        // the next tier's head.
        if (loaderHolder.secondaryAdLoader != null) {
            if (activeLoader != null) {
                loaderHolder.primaryAdLoader = activeLoader;
            } else if (loaderHolder.secondaryAdLoader.getNextLoader() != null) {
                loaderHolder.primaryAdLoader = loaderHolder.secondaryAdLoader.getNextLoader();
            } else if (next != null && next.headLoader != null) {
                loaderHolder.primaryAdLoader = next.headLoader;
            }
        }
    }

    /**
     * 汇报加载结果
     */
    public void startLoadingAds() {
        // Called on the last tier from resetState. Observers only receive a notice; otherwise the
        // outcome goes to the listener, through a posted callback, and to the host.
        if (hasObservers()) {
            AdInfo3 adInfo = new AdInfo3(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adObservable.notifyObservers(adInfo);
        } else {
            if (fallbackLoad(null)) {
                usedFallback = true;
            }
            // The lambda captures this local, so reportLoaded receives the loader found now even
            // if the current loader changes before the post runs.
            AdLoader candiate = getCurrentLoader();
            if (candiate != null) {
                loading = true;
                usedFallback = true;
                Logger.infoWithOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), hasFailed);
                ThreadHelper.post(() -> reportLoaded(candiate));
            } else {
                Logger.infoWithOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), hasFailed);
                ThreadHelper.post(() -> reportFailed());
            }
            AdSlotManager player = adHost;
            if (player != null) {
                player.handleRequestResult(slotId);
            }
        }
        onStateChanged();
    }

    /**
     * 检查是否有其他级别的加载器
     *
     * @return 是否有其他级别的加载器
     */
    public boolean hasOtherLevelLoader() {
        // True when another tier has claimed the page index; for example, page index 1 seen from
        // level 2 gives true. processLoader then holds a success without reporting it.
        return config.getPageIndex() > 0 && config.getPageIndex() != level;
    }

    /**
     * 加载钩子方法，在加载过程中被调用
     *
     * @param loader 广告加载器
     */
    @Override
    public void dispatchLoadHook(AdLoader loader) {
        Logger.infoWithOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}), hasFailed);
        debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getSourceTag()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getPositionId()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getPrice()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        processLoader(loader);
        if (!reportEnabled) {
            if (headLoader == null) {
                if (hasObservers()) {
                    AdInfo3 adInfo = new AdInfo3(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adObservable.notifyObservers(adInfo);
                }
            } else {
                doLoad();
            }
        }
    }

    /**
     * 广告加载准备就绪
     *
     * @param loader 加载完成的广告加载器
     */
    public void onLoaderReady(AdLoader loader) {
        // Observers are given this tier as priceSource. Otherwise the current loader is marked
        // used, and the success is reported to the listener by a posted logAndReportLoaded and to
        // the host directly.
        if (hasObservers()) {
            if (maxCount > 1) {
                Logger.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getReadCount());
            }
            AdInfo3 adInfo = new AdInfo3(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adInfo.priceSource = this;
            adObservable.notifyObservers(adInfo);
        } else {
            AdLoader loader2 = getCurrentLoader();
            if (loader2 != null) {
                loader2.markUsed();
            }
            fallbackLoad(loader2);
            Logger.infoWithOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), hasFailed);
            ThreadHelper.post(() -> logAndReportLoaded());
            AdSlotManager player = adHost;
            if (player != null) {
                player.handleRequestResult(slotId);
            }
        }
        onStateChanged();
    }

    /**
     * 获取竞价信息
     *
     * @return 广告加载器持有者
     */
    @Override
    public AdLoaderHolder getAuctionInfo() {
        // Auction data comes from the deepest tier holding a secondary loader, as resolved by
        // getRootHolder.
        return getRootHolder();
    }

    /**
     * 处理广告加载器
     *
     * @param loader 广告加载器
     */
    public void processLoader(AdLoader loader) {
        // An empty tier cannot adopt anything, so a successful, unshown loader is only dropped and
        // reported to its group.
        if (isEmpty()) {
            Logger.infoWithOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), hasFailed);
            if (loader.loadSucceeded && !loader.isShown()) {
                dropLoader(loader);
                reportTo(groupId, loader);
                if (hasHostSlot()) {
                    adHost.handleRequestResult(slotId);
                }
            }
            return;
        }
        selectBestLoader();
        debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        debugLog.append(loader.getPositionId());
        debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        debugLog.append(loader.getPrice());
        debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Each success clears its slot and raises the shared read count that evaluateLoader and
        // tryLoadAd compare with maxCount.
        if (loader.loadSucceeded) {
            clearSlot(loader);
            config.incrementReadCount();
            // After the timeout, successes are deferred through onLoaderAdded rather than adopted.
            if (reportEnabled) {
                onLoaderAdded(loader);
                return;
            }
            // Another tier already claimed the page, so this success is stored as activeLoader and
            // the host is told, but onLoaderReady is not called.
            if (hasOtherLevelLoader()) {
                Logger.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getReadCount());
                mainHandler.removeCallbacksAndMessages(null);
                usedFallback = true;
                dropLoader(loader);
                reportTo(groupId, loader);
                insertLoader(loader);
                activeLoader = loader;
                if (hasHostSlot()) {
                    adHost.handleRequestResult(slotId);
                }
            } else {
                // The first success that isChainReady accepts before preloadDone is reported at
                // once, and the page index is claimed for this level so other tiers defer.
                if (!preloadDone && isChainReady(loader)) {
                    mainHandler.removeCallbacksAndMessages(null);
                    usedFallback = true;
                    debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    dropLoader(loader);
                    reportTo(groupId, loader);
                    insertLoader(loader);
                    Logger.infoWithOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId(), hasFailed);
                    activeLoader = loader;
                    onLoaderReady(loader);
                    preloadDone = true;
                    config.setPageIndex(level);
                } else {
                    // Otherwise the highest-priced success is kept for handleReadyLoader or
                    // selectBestLoader to use later.
                    if (activeLoader == null || isHigherPrice(activeLoader, loader)) {
                        activeLoader = loader;
                    }
                    Logger.infoWithOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId(), hasFailed);
                    debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    dropLoader(loader);
                    reportTo(groupId, loader);
                }
            }
            evaluateLoader(loader);
            return;
        }
        Logger.infoWithOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId(), hasFailed);
        Logger.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getReadCount());
        // After the timeout a failure only logs; before it, handleReadyLoader decides whether a
        // kept success can now be adopted.
        if (reportEnabled) {
            Logger.infoWithOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), hasFailed);
            return;
        }
        handleReadyLoader(loader);
    }

    /**
     * 获取可用的广告加载器
     *
     * @param randomStart 为 true 时，本层没有加载器可用则取下一个加载器
     * @return 可用的广告加载器，如果没有则返回null
     */
    public AdLoader getAvailableLoader(boolean randomStart) {
        // Returns null whenever usedFallback is off. With no head and randomStart set, it fetches
        // one loader, inserts it and recurses to look it up again.
        if (usedFallback) {
            if (headLoader != null) {
                return headLoader.findReady();
            }
            if (!randomStart) {
                return null;
            }
            AdLoader subLoader = fetchNext(false);
            if (subLoader != null) {
                Logger.infoWithOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + subLoader.getPositionId(), hasFailed);
                usedFallback = true;
                insertLoader(subLoader);
                return getAvailableLoader(randomStart);
            }
        }
        return null;
    }

    /**
     * True only when the second loader is strictly pricier, so on equal prices the kept loader
     * stays; for example, 1.5 against 2.0 gives true.
     */
    public boolean isHigherPrice(AdLoader loader1, AdLoader loader2) {
        return loader1.getPrice() < loader2.getPrice();
    }

    @Override
    public void addObserver(Observer observer) {
        // The registry is created on first use, so hasObservers stays false until an observer is
        // added.
        if (adObservable == null) {
            adObservable = new ObserverRegistry();
        }
        adObservable.addObserver(observer);
    }

    public void scheduleLoad() {
        // Uses the main looper; the delay is timeout milliseconds, and
        // removeCallbacksAndMessages(null) elsewhere cancels this delayed call.
        mainHandler.postDelayed(() -> tryLoadAd(), timeout);
    }

    public StringBuffer getLogBuffer() {
        // Returns the live buffer, so callers see later appends and the reset done in resetState.
        return debugLog;
    }

    /**
     * Holds a success that arrived after the timeout: it is appended to the chain and added to
     * deferredLoaders, where tryLoadAd on the last tier can pick it up.
     */
    public void onLoaderAdded(AdLoader loader) {
        if (loader != null) {
            Logger.infoWithOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId(), hasFailed);
            debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            dropLoader(loader);
            reportTo(groupId, loader);
            debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            appendLoader(loader);
            biddingEnabled = true;
            deferredLoaders.add(loader);
            if (hasHostSlot()) {
                adHost.handleRequestResult(slotId);
            }
        } else {
            Logger.infoWithOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), hasFailed);
        }
        startIfIdle();
    }

    @Override
    public void requestAd() {
        // Deferred loaders from an earlier round are cleared first; an empty tier ends at once and
        // passes the request on.
        deferredLoaders.clear();
        if (isEmpty()) {
            resetState();
            return;
        }
        AdLoader temp = headLoader;
        // Every loader in the chain is started and the host index is raised once per loader; the
        // last loader's target price becomes bestPrice.
        while (temp != null) {
            Logger.infoWithOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + temp.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + temp.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + temp.getAdSource().getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}), hasFailed);
            debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(config).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            temp.load();
            getHost().incrementIndex(slotId);
            AdLoader nextLoader = temp.getNextLoader();
            if (nextLoader == null) {
                bestPrice = temp.getTargetPrice();
            }
            temp = nextLoader;
        }
        // The timeout is skipped when a tier no deeper than this one has already claimed the page
        // index.
        if (!isWithinWaitWindow()) {
            scheduleLoad();
        } else {
            Logger.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        loaderHolder.primaryAdLoader = headLoader;
    }

    public void evaluateLoader(AdLoader loader) {
        // When a cycle is detected and reads are still below maxCount, the tier moves on; for
        // example, maxCount 3 with read count 1 calls resetState. The other two branches only log.
        if (config.getReadCount() < maxCount && detectCycle()) {
            Logger.infoBlock(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getReadCount() + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
            resetState();
        } else if (detectCycle() && maxCount > 1 && config.getReadCount() >= maxCount) {
            Logger.infoBlock(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getReadCount() + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (detectCycle() && maxCount <= 1) {
            Logger.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Empty hook that subclasses may override; it runs at the end of onLoaderReady and
     * startLoadingAds.
     */
    public void onStateChanged() {
    }

    /**
     * Empty hook that subclasses may override; handleReadyLoader runs it before clearing the head
     * of an exhausted tier.
     */
    public void onPrepare() {
    }

    /**
     * 是否有超时后才返回、尚待处理的加载器
     */
    public boolean hasPendingLoaders() {
        // True once onLoaderAdded has deferred a late success in this round; requestAd clears the
        // list.
        return deferredLoaders.size() > 0;
    }
}
