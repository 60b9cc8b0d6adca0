/*
 * Runs the show step of an ad chain. It picks the loader to show, replaces it when it has expired
 * or been rejected, and then either shows it or only reports a bid result. showAd reads the
 * inherited current loader and loaders list, consults the filter and selector helpers, and calls
 * itself again after each replacement. isAvailable works the same way, stepping forward through
 * fetchNext until a loader qualifies. switchLoader moves a loader from another provider into this
 * chain. State such as the current loader, the pool, usedFallback and debugLog is inherited, so
 * each call here changes what later calls see.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Iterator;
import java.util.List;

/**
 * 广告提供者
 */
public class AdLoaderProvider2 extends AdChainManager {

    public AdLoaderProvider2(ReaderSettings adContext) {
        super(adContext);
        // Runs after super because adUnitKey and level are inherited fields read here. The prefix
        // joins them and the context title between decoded text pieces, and it starts every log
        // line in this class.
        this.logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adUnitKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + adContext.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.level + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 从列表中取出可用的广告SDK数据加载器，过期的会被移除
     *
     * @return 可用的广告SDK数据加载器
     */
    private AdLoader pollValidLoader() {
        List<AdLoader> loaders = this.loaders;
        if (null == loaders || 0 == loaders.size()) {
            return null;
        }
        // Expired entries, by the loader's own flag or by AdLoaderEntry, are removed in place
        // through the iterator. The first live entry is returned but stays in the list. Any
        // exception ends the walk with null, so callers treat a failure like an empty list.
        Iterator<AdLoader> iterator = this.loaders.iterator();
        try {
            while (iterator.hasNext()) {
                AdLoader adLoader = iterator.next();
                if (adLoader.isExpired() || AdLoaderEntry.isLoaderExpired(adLoader)) {
                    iterator.remove();
                } else {
                    return adLoader;
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }


    /**
     * 展现广告入口
     *
     * @param tempCode 辅助值
     */
    @Override
    public void showAd(Activity activity, int tempCode) {
        Logger.infoWithOptionalFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.hasFailed);
        AdLoader currentLoader = getCurrentLoader();
        if (null == currentLoader) {
            // With no current loader, the selector's first candidate becomes current, and
            // usedFallback records that the loader came from this fallback selection.
            AdLoader[] selectedLoaders = AdLoaderSelector.selectBestLoaders(this.adUnitKey, this.adHost, null, true, false);
            AdLoader selectedLoader = 0 < selectedLoaders.length ? selectedLoaders[0] : null;
            if (null != selectedLoader) {
                this.usedFallback = true;
                setCurrentLoader(selectedLoader);
                currentLoader = selectedLoader;
            } else {
                Logger.info(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // Polled before the checks so that it can serve as the replacement for an expired loader
        // and also as the rival in the non-price comparison below.
        AdLoader pollValidLoader = pollValidLoader();
        if (null != currentLoader) {
            currentLoader.setProvider(this);
            Logger.infoWithOptionalFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.hasFailed);
            boolean isLoaderExpired = currentLoader.isExpired();
            boolean isBackupExpired = AdLoaderEntry.isLoaderExpired(currentLoader);
            // The loader is usable only if neither expiry check fires and AdFilter accepts it. The
            // last argument is true only on the first try: tryCount 0 passes true, tryCount 2
            // passes false.
            boolean loaderAvailable = isLoaderExpired
                    ? false
                    : (isBackupExpired
                    ? false
                    : AdFilter.accept(currentLoader.getWaterfall().getAdUnitKey(), currentLoader.getSlotKey(), 0 == currentLoader.getTryCount()));
            // If validateAd returns true for a usable loader, it is marked as expired, so it takes
            // the replacement path below.
            if (loaderAvailable && validateAd(currentLoader)) {
                isLoaderExpired = true;
            }
            if (isLoaderExpired || isBackupExpired) {
                AdError2 createError = buildLoadError(currentLoader, isLoaderExpired, isBackupExpired);
                Logger.infoWithOptionalFile(this.logTag, this.logPrefix + createError.getMessage() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getLoaderName(), this.hasFailed);
                if (null != pollValidLoader) {
                    Logger.infoWithOptionalFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + pollValidLoader.getLoaderName(), this.hasFailed);
                } else {
                    // With no polled loader, the current one is dropped and the pool is asked for
                    // one of the same bid kind. Getting the same object back counts as none, so
                    // the rejected loader is not retried.
                    dropLoader(currentLoader);
                    pollValidLoader = fetchFromPool(currentLoader.isBidLoader(), true);
                    if (pollValidLoader == currentLoader) {
                        pollValidLoader = null;
                    }
                    if (null != pollValidLoader) {
                        Logger.infoWithOptionalFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + pollValidLoader.getLoaderName(), this.hasFailed);
                    }
                }
                // The rejected loader is removed, the replacement is made current, and showAd
                // restarts with it, so every check runs again on the new loader.
                if (pollValidLoader != null) {
                    debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    removeLoader(currentLoader, false);
                    setCurrentLoader(pollValidLoader);
                    showAd(activity, tempCode);
                    return;
                }
                Logger.infoWithOptionalFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.hasFailed);
                // With no replacement, the loader is told of the error as detail plus message, and
                // the chain reports code 503.
                String errorDescription = createError.getDetail()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + createError.getMessage();
                currentLoader.notifyError(getHost(), errorDescription);
                sendReport(new AdError2(503, createError.getMessage()));
                return;
            }
            Logger.debugChunked(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getLoaderName());
            // Computed once and passed to either findCached or dispatchLoadAll, depending on the
            // mode.
            boolean isLoaded = LoaderFilter.accepts(currentLoader);
            AdLoader adLoader;
            if (!this.sortByPrice) {
                // In non-price mode the polled loader takes over when compareLoaders gives a
                // negative result. It is taken out of the pool before it becomes current.
                if (compareLoaders(currentLoader, pollValidLoader) < 0) {
                    debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    dropLoader(pollValidLoader);
                    setCurrentLoader(pollValidLoader);
                    currentLoader = pollValidLoader;
                }
                // A cached loader found for the current one replaces it. The registration check
                // that follows reads the local variable, which still holds the loader that was
                // replaced.
                adLoader = findCached(currentLoader, isLoaded);
                if (null != adLoader) {
                    debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    dropLoader(currentLoader);
                    setCurrentLoader(adLoader);
                    if (!currentLoader.isRegistered()) {
                        reportTo(this.groupId, currentLoader);
                        getHost().saveStore(this.groupId);
                    }
                    Logger.debugChunked(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPrice()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getPrice()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // Blocked with no cached alternative, the show is abandoned. usedFallback is
                    // cleared, event code 1 is reported and the listener gets a close with code
                    // -500. An unregistered loader is reported to the group and the store saved; a
                    // registered one is released.
                    if (LoaderFilter.isBlocked(currentLoader)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        Logger.warn(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        this.usedFallback = false;
                        EventReporter2.reportEventWithCode(currentLoader.getRecord(), 1);
                        if (!currentLoader.isRegistered()) {
                            reportTo(this.groupId, currentLoader);
                            getHost().saveStore(this.groupId);
                        } else {
                            Logger.debugChunked(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            currentLoader.release();
                        }
                        AdEventListener2 chainListener = this.listener;
                        if (null != chainListener) {
                            chainListener.onAdClosed2(new AdError2(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }
                        return;
                    }
                    Logger.debugChunked(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Neither cached nor blocked, so the current loader itself goes on to the
                    // bid-limit check.
                    adLoader = currentLoader;
                }
            } else {
                // Price mode. The code reads indexes 0 and 1, so dispatchLoadAll must return at
                // least two slots. Slot 0 is the loader to use, and slot 1 is used only for
                // logging.
                AdLoader[] adLoaders = dispatchLoadAll(currentLoader, isLoaded);
                adLoader = adLoaders[0];
                AdLoader adLoader2 = adLoaders[1];
                if (null != adLoader) {
                    // A registered current loader is released before the chosen loader takes its
                    // place.
                    if (currentLoader.isRegistered()) {
                        currentLoader.release();
                    }
                    debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    dropLoader(currentLoader);
                    setCurrentLoader(adLoader);
                    if (!currentLoader.isRegistered()) {
                        reportTo(this.groupId, currentLoader);
                        getHost().saveStore(this.groupId);
                    }
                    // A blocked winner is still used, but the blocked event is reported first.
                    if (LoaderFilter.isBlocked(currentLoader)) {
                        EventReporter2.reportEventWithCode(currentLoader.getRecord(), 1);
                    }
                    Logger.debugChunked(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPrice()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getPrice()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    if (LoaderFilter.isBlocked(currentLoader)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        Logger.warn(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        this.usedFallback = false;
                        EventReporter2.reportEventWithCode(currentLoader.getRecord(), 1);
                        if (!currentLoader.isRegistered()) {
                            reportTo(this.groupId, currentLoader);
                            getHost().saveStore(this.groupId);
                        } else {
                            Logger.debugChunked(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            currentLoader.release();
                        }
                        AdEventListener2 chainListener = this.listener;
                        if (null != chainListener) {
                            chainListener.onAdClosed2(new AdError2(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }
                        return;
                    }
                    Logger.debugChunked(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adLoader = currentLoader;
                }
                AdSlotManager slotManager = this.adHost;
                // The load is logged only when a host exists and the loader is not below its bid
                // limit.
                if (null != slotManager && !slotManager.isBelowBidLimit(null, adLoader)) {
                    AdLoaderHelper.logAdLoad(adLoader, currentLoader, adLoader2);
                }
            }
            // With no host, or below the host's bid limit, nothing is shown and only the bid
            // result is reported. Otherwise prepare builds a child loader bound to this provider,
            // and the child performs the show.
            if (null == this.adHost || this.adHost.isBelowBidLimit(null, adLoader)) {
                reportBidResult(adLoader);
            } else {
                AdLoader createChild = adLoader.prepare(this.appContext, getHost(), this.statsSink, this.slotId, this.listener);
                createChild.setProvider(this);
                createChild.show(activity, tempCode);
            }
        } else {
            Logger.infoWithOptionalFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.hasFailed);
            // No loader was found at all. The code is 509 when the host's stats for this slot are
            // locked, otherwise 500.
            this.usedFallback = false;
            int errorCode;
            String errorMessage;
            if (getHost().isStatLocked(this.slotId)) {
                errorCode = 509;
                errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                errorCode = 500;
                errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            sendReport(new AdError2(errorCode, errorMessage));
        }
    }

    @Override
    public void switchLoader(AdLoader newLoader, AdLoader oldLoader) {
        // The old loader is dropped by whichever provider owns it, and it is reported to the group
        // if unregistered. newLoader must be non-null. If it is already registered, it is not made
        // current here.
        if (null != oldLoader) {
            if (null != oldLoader.getProvider()) {
                debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                oldLoader.getProvider().dropLoader(oldLoader);
            }
            if (!oldLoader.isRegistered()) {
                reportTo(this.groupId, oldLoader);
            }
        }
        if (!newLoader.isRegistered()) {
            debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            dropLoader(newLoader);
            reportTo(this.groupId, newLoader);
            setCurrentLoader(newLoader);
        }
    }

    @Override
    public boolean isAvailable() {
        AdLoader currentLoader = getCurrentLoader();
        if (null != currentLoader) {
            // && binds tighter than ||, so this passes an unregistered, non-stale, non-bid loader
            // even if it has expired, or any loader that passes both expiry checks.
            if (!currentLoader.isRegistered() && !currentLoader.isStale() && !currentLoader.isBidLoader()
                    || !currentLoader.isExpired() && !AdLoaderEntry.isLoaderExpired(currentLoader)) {
                return true;
            }
            // Otherwise the next loader of the same bid kind replaces the current one and the
            // check repeats. A null result from fetchNext ends with false.
            AdLoader fetchNext = fetchNext(currentLoader.isBidLoader());
            if (null != fetchNext) {
                Logger.infoWithOptionalFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + fetchNext.getLoaderName(), this.hasFailed);
                debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                dropLoader(currentLoader);
                setCurrentLoader(fetchNext);
                return isAvailable();
            }
        }
        return false;
    }
}
