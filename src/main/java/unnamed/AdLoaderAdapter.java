/*
 * Wraps a single AdLoader in the AdWaterfall base class so one ad source can be requested,
 * reported and shown through the base class's listener, logging and loader-chain state. create
 * builds the adapter, and bindLoader makes the given loader both head and tail of the chain and
 * binds it back to this adapter. requestAd posts retryLoad, which runs loadOne on the head loader;
 * loadOne and dispatchLoadHook both end in handleLoadResult, which sets the shared loading flag
 * and posts onAdLoaded or onAdFailed to the listener. showAd acts only while loading is true: it
 * checks the current loader, swaps in a pooled or cached replacement when needed, and then either
 * reports a bid result or prepares and displays the chosen loader.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderAdapter extends AdWaterfall {

    /**
     * Builds the log prefix once, so every later log line in this class carries the ad unit key,
     * the settings title, the level and a label chosen by sortByPrice. These fields are read after
     * super(readerTheme) has run, so they hold whatever the base constructor set.
     */
    public AdLoaderAdapter(ReaderSettings readerTheme) {
        super(readerTheme);
        String string2 = StringDecoder.decode(
                new byte[]{},
                new byte[]{});
        // The second label replaces the first only when price sorting is on. The same flag later
        // selects the dispatchLoadAll branch in showAd.
        if (this.sortByPrice) {
            string2 = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
        }
        this.logPrefix = StringDecoder.decode(
                new byte[]{},
                new byte[]{}) + adUnitKey
                + StringDecoder.decode(
                new byte[]{},
                new byte[]{})
                + readerTheme.getTitle()
                + StringDecoder.decode(
                new byte[]{},
                new byte[]{})
                + level
                + StringDecoder.decode(
                new byte[]{},
                new byte[]{})
                + string2
                + StringDecoder.decode(
                new byte[]{},
                new byte[]{});
    }

    /**
     * Reports a failure to the listener, if one is set. It is posted from handleLoadResult when
     * the loader did not succeed, and a null listener simply drops the event.
     */
    private void notifyAdFailed() {
        AdListener adPresenter = this.listener;
        if (adPresenter != null) {
            adPresenter.onAdFailed(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Logs a successful load and forwards it. With no listener registered, only the log line is
     * written.
     */
    private void notifyAdLoaded() {
        Logger.infoWithOptionalFile(this.logTag,
                this.logPrefix + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}),
                this.hasFailed);
        AdListener adPresenter = this.listener;
        if (adPresenter != null) {
            adPresenter.onAdLoaded();
        }
    }

    /**
     * Factory that pairs a new adapter with its loader. bindLoader is what sets headLoader in this
     * class, and retryLoad, requestAd and findLoader all read it.
     */
    public static AdLoaderAdapter create(ReaderSettings readerTheme, AdLoader adLoader) {
        AdLoaderAdapter output = new AdLoaderAdapter(readerTheme);
        output.bindLoader(adLoader);
        return output;
    }

    /**
     * Restarts a load from the head of the chain. loadOne ignores a null head, so before
     * bindLoader has run this does nothing.
     */
    private void retryLoad() {
        loadOne(this.headLoader);
    }

    /**
     * Turns a finished load into the adapter's loading state and a posted listener callback. An
     * empty chain returns without touching loading or notifying anyone. A failed loader clears
     * loading, so findLoader returns null and later showAd calls end in the -500 report at its
     * end. A successful one sets loading, builds a summary of the current loader's source type, ad
     * id and price when a current loader exists, and posts onAdLoaded.
     */
    private void handleLoadResult(AdLoader adLoader) {
        if (isEmpty()) {
            return;
        }
        // succeeded is read as a field, so the result must already be recorded on the loader
        // before loadOne or dispatchLoadHook passes it in.
        if (!adLoader.succeeded) {
            this.loading = false;
            ThreadHelper.post(() -> notifyAdFailed());
            return;
        }
        this.loading = true;
        AdLoader current = getCurrentLoader();
        String info = current != null
                ? StringDecoder.decode(
                new byte[]{},
                new byte[]{})
                + current.getSourceType()
                + StringDecoder.decode(
                new byte[]{},
                new byte[]{})
                + current.getAdId()
                + StringDecoder.decode(
                new byte[]{},
                new byte[]{})
                + current.getPrice()
                + StringDecoder.decode(
                new byte[]{},
                new byte[]{}) : "";
        Logger.infoWithOptionalFile(this.logTag,
                this.logPrefix + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
                + adLoader.getSourceName()
                + StringDecoder.decode(
                new byte[]{},
                new byte[]{})
                + adLoader.getAdId()
                + StringDecoder.decode(
                new byte[]{},
                new byte[]{})
                + adLoader.getAdId(),
                this.hasFailed);
        Logger.infoWithOptionalFile(this.logTag,
                this.logPrefix + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
                + info,
                this.hasFailed);
        // Callbacks are posted through ThreadHelper rather than called inline, so the listener is
        // notified separately from this method's own call.
        ThreadHelper.post(() -> notifyAdLoaded());
    }

    /**
     * Sets the loader as both ends of the chain. If the loader is not yet bound to any
     * AdLoaderAdapter, it is dropped, head and tail are set again so they point at it whatever
     * dropLoader did, and the loader is bound to this adapter. A loader already bound to some
     * AdLoaderAdapter, even another instance, keeps that binding.
     */
    private void bindLoader(AdLoader adLoader) {
        this.headLoader = adLoader;
        this.tailLoader = adLoader;
        if (adLoader.getBoundAdapter() == null
                || !(adLoader.getBoundAdapter() instanceof AdLoaderAdapter)) {
            this.debugLog.append(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}));
            dropLoader(adLoader);
            this.headLoader = adLoader;
            this.tailLoader = adLoader;
            adLoader.bindTo(this);
        }
    }

    /**
     * Hands out a loader only while loading is true. With a head loader present it returns the
     * head's child. Without one it returns null unless tryCacheIfEmpty is set; in that case
     * fetchNext(false) supplies a loader, which is inserted into the chain, and the current loader
     * is returned.
     */
    @Override
    public AdLoader findLoader(boolean tryCacheIfEmpty) {
        if (this.loading) {
            AdLoader adLoader = this.headLoader;
            if (adLoader != null) {
                return adLoader.getChild();
            }
            if (!tryCacheIfEmpty) {
                return null;
            }
            AdLoader nextLoader = fetchNext(false);
            if (nextLoader == null) {
                return null;
            }
            Logger.infoWithOptionalFile(this.logTag,
                    this.logPrefix + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}) + nextLoader.getAdId(),
                    this.hasFailed);
            insertLoader(nextLoader);
            return getCurrentLoader();
        }
        return null;
    }

    /**
     * Entry point used by retryLoad. A null loader is ignored; otherwise the attempt is logged and
     * its outcome is handled at once through handleLoadResult.
     */
    @Override
    public void loadOne(AdLoader adLoader) {
        if (adLoader == null) {
            return;
        }
        Logger.infoWithOptionalFile(this.logTag,
                this.logPrefix + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}) + adLoader.getSourceName()
                        + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
                        + adLoader.getAdId()
                        + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}),
                this.hasFailed);
        handleLoadResult(adLoader);
    }

    @Override
    public void showAd(Activity activity, int i) {
        Logger.infoWithOptionalFile(this.logTag,
                this.logPrefix + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}),
                this.hasFailed);
        // When not loading, everything below is skipped and the call ends in the -500 report at
        // the bottom.
        if (this.loading) {
            AdLoader currentLoader = getCurrentLoader();
            // No current loader: when the host has bidding enabled and a listener exists, the
            // listener gets onAdClosed2 with code 506. In every other case, including bidding
            // enabled with no listener, the call logs and sends a 509 report.
            if (currentLoader == null) {
                if (getHost() != null && getHost().isBidEnabled()) {
                    AdEventListener2 eventListener = this.listener;
                    if (eventListener != null) {
                        eventListener.onAdClosed2(new AdError2(506,
                                StringDecoder.decode(
                                        new byte[]{},
                                        new byte[]{})));
                        return;
                    }
                }
                Logger.infoWithOptionalFile(this.logTag,
                        this.logPrefix + StringDecoder.decode(
                                new byte[]{},
                                new byte[]{})
                        ,
                        this.hasFailed);
                sendReport(new AdError2(509,
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{})));
                return;
            }
            // The current loader is bound to this adapter before it is checked or replaced.
            currentLoader.bindTo(this);
            Logger.infoWithOptionalFile(this.logTag,
                    this.logPrefix + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{})
                    ,
                    this.hasFailed);
            boolean z = currentLoader.isBidFailed();
            // The expiry result is kept apart from z because buildLoadError receives both flags,
            // and the drop branch below is taken when either one is true.
            boolean isLoaderExpired = AdLoaderEntry.isLoaderExpired(currentLoader);
            if (!z && !isLoaderExpired
                    && AdFilter.accept(currentLoader.getAdConfig().getPosId(), currentLoader.getPlacement(), currentLoader.getLoaderType() == 0)
                    && validateAd(currentLoader)) {
                z = true;
            }
            // The current ad cannot be shown: switch to another pooled loader or report the failure
            if (z || isLoaderExpired) {
                AdError2 buildReport = buildLoadError(currentLoader, z, isLoaderExpired);
                Logger.infoWithOptionalFile(this.logTag,
                        this.logPrefix + buildReport.getDetail() + StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}) + currentLoader.getAdId(),
                        this.hasFailed);
                dropLoader(currentLoader);
                // A replacement is fetched from the pool matching the current loader's pooled
                // flag. Getting back the same loader counts as no replacement, which stops showAd
                // from recursing on the loader it just dropped.
                AdLoader nextLoader = fetchFromPool(currentLoader.isPooled(), true);
                if (nextLoader == currentLoader) {
                    nextLoader = null;
                }
                if (nextLoader != null) {
                    Logger.infoWithOptionalFile(this.logTag,
                            this.logPrefix + StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}) + nextLoader.getAdId(),
                            this.hasFailed);
                    this.debugLog.append(
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                    // Swaps the replacement into the chain and retries showAd with it. Each pass
                    // drops the loader that failed before it tries the next one.
                    removeLoader(currentLoader, false);
                    insertLoader(nextLoader);
                    showAd(activity, i);
                    return;
                }
                Logger.infoWithOptionalFile(this.logTag,
                        this.logPrefix + StringDecoder.decode(
                                new byte[]{},
                                new byte[]{})
                        ,
                        this.hasFailed);
                // With no replacement, the host is told through notifyHost, using the error code
                // and detail joined by a separator, and the same error is reported.
                String str = buildReport.getCode() + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
                        + buildReport.getDetail();
                currentLoader.notifyHost(getHost(), str);
                sendReport(buildReport);
                return;
            }
            Logger.debugChunked(this.logTag,
                    this.logPrefix + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}) + currentLoader.getAdId());
            // Computed once and handed to whichever lookup the sortByPrice flag selects.
            boolean isTaskMatched = LoaderFilter.matches(currentLoader);
            AdLoader findCached;
            AdLoader[] findAll;
            if (!this.sortByPrice) {
                // Without price sorting, a cached loader found for the current one replaces it in
                // the chain. If the replaced loader was not bidding, its result is reported to
                // groupId and the host's count for that group is incremented.
                findCached = findCached(currentLoader, isTaskMatched);
                if (findCached != null) {
                    this.debugLog.append(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}));
                    dropLoader(currentLoader);
                    insertLoader(findCached);
                    if (!currentLoader.isBidding()) {
                        reportTo(this.groupId, currentLoader);
                        getHost().incrementCount(this.groupId);
                    }
                    Logger.debugChunked(this.logTag,
                            this.logPrefix + StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}) + findCached.getKey()
                            +
                            StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}) + currentLoader.getKey()
                            +
                            StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}));
                } else {
                    // No cached alternative and a blocked loader: any bid in progress is
                    // cancelled, event code 1 is reported, loading is cleared and the listener
                    // gets onAdClosed2 with -500, which ends this show attempt.
                    if (LoaderFilter.isBlocked(currentLoader)) {
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{});
                        Logger.warn(this.logTag, this.logPrefix + StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}));
                        if (currentLoader.isBidding()) {
                            Logger.debugChunked(this.logTag,
                                    this.logPrefix + StringDecoder.decode(
                                            new byte[]{},
                                            new byte[]{}));
                            currentLoader.cancelBid();
                        }
                        EventReporter2.reportEventWithCode(
                                currentLoader.getReportInfo(), 1);
                        this.loading = false;
                        AdEventListener2 adEventListener2 = this.listener;
                        if (adEventListener2 != null) {
                            adEventListener2.onAdClosed2(new AdError2(-500,
                                    StringDecoder.decode(
                                            new byte[]{},
                                            new byte[]{})));
                        }
                        return;
                    }
                    Logger.debugChunked(this.logTag,
                            this.logPrefix + StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}));
                    // Neither cached nor blocked, so the current loader itself goes on to the
                    // bid-limit check below.
                    findCached = currentLoader;
                }
            } else {
                // With price sorting, dispatchLoadAll returns a two-slot array. Slot 0 is the
                // winning loader, if any, and slot 1 is a queued loader that is used only in the
                // bid-limit log below.
                findAll = dispatchLoadAll(currentLoader, isTaskMatched);
                findCached = findAll[0];
                AdLoader queuedLoader = findAll[1];
                if (findCached != null) {
                    // The bid is cancelled before the swap, so the isBidding check a few steps
                    // later sees the loader's state after cancelBid.
                    if (currentLoader.isBidding()) {
                        currentLoader.cancelBid();
                    }
                    this.debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    dropLoader(currentLoader);
                    insertLoader(findCached);
                    if (!currentLoader.isBidding()) {
                        reportTo(this.groupId, currentLoader);
                        getHost().incrementCount(this.groupId);
                    }
                    if (LoaderFilter.isBlocked(currentLoader)) {
                        EventReporter2.reportEventWithCode(currentLoader.getReportInfo(), 1);
                    }
                    Logger.debugChunked(this.logTag,
                            this.logPrefix + StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}) + findCached.getKey()
                            +
                            StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}) + currentLoader.getKey()
                            +
                            StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}));
                } else if (LoaderFilter.isBlocked(currentLoader)) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    Logger.warn(this.logTag,
                            this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (currentLoader.isBidding()) {
                        Logger.debugChunked(this.logTag,
                                this.logPrefix + StringDecoder.decode(
                                        new byte[]{},
                                        new byte[]{}));
                        currentLoader.cancelBid();
                    }
                    EventReporter2.reportEventWithCode(currentLoader.getReportInfo(), 1);
                    this.loading = false;
                    AdEventListener2 adEventListener22 = this.listener;
                    if (adEventListener22 != null) {
                        adEventListener22.onAdClosed2(new AdError2(-500,
                                StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                    return;
                } else {
                    Logger.debugChunked(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    findCached = currentLoader;
                }
                // When the host says the chosen loader is not below its bid limit, the winner,
                // current and queued loaders are logged. The same check is made again just below
                // for both branches.
                AdSlotManager adSlotManager = this.adHost;
                if (adSlotManager != null && !adSlotManager.isBelowBidLimit(null, findCached)) {
                    AdLoaderHelper.logAdLoad(findCached, currentLoader, queuedLoader);
                }
            }
            // Final step for both branches. With no host, or with a chosen loader still below the
            // bid limit, only the bid result is reported and nothing is displayed. Otherwise
            // prepare builds the loader to display from the app context, host, stats sink, slot id
            // and listener, and that new loader is bound here and displayed.
            AdSlotManager adSlotManager = this.adHost;
            if (adSlotManager == null || adSlotManager.isBelowBidLimit(null, findCached)) {
                reportBidResult(findCached);
                return;
            }
            AdLoader createNext = findCached.prepare(this.appContext, getHost(), this.statsSink, this.slotId, this.listener);
            createNext.bindTo(this);
            createNext.display(activity, i);
            return;
        }
        // Reached when loading is false, for example after a failed load or a blocked loader. The
        // attempt is logged and reported with code -500.
        Logger.infoWithOptionalFile(this.logTag,
                this.logPrefix + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}),
                this.hasFailed);
        sendReport(new AdError2(-500,
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})));
    }

    @Override
    public void doLoad() {

    }

    /**
     * Base-class hook for a dispatched load. It logs the loader's source and ad id, then uses
     * handleLoadResult as loadOne does, so both paths update loading and notify the listener the
     * same way.
     */
    @Override
    public void dispatchLoadHook(AdLoader adLoader) {
        Logger.infoWithOptionalFile(this.logTag,
                this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}), this.hasFailed);
        handleLoadResult(adLoader);
    }

    /**
     * Reports whether the current loader can be shown and replaces it when it cannot. The
     * condition reads as (not bidding and not closed and not pooled) or (not bid-failed and not
     * expired). For example, a pooled loader whose bid failed fails both halves, so fetchNext is
     * asked for a replacement using its pooled flag, and the replacement is swapped in and checked
     * by a recursive call. With no current loader, or no replacement, the result is false.
     */
    @Override
    public boolean isAvailable() {
        AdLoader currentLoader = getCurrentLoader();
        if (currentLoader != null) {
            if (!currentLoader.isBidding() && !currentLoader.isClosed() && !currentLoader.isPooled()
                    || !currentLoader.isBidFailed() && !AdLoaderEntry.isLoaderExpired(currentLoader)) {
                return true;
            }
            AdLoader nextLoader = fetchNext(currentLoader.isPooled());
            if (nextLoader != null) {
                Logger.infoWithOptionalFile(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoader.getAdId(), this.hasFailed);
                this.debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                dropLoader(currentLoader);
                insertLoader(nextLoader);
                return isAvailable();
            }
        }
        return false;
    }

    /**
     * Starts a load by posting retryLoad. An empty chain returns without posting, which also skips
     * the log line that reads the head loader's ad id.
     */
    @Override
    public void requestAd() {
        if (isEmpty()) {
            return;
        }
        Logger.debugLong(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.headLoader.getAdId());
        ThreadHelper.post(() -> retryLoad());
    }

    @Override
    public void resetState() {

    }
}
