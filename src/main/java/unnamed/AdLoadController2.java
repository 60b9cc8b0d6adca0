/*
 * Picks the ad loader to show for one level of a cascade and shows it, or hands the request to the
 * next level when this one has nothing. Both public methods work on state inherited from
 * CascadeAdLoader: the current loader list, the deferredLoaders queue, the usedFallback flag, the
 * listener and the next link. requestAd takes the current loader, or a fallback from
 * AdLoaderSelector, and checks whether it is ready or expired. If it is, requestAd swaps in a
 * queued or pooled replacement and reruns showAd; if not, it prepares and shows that loader or a
 * cached or price-sorted substitute. isAvailable uses the same replace-and-recheck idea but never
 * shows anything.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Iterator;
import java.util.List;

/**
 * One cascade level whose showAd runs the shared static requestAd logic with itself as the
 * subject.
 */
public class AdLoadController2 extends CascadeAdLoader {

    /**
     * The prefix reads adUnitKey and level after super(settings) has run, so it holds whatever the
     * superclass constructor left in those fields.
     */
    public AdLoadController2(ReaderSettings settings) {
        super(settings);
        this.logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{})
                + this.adUnitKey
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + settings.getTitle()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + this.level
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    // Highest rank wins; ties are broken by priority, then by weight.
    private static AdLoader pickBestLoader(List<AdLoader> loaders) {
        // Returns null for an empty list. The comparisons are strict, so on a full tie the earlier
        // loader is kept. Example: A(rank 2, priority 1, weight 5), then B(2, 1, 7), then C(2, 3,
        // 1). B replaces A on weight, then C replaces B on priority, so C is returned.
        AdLoader best = null;
        Iterator<AdLoader> it = loaders.iterator();
        while (it.hasNext()) {
            AdLoader current = it.next();
            if (best != null) {
                if (best.getRank() == current.getRank()) {
                    if (best.getPriority() == current.getPriority()) {
                        if (best.getWeight() < current.getWeight()) {
                            best = current;
                        }
                    } else if (best.getPriority() < current.getPriority()) {
                        best = current;
                    }
                } else if (best.getRank() < current.getRank()) {
                    best = current;
                }
            } else {
                best = current;
            }
        }
        return best;
    }

    /**
     * Core ad request and display cascade method
     */
    public static void requestAd(CascadeAdLoader self, Activity activity, int delay) {
        Logger.info(self.logTag,
                self.logPrefix
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The queued pick is taken from deferredLoaders before any branch below removes entries,
        // so it reflects the queue as it was on entry.
        AdLoader availableLoader = self.findLoader(true);
        AdLoader queuedLoader = pickBestLoader(self.deferredLoaders);

        // The store is saved whenever the deferred queue is non-empty, before and regardless of
        // which branch follows.
        if (self.deferredLoaders.size() > 0) {
            self.getHost().saveStore(self.groupId);
        }

        if (availableLoader == null) {
            // With no current loader, the first entry of the selector's result becomes the
            // fallback. It is inserted and usedFallback is set, so the rest of the method treats
            // it as the current loader.
            AdLoader[] selected = AdLoaderSelector.selectBestLoaders(
                    self.adUnitKey, self.adHost, null, true, false);
            AdLoader fallback = null;
            if (selected.length > 0) {
                fallback = selected[0];
            }
            if (fallback != null) {
                self.usedFallback = true;
                self.insertLoader(fallback);
            } else {
                Logger.info(self.logTag,
                        self.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Stays null when the selector returned an empty array, which sends control to the
            // next-level or error branch at the end.
            availableLoader = fallback;
        }

        if (availableLoader != null) {
            availableLoader.setOwner(self);
            Logger.info(self.logTag,
                    self.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            boolean isReady = availableLoader.isReady();
            boolean isExpired = AdLoaderEntry.isLoaderExpired(availableLoader);
            // A request is attempted only for a loader that is neither ready nor expired and that
            // AdFilter reports as filtered; the last argument is whether its priority is zero. If
            // validateAd then succeeds, the loader is treated as ready and takes the replacement
            // branch below.
            boolean shouldRequest = !isReady && !isExpired
                    && AdFilter.isFiltered(availableLoader.getSource().getSourceType(),
                    availableLoader.getPlacementId(), availableLoader.getPriority() == 0);
            if (shouldRequest && self.validateAd(availableLoader)) {
                isReady = true;
            }
            // In this branch the current loader itself is not shown. buildLoadError describes the
            // outcome from the two flags, and the code then looks for a replacement.
            if (isReady || isExpired) {
                AdError2 error = self.buildLoadError(availableLoader, isReady, isExpired);
                Logger.info(self.logTag,
                        self.logPrefix + error.getMessage()
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + availableLoader.getLabel());

                // A queued loader takes priority and is removed from deferredLoaders so it cannot
                // be picked again.
                if (queuedLoader != null) {
                    self.deferredLoaders.remove(queuedLoader);
                    Logger.infoWithOptionalFile(self.logTag,
                            self.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + queuedLoader.getLabel(),
                            self.hasFailed);
                } else {
                    // With nothing queued, the current loader is dropped and the pool is asked for
                    // another. Getting back the same instance counts as no replacement, so the
                    // loader is not reinserted and shown again.
                    self.dropLoader(availableLoader);
                    queuedLoader = self.fetchFromPool(availableLoader.isPreloaded(), true);
                    if (queuedLoader == availableLoader) {
                        queuedLoader = null;
                    }
                    if (queuedLoader != null) {
                        Logger.infoWithOptionalFile(self.logTag,
                                self.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + queuedLoader.getLabel(),
                                self.hasFailed);
                    }
                }

                if (queuedLoader != null) {
                    Logger.info(self.logTag,
                            self.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + queuedLoader.getLabel());
                    self.debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The replacement becomes current and showAd runs requestAd again from the top
                    // with it.
                    self.removeLoader(availableLoader, false);
                    self.insertLoader(queuedLoader);
                    self.showAd(activity, delay);
                } else {
                    Logger.info(self.logTag,
                            self.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // With no replacement, the loader is told about the error using a key built
                    // from the error's code and message, and the listener gets the same error as a
                    // close.
                    String errorKey = error.getCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage();
                    availableLoader.notifyError(self.getHost(), errorKey);
                    AdEventListener2 listener = self.listener;
                    if (listener != null) {
                        listener.onAdClosed2(error);
                    }
                }
            } else {
                Logger.debugChunked(self.logTag,
                        self.logPrefix
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + availableLoader.getLabel());

                // Computed once and passed to whichever substitute search runs, price-sorted or
                // cached.
                boolean matchesFilter = LoaderFilter.matches(availableLoader);
                AdLoader displayLoader;
                if (self.sortByPrice) {
                    // result[0] is the substitute to display, if any. result[1] is used only for
                    // the load log at the end of this branch.
                    AdLoader[] result = self.dispatchLoadAll(availableLoader, matchesFilter);
                    displayLoader = result[0];
                    AdLoader ecpmLoader = result[1];

                    if (displayLoader != null) {
                        // The cache is released before isCached is read again below, so reportTo
                        // and saveStore depend on the state after the release.
                        if (availableLoader.isCached()) {
                            availableLoader.releaseCache();
                        }
                        self.debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        self.dropLoader(availableLoader);
                        self.insertLoader(displayLoader);

                        if (!availableLoader.isCached()) {
                            self.reportTo(self.groupId, availableLoader);
                            self.getHost().saveStore(self.groupId);
                        }

                        // A substitute was found, yet an excluded current loader is still reported
                        // with event code 1.
                        if (LoaderFilter.isExcluded(availableLoader)) {
                            EventReporter2.reportEventWithCode(availableLoader.getReportInfo(), 1);
                        }

                        Logger.debugChunked(self.logTag,
                                self.logPrefix
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + displayLoader.getRank()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + availableLoader.getRank()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        // An excluded loader with no substitute ends the request with -500 and
                        // clears usedFallback. An uncached loader is dropped and reported. A
                        // cached one only has its cache released and stays in place.
                        if (LoaderFilter.isExcluded(availableLoader)) {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            Logger.warn(self.logTag,
                                    self.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            EventReporter2.reportEventWithCode(availableLoader.getReportInfo(), 1);

                            if (!availableLoader.isCached()) {
                                self.debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                self.dropLoader(availableLoader);
                                self.reportTo(self.groupId, availableLoader);
                                self.getHost().saveStore(self.groupId);
                            } else {
                                Logger.debugChunked(self.logTag,
                                        self.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                availableLoader.releaseCache();
                            }

                            self.usedFallback = false;
                            AdEventListener2 listener = self.listener;
                            if (listener != null) {
                                listener.onAdClosed2(new AdError2(-500,
                                        StringDecoder.decode(new byte[]{}, new byte[]{})));
                            }
                            return;
                        }
                        Logger.debugChunked(self.logTag,
                                self.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // A loader that is not excluded is shown itself when no substitute exists.
                        displayLoader = availableLoader;
                    }

                    // Uses the same host and bid-limit test as the show step below, so the load is
                    // logged only when it will actually be shown.
                    if (self.getHost() != null && !self.getHost().isBelowBidLimit(null, displayLoader)) {
                        AdLoaderHelper.logAdLoad(displayLoader, availableLoader, ecpmLoader);
                    }
                } else {
                    // Without price sorting, a cached substitute is searched for instead. On
                    // success the bookkeeping matches the price path, except that no cache is
                    // released and no exclusion event is sent.
                    displayLoader = self.findCached(availableLoader, matchesFilter);
                    if (displayLoader != null) {
                        self.debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        self.dropLoader(availableLoader);
                        self.insertLoader(displayLoader);

                        if (!availableLoader.isCached()) {
                            self.reportTo(self.groupId, availableLoader);
                            self.getHost().saveStore(self.groupId);
                        }

                        Logger.debugChunked(self.logTag,
                                self.logPrefix
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + displayLoader.getRank()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + availableLoader.getRank()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        if (LoaderFilter.isExcluded(availableLoader)) {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            Logger.warn(self.logTag,
                                    self.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            EventReporter2.reportEventWithCode(availableLoader.getReportInfo(), 1);

                            if (!availableLoader.isCached()) {
                                self.debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                self.dropLoader(availableLoader);
                                self.reportTo(self.groupId, availableLoader);
                                self.getHost().saveStore(self.groupId);
                            } else {
                                Logger.debugChunked(self.logTag,
                                        self.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                availableLoader.releaseCache();
                            }

                            self.usedFallback = false;
                            AdEventListener2 listener = self.listener;
                            if (listener != null) {
                                listener.onAdClosed2(new AdError2(-500,
                                        StringDecoder.decode(new byte[]{}, new byte[]{})));
                            }
                            return;
                        }
                        Logger.debugChunked(self.logTag,
                                self.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        displayLoader = availableLoader;
                    }
                }

                // prepare may return a different loader than it was called on, so the owner is set
                // again on the returned one before show.
                if (self.getHost() != null && !self.getHost().isBelowBidLimit(null, displayLoader)) {
                    AdLoader finalLoader = displayLoader.prepare(self.appContext, self.getHost(), self.statsSink, self.slotId, self.listener);
                    finalLoader.setOwner(self);
                    finalLoader.show(activity, delay);
                } else {
                    // Below the bid limit, or with no host, nothing is shown; the result goes to
                    // reportBidResult and the listener is not called on this path.
                    self.reportBidResult(displayLoader);
                }
                return;
            }
        } else if (self.next != null) {
            Logger.info(self.logTag,
                    self.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            self.next.showAd(activity, delay);
        } else {
            Logger.info(self.logTag,
                    self.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            self.usedFallback = false;
            int errorCode;
            String errorMessage;
            // The error code depends on whether the host reports the slot as stat-locked: 509 if
            // so, 500 otherwise.
            if (self.getHost().isStatLocked(self.slotId)) {
                errorCode = 509;
                errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                errorCode = 500;
                errorMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            AdEventListener2 listener = self.listener;
            if (listener != null) {
                listener.onAdClosed2(new AdError2(errorCode, errorMessage));
            }
        }
    }

    /**
     * requestAd is static and takes its subject as a parameter; this override passes itself.
     */
    @Override
    public void showAd(Activity activity, int delay) {
        requestAd(this, activity, delay);
    }

    /**
     * Answers whether this level or a later one has a loader to offer.
     */
    @Override
    public boolean isAvailable() {
        // Only ever holds next; it decides the answer when this level has no loader.
        AdWaterfall fallback = null;
        AdLoader loader = this.getAvailableLoader(true);
        if (loader != null) {
            // A loader that is cached, stale or preloaded is replaced only if it is also ready or
            // expired. Any other loader counts as available straight away.
            boolean needsReplace = loader.isCached() || loader.isStale() || loader.isPreloaded();
            boolean replacedReady = needsReplace
                    && (loader.isReady() || AdLoaderEntry.isLoaderExpired(loader));
            if (replacedReady) {
                // Example: a cached, ready loader L, where fetchNext returns R. L is dropped, R is
                // inserted, and the recursive call then judges R by the same rules.
                AdLoader replacement = fetchNext(loader.isPreloaded());
                if (replacement != null) {
                    Logger.infoWithOptionalFile(this.logTag,
                            this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + replacement.getLabel(),
                            this.hasFailed);
                    this.debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    this.dropLoader(loader);
                    this.insertLoader(replacement);
                    return this.isAvailable();
                }
                // A loader that needs replacing but has none makes this return false without
                // consulting the next level.
                return false;
            }
            return true;
        }
        if (this.next != null) {
            fallback = this.next;
        }
        if (fallback != null) {
            return fallback.isAvailable();
        }
        return false;
    }
}
