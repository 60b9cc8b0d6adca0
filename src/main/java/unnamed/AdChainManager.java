/*
 * Runs a chain of ad loaders linked from headLoader and decides which loaded ad becomes the
 * current one to show. requestAd starts every node's load and posts the container's timeout task.
 * Each loader's callback goes to onLoaderLoaded when sortByPrice is set and to onLoaderReady
 * otherwise. Those two decide when the chain has settled, then post loadNextAd or updateAdDisplay
 * to the main thread. The chosen loader is compared with the bidding cascade delivered through
 * update, the external price and the next manager's auction info, then made current and handed out
 * through fallbackLoad and the listener. The flags loading2, pendingReload, biddingDone and
 * timedOut, plus the loaderStates map, carry progress between these callbacks, so setAdContainer
 * must run before requestAd, resetState or any loader callback.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * Subclasses supply switchLoader. As an Observer it reacts only to AdInfo3 events, which bring the
 * bidding cascade, an external price, or a request to re-evaluate the chain.
 */
public abstract class AdChainManager extends AdWaterfall implements Observer {

    /** 广告链遍历的最大长度，防止死循环 */
    private static final int MAX_CHAIN_LENGTH = 25;

    /**
     * Runs the container's timeout task and the supplement reload timeouts. Many paths call
     * removeCallbacksAndMessages(null) on it, which cancels all of these tasks at once, the
     * requestAd timeout included.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** 延迟时间到达后，将对应广告标记为已超时 */
    public final Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg1) {
            // Only what == 1 is handled. Those messages come from sendDelayedLoaded, which puts
            // the waiting loader in obj.
            if (msg1.what == 1) {
                AdLoader ad = (AdLoader) msg1.obj;
                // Setting true marks the supplement's wait as timed out. canShowAll then counts
                // that node as settled, and a late success is dropped in onLoaderLoaded.
                loaderStates.put(ad, true);
                Logger.infoWithOptionalFile(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{})
                        + ad.getPlatform() + TextOptimizer.purify(new byte[]{}, new byte[]{})
                        + ad.getAdId() + TextOptimizer.purify(new byte[]{}, new byte[]{}), hasFailed);
            }
        }
    };

    /**
     * Supplement wait state per loader. No entry means no wait has started, false means waiting
     * within the timeout, and true means the timeout has passed. getStateMap exposes this same
     * map.
     */
    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();

    /**
     * The top supplement bid loader whose extra load is awaited after selection. onLoaderReady
     * matches callbacks against it by identity.
     */
    private AdLoader pendingLoader;

    /**
     * A further waterfall whose auction info is checked in updateAdDisplay when no bidding result
     * exists. It is destroyed together with this manager, and refreshChainState treats a null
     * value as grounds to report.
     */
    public AdWaterfall nextManager;

    /**
     * The last external price from applyPrice. The value -1 means none has arrived yet, and
     * loadNextAd compares against it only when it is 0 or more.
     */
    private double lastPrice = -1;

    /**
     * When true, onLoaderLoaded and onLoaderReady skip the normal selection and only re-evaluate.
     * Failed loaders also get price 0 and status 2 in onLoaderFailed.
     */
    public boolean biddingEnabled2;

    /**
     * Set true by setCallbackCascade even when the cascade is null. Code that needs it stays idle
     * until the bidding result has arrived.
     */
    public boolean hasBidding;

    /**
     * True when the cascade is null or has no current loader. When false after setCallbackCascade,
     * currentLoader is non-null.
     */
    public boolean noBidder;

    /**
     * Set only by finishLoad. Afterwards updateAdDisplay ignores the chain's own best loader, and
     * doLoad no longer waits while pendingReload is set.
     */
    private boolean biddingDone;

    /**
     * Set when the chosen loader is a supplement bid, so its extra load is awaited before the
     * result counts as done. Cleared only by resetLoaders.
     */
    private boolean pendingReload;

    public CascadeAdLoader bidResult;

    /**
     * Once true, a result has been handed out. loadNextAd and updateAdDisplay then only report to
     * the host instead of choosing again. Only finishLoad resets it.
     */
    public boolean loading2;

    private AdContainer adContainer;

    /**
     * The cascade's own loader, the rival that chain loaders are priced against. In this class it
     * is assigned only in setCallbackCascade.
     */
    public AdLoader currentLoader;

    /**
     * Makes cancelLowerLoaders act at most once. Nothing in this class resets it.
     */
    private boolean chainFinished = false;

    /**
     * The chain loader removed in updateAdDisplay's audit path and reloaded as a supplement.
     * onLoaderReady intercepts its callback.
     */
    private AdLoader failedLoader;

    public boolean exposed = false;

    /**
     * Set by the delayed reload callbacks. After that, a late callback for pendingLoader is
     * ignored, and updateAdDisplay may run even if the chain has not settled.
     */
    public boolean timedOut;

    public static final int DEFAULT_MODE = 1;

    public static final int NO_VALUE = -1;

    public AdChainManager(ReaderSettings context) {
        super(context);
    }

    /**
     * 展示广告
     */
    private void showBestAd() {
        // The current loader is prepared, doLoad may report to the host, fallbackLoad hands out
        // the ad, and notifyAdDisplayed then runs on the background executor. It reads the current
        // loader at the time it runs.
        AdLoader currentBest = getCurrentLoader();
        if (null != currentBest) {
            // Bid and server-bid winners are passed to the subclass's switchLoader together with
            // the cascade's loader before they are prepared.
            if (currentBest.isBidAd() || currentBest.isServerBid()) {
                switchLoader(currentBest, currentLoader);
            }
            currentBest.prepareShow();
        }
        String s = "";
        String sb = currentBest != null ? TextOptimizer.purify(new byte[]{}, new byte[]{}) + currentBest.getAdType()
                + TextOptimizer.purify(new byte[]{}, new byte[]{}) + currentBest.getAdId()
                + TextOptimizer.purify(new byte[]{}, new byte[]{}) + currentBest.getEcpm()
                + TextOptimizer.purify(new byte[]{}, new byte[]{}) : "";
        Logger.infoWithOptionalFile(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}) + sb, hasFailed);
        Logger.infoWithOptionalFile(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}), hasFailed);
        doLoad();
        fallbackLoad(currentBest);
        // The current loader is read again after fallbackLoad so that the second log line shows
        // whatever that call left as current.
        AdLoader newBest = getCurrentLoader();
        String sb1 = newBest != null ? TextOptimizer.purify(new byte[]{}, new byte[]{}) + newBest.getAdType()
                + TextOptimizer.purify(new byte[]{}, new byte[]{}) + newBest.getAdId()
                + TextOptimizer.purify(new byte[]{}, new byte[]{}) + newBest.getEcpm()
                + TextOptimizer.purify(new byte[]{}, new byte[]{}) : "";
        Logger.infoWithOptionalFile(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}) + sb1, hasFailed);
        TaskExecutor.postBackground(this::notifyAdDisplayed);
        // Set after the background post. Any further loadNextAd or updateAdDisplay calls now only
        // report to the host.
        loading2 = true;
        if (adHost != null) {
            adHost.handleRequestResult(slotId);
        }
        AdLoader shownLoader = getCurrentLoader();
        Logger.infoWithOptionalFile(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{})
                + (shownLoader != null ? shownLoader.getAdId() : s)
                + TextOptimizer.purify(new byte[]{}, new byte[]{}), hasFailed);
    }

    /**
     * 加载广告失败
     */
    private void onLoadFailed() {
        // Runs on the background executor from restartChain when no loader could be handed out. It
        // writes one host log entry and reports failure to the listener, if one is set.
        if (adHost != null) {
            adHost.appendLog(TextOptimizer.purify(new byte[]{}, new byte[]{}));
        }
        Logger.infoWithOptionalFile(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}), hasFailed);
        if (listener != null) {
            listener.onAdFailed(TextOptimizer.purify(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Ends a supplement wait, either on timeout or after the supplement failed. The loader is
     * dropped, loading2 and usedFallback are cleared, and biddingDone is set, so the next
     * updateAdDisplay ignores the chain's best loader. Evaluation is then posted again in the mode
     * matching sortByPrice.
     */
    private void finishLoad(AdLoader ad) {
        if (ad != null) {
            auditLog.append(TextOptimizer.purify(new byte[]{}, new byte[]{}));
            dropLoader(ad);
        }
        loading2 = false;
        usedFallback = false;
        biddingDone = true;
        if (sortByPrice) {
            refreshAsync();
        } else {
            loadAsync();
        }
    }

    /**
     * Returns true only when there is no bidder. In that case restartChain has already delivered
     * or failed the result, and the caller must stop. Otherwise the cascade's loader is removed
     * from its owner and made current, and false lets the caller go on to cancelLowerLoaders and
     * showing.
     */
    private boolean tryFallback() {
        Logger.infoWithOptionalFile(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}), hasFailed);
        if (noBidder) {
            restartChain();
            return true;
        } else {
            Logger.infoWithOptionalFile(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}) + adUnitKey, hasFailed);
            usedFallback = true;
            if (currentLoader != null) {
                AdWaterfall host = currentLoader.getOwner();
                if (host != null) {
                    auditLog.append(TextOptimizer.purify(new byte[]{}, new byte[]{}));
                    host.removeLoader(currentLoader, false);
                }
            }
            // Runs even when currentLoader is null, which leaves no current loader.
            setCurrentLoader(currentLoader);
        }
        return false;
    }

    /**
     * The message carries the loader as obj, so onLoaderLoaded can cancel just this wait with
     * removeMessages(1, loader). If it is not cancelled within timeout ms, messageHandler marks
     * the wait as timed out.
     */
    private void sendDelayedLoaded(AdLoader ad) {
        Message msg = Message.obtain(messageHandler, 1, ad);
        messageHandler.sendMessageDelayed(msg, timeout);
    }

    /**
     * doLoad's sortByPrice variant. It reports to the host when the chain has settled
     * (biddingEnabled2 or canShowAll) and any one of three conditions holds: there is no
     * nextManager, bidding finished with no cascade, or the cascade itself has detectCycle or
     * preloadDone. Example: biddingEnabled2 false, every node finished and nextManager null gives
     * p1 and combined both true, so the host is notified.
     */
    private void refreshChainState() {
        Logger.debugChunked(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}));
        boolean p1 = biddingEnabled2 || canShowAll();
        boolean hasFallback = nextManager == null;
        boolean hasBiddingReason = hasBidding && bidResult == null;
        boolean hasCurrentReason = bidResult != null && ((bidResult.detectCycle()) || bidResult.preloadDone);
        boolean combined = hasFallback || hasBiddingReason || hasCurrentReason;
        Logger.debugChunked(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}) +
                p1 + TextOptimizer.purify(new byte[]{}, new byte[]{}) + combined);
        if (p1 && combined) {
            getHost().handleRequestResult(slotId);
            Logger.debugChunked(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs once per manager, and only after usedFallback is set, since findTopLoader returns null
     * before that. Every other bid node is marked lost to the top loader: supplement nodes always,
     * other nodes only when they finished successfully. The chain head is then cleared and the top
     * loader becomes current.
     */
    private void cancelLowerLoaders() {
        if (chainFinished) {
            return;
        }
        Logger.info(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}));
        if (headLoader == null) {
            return;
        }
        AdLoader topLoader = findTopLoader();
        if (topLoader == null) {
            return;
        }
        AdLoader node = headLoader;
        while (node != null) {
            if (node != topLoader && node.isBidAd()) {
                if (node.isSupplement()) {
                    node.markLost(topLoader);
                } else if (node.finished && node.success) {
                    node.markLost(topLoader);
                }
            }
            node = node.getNext();
        }
        clearHead(false);
        setCurrentLoader(topLoader);
        Logger.info(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}));
        chainFinished = true;
    }

    /**
     * lastPrice is stored first so that a later loadNextAd can use it even when this call does
     * nothing. The price is acted on only when no result is out, biddingEnabled2 is false and the
     * chain has settled. Example: price 3.0 with a best ready ecpm of 3.5 shows that loader. A
     * best ecpm of 2.0, or any negative price, only logs.
     */
    private void applyPrice(double price) {
        lastPrice = price;
        if (loading2) {
            Logger.debugChunked(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}) + price
                    + TextOptimizer.purify(new byte[]{}, new byte[]{}));
        } else if (biddingEnabled2) {
            Logger.debugChunked(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}) + price +
                    TextOptimizer.purify(new byte[]{}, new byte[]{}));
        } else if (!canShowAll()) {
            Logger.debugChunked(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}) + price
                    + TextOptimizer.purify(new byte[]{}, new byte[]{}));
        } else {
            AdLoader bestLoader = findBestReadyLoader();
            if (bestLoader != null) {
                if (bestLoader.getEcpm() >= price && price >= 0.0) {
                    Logger.debugChunked(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}) + price +
                            TextOptimizer.purify(new byte[]{}, new byte[]{}) + bestLoader.getEcpm() +
                            TextOptimizer.purify(new byte[]{}, new byte[]{}));
                    setCurrentLoader(bestLoader);
                    showBestAd();
                } else {
                    Logger.debugChunked(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}) + price
                            + TextOptimizer.purify(new byte[]{}, new byte[]{})
                            + bestLoader.getEcpm() + TextOptimizer.purify(new byte[]{}, new byte[]{}));
                }
            } else {
                Logger.debugChunked(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}) + price
                        + TextOptimizer.purify(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Called from loadOne and onLoaderFailed, so a loader is flagged as shown once its own load
     * has finished or failed.
     */
    private void markLoaderShown(AdLoader ad) {
        ad.setShown(true);
    }

    /**
     * Runs on the main thread through loadAsync when sortByPrice is false. Once a result is out,
     * it only reports the cascade's loader to its owner's group, unless that loader is already
     * current. Otherwise it acts when bidding is enabled, a reload timed out or detectCycle holds.
     * It compares the chain's best loader with nextManager's auction info or the cascade's loader
     * and applies the host's bid limit. It then sets the current loader, cancels the losers, may
     * start a supplement load, and finally hands the ad out.
     */
    private void updateAdDisplay() {
        if (loading2) {
            if (currentLoader != null) {
                AdLoader mostOptimizedDisplayAd = getCurrentLoader();
                // Nothing is reported when the selection already is the cascade's own loader.
                if (mostOptimizedDisplayAd != null && mostOptimizedDisplayAd == currentLoader) {
                    return;
                }
                if (currentLoader.getOwner() != null) {
                    currentLoader.getOwner().reportTo(groupId, currentLoader);
                    if (currentLoader.getTask() != null) {
                        currentLoader.getTask().notifyGroupChanged(groupId);
                    }
                }
            }
            return;
        } else if (biddingEnabled2 || timedOut || detectCycle()) {
            Logger.info(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}));
            // After finishLoad, the chain's own best is deliberately ignored, which forces the
            // fallback paths below.
            AdLoader loaderAudited = biddingDone ? null : findBestLoader();
            if (loaderAudited == null) {
                Logger.info(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}));
            } else {
                Logger.info(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}) + loaderAudited.getAdId() +
                        TextOptimizer.purify(new byte[]{}, new byte[]{}) + loaderAudited.getEcpm());
            }
            boolean handleReportTo = false;
            AdLoader mostOptimizedDisplayAd = null;
            // Without a bidding result, this step continues only if the chain's best beats
            // nextManager's secondary loader, or beats the primary one when the secondary has not
            // succeeded. Example: audited 5.0 against secondary 4.0 continues with the secondary
            // as rival. Audited 3.0 against a failed secondary at 4.0 and a primary at 2.5
            // continues with the primary. A failed secondary and no primary continues with no
            // rival. Any other case returns here.
            if (!hasBidding) {
                Logger.infoWithOptionalFile(logTag,
                        logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}), hasFailed);
                if (loaderAudited != null && nextManager != null) {
                    AdLoaderHolder map = nextManager.getAuctionInfo();
                    AdLoader currentAuditedBest = map.secondaryAdLoader;
                    AdLoader showBestAd2 = map.primaryAdLoader;
                    double priceAudited = loaderAudited.getRealPrice();
                    if (currentAuditedBest != null) {
                        double priceLoader = currentAuditedBest.getRealPrice();
                        Logger.info(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{})
                                + currentAuditedBest.getAdId() + TextOptimizer.purify(new byte[]{}, new byte[]{}) +
                                priceLoader);
                        if (priceAudited >= priceLoader) {
                            Logger.info(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}));
                            mostOptimizedDisplayAd = currentAuditedBest;
                            handleReportTo = true;
                        } else if (!currentAuditedBest.success) {
                            if (showBestAd2 == null) {
                                Logger.info(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}));
                                handleReportTo = true;
                            } else {
                                double priceLoader3 = showBestAd2.getRealPrice();
                                Logger.info(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}) +
                                        showBestAd2.getAdId() + TextOptimizer.purify(new byte[]{}, new byte[]{})
                                        + priceLoader3);
                                if (priceAudited >= priceLoader3) {
                                    Logger.info(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}));
                                    mostOptimizedDisplayAd = showBestAd2;
                                    handleReportTo = true;
                                }
                            }
                        }
                    } else if (showBestAd2 != null) {
                        double priceLoader2 = showBestAd2.getRealPrice();
                        Logger.info(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}) + showBestAd2.getAdId()
                                + TextOptimizer.purify(new byte[]{}, new byte[]{}) + priceLoader2);
                        if (priceAudited >= priceLoader2) {
                            Logger.info(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}));
                            mostOptimizedDisplayAd = showBestAd2;
                            handleReportTo = true;
                        }
                    }
                }
                if (!handleReportTo) {
                    return;
                }
            }
            if (loaderAudited != null) {
                Logger.infoWithOptionalFile(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}), hasFailed);
                // With price audit disabled, the chain's loader always goes on to the comparison.
                // With audit enabled, it goes on only when its ecpm is not below the host's bid
                // limit. A null limit also passes.
                boolean needLoad = !adHost.isPriceAuditEnabled();
                boolean auditEnabled = adHost.isPriceAuditEnabled();
                Double priceAudit = adHost.getBidLimitEcpm();
                if (auditEnabled) {
                    // 价格低于校验价时，放弃整条链
                    if (priceAudit != null && loaderAudited.getEcpm() < priceAudit) {
                        Logger.warn(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{})
                                + loaderAudited.priceDesc + TextOptimizer.purify(new byte[]{}, new byte[]{})
                                + adHost.getBidLimitEcpm() + TextOptimizer.purify(new byte[]{}, new byte[]{}));
                        // The chain is cleared, and the cascade's loader is moved to current
                        // before tryFallback decides. When tryFallback returns false, needLoad
                        // stays false and flow goes straight to cancelLowerLoaders.
                        resetLoaders(loaderAudited, loaderAudited, false);
                        if (tryFallback()) {
                            return;
                        }
                    } else {
                        Logger.infoWithOptionalFile(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{})
                                + adHost.getBidLimitEcpm(), hasFailed);
                        needLoad = true;
                    }
                }
                if (needLoad) {
                    // Reaching here without bidding requires handleReportTo to be true, and with
                    // bidding it is always false. This branch therefore runs exactly when a
                    // bidding result with a bidder exists, and currentLoader is then non-null.
                    if (!handleReportTo && (!hasBidding || !noBidder)) {
                        Logger.infoWithOptionalFile(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}) +
                                loaderAudited.getEcpm() + TextOptimizer.purify(new byte[]{}, new byte[]{}) +
                                currentLoader.getEcpm(), hasFailed);
                        // Ties go to the chain. Example: chain 4.0 against cascade 4.0 makes the
                        // chain's loader current.
                        if (loaderAudited.getEcpm() >= currentLoader.getEcpm()) {
                            Logger.infoWithOptionalFile(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}), hasFailed);
                            AdLoader bestReplacement = findHighestPriceLoader(loaderAudited);
                            // The backup is the best other chain loader only when its ecpm is
                            // strictly above the cascade's, otherwise the cascade's loader.
                            // Example: replacement 3.0 against cascade 3.5 gives the cascade's
                            // loader as backup.
                            loaderAudited.setBackupLoader(bestReplacement == null
                                    || !(bestReplacement.getEcpm() > currentLoader.getEcpm())
                                    ? currentLoader : bestReplacement);
                            if (loaderAudited.isBidAd() && loaderAudited.isSupplement()) {
                                pendingReload = true;
                            }
                            setCurrentLoader(loaderAudited);
                        } else {
                            Logger.infoWithOptionalFile(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}), hasFailed);
                            // The cascade wins. If audit is on and the chain loader's real price
                            // still meets the limit, that loader is taken out of the chain. A
                            // not-yet-loaded supplement is reloaded under a timeout, and a
                            // successful normal loader is reported to the group and its slot
                            // cleared.
                            usedFallback = true;
                            if (adHost.isPriceAuditEnabled() && adHost.getBidLimitEcpm() != null &&
                                    loaderAudited.getRealPrice() >= adHost.getBidLimitEcpm()) {
                                Logger.infoWithOptionalFile(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{})
                                        + adHost.getBidLimitEcpm(), hasFailed);
                                auditLog.append(TextOptimizer.purify(new byte[]{}, new byte[]{}));
                                removeLoader(loaderAudited, false);
                                loaderAudited.setBackupLoader(null);
                                if (loaderAudited.isSupplement()) {
                                    if (!loaderAudited.success) {
                                        loading2 = true;
                                        failedLoader = loaderAudited;
                                        // If the reload has not succeeded within timeout ms,
                                        // onDelayedReloadLoader sets timedOut and finishes the
                                        // wait. A success arriving earlier is caught through
                                        // failedLoader in onLoaderReady, which cancels this task.
                                        mainHandler.postDelayed(() -> onDelayedReloadLoader(loaderAudited), timeout);
                                        ((BidAdLoader) loaderAudited).startSupplementLoad();
                                    }
                                } else if (loaderAudited.success) {
                                    Logger.infoWithOptionalFile(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}),
                                            hasFailed);
                                    reportTo(groupId, loaderAudited);
                                    clearSlot(loaderAudited);
                                }
                            }
                            // Finally the cascade's loader leaves its owner and becomes current.
                            if (currentLoader != null) {
                                AdWaterfall host = currentLoader.getOwner();
                                if (host != null) {
                                    auditLog.append(TextOptimizer.purify(new byte[]{}, new byte[]{}));
                                    host.removeLoader(currentLoader, false);
                                }
                            }
                            setCurrentLoader(currentLoader);
                        }
                    } else {
                        if (handleReportTo) {
                            Logger.infoWithOptionalFile(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}), hasFailed);
                        }
                        if (hasBidding && noBidder) {
                            Logger.infoWithOptionalFile(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}), hasFailed);
                        }
                        // Runs for the nextManager path and for bidding without a bidder. The
                        // rival becomes the backup only if it finished successfully and beats the
                        // best other chain loader strictly, or no such loader exists. Otherwise
                        // that other loader is used, which may be null.
                        AdLoader bestReplacement = findHighestPriceLoader(loaderAudited);
                        loaderAudited.setBackupLoader(mostOptimizedDisplayAd == null || !mostOptimizedDisplayAd.finished
                                || !mostOptimizedDisplayAd.success
                                || bestReplacement != null && !(mostOptimizedDisplayAd.getEcpm() > bestReplacement.getEcpm())
                                ? bestReplacement : mostOptimizedDisplayAd);
                        if (loaderAudited.isBidAd() && loaderAudited.isSupplement()) {
                            pendingReload = true;
                        }
                        setCurrentLoader(loaderAudited);
                    }
                }
            } else {
                if (tryFallback()) {
                    return;
                }
            }
            // Only effective once usedFallback is set, and only on its first call.
            cancelLowerLoaders();
            // When the winner is a supplement, the top loader is prepared. If it is an unloaded
            // supplement BidAdLoader, its load starts under an onDelayedReload timeout, and the
            // method returns without handing anything out. onLoaderReady or the timeout continues
            // the flow.
            if (pendingReload) {
                Logger.infoWithOptionalFile(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}),
                        hasFailed);
                AdLoader showBestAd = findTopLoader();
                if (showBestAd == null) {
                    if (!usedFallback) {
                        Logger.warn(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}));
                    }
                } else {
                    showBestAd.prepareShow();
                }
                if (showBestAd instanceof BidAdLoader && showBestAd.isBidAd() && showBestAd.isSupplement()
                        && !showBestAd.success) {
                    Logger.infoWithOptionalFile(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}),
                            hasFailed);
                    pendingLoader = showBestAd;
                    loading2 = true;
                    mainHandler.postDelayed(this::onDelayedReload, timeout);
                    ((BidAdLoader) pendingLoader).startSupplementLoad();
                    pendingLoader.stats.setRequestTime(SystemClock.uptimeMillis());
                    return;
                }
            }
            // The same hand-out sequence as showBestAd, except that doLoad runs before logging and
            // the background step is reportLoaded, which does not call checkAndFinish.
            AdLoader currentBest = getCurrentLoader();
            if (null != currentBest) {
                if (currentBest.isBidAd() || currentBest.isServerBid()) {
                    switchLoader(currentBest, currentLoader);
                }
                currentBest.prepareShow();
            }
            doLoad();
            String sb = currentBest != null ? TextOptimizer.purify(new byte[]{}, new byte[]{}) + currentBest.getAdType()
                    + TextOptimizer.purify(new byte[]{}, new byte[]{}) + currentBest.getAdId()
                    + TextOptimizer.purify(new byte[]{}, new byte[]{}) + currentBest.getEcpm()
                    + TextOptimizer.purify(new byte[]{}, new byte[]{}) : "";
            Logger.infoWithOptionalFile(logTag,
                    logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}) + sb, hasFailed);
            Logger.infoWithOptionalFile(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}), hasFailed);
            fallbackLoad(currentBest);
            AdLoader newBest = getCurrentLoader();
            String sb1 = newBest != null ? TextOptimizer.purify(new byte[]{}, new byte[]{}) + newBest.getAdType()
                    + TextOptimizer.purify(new byte[]{}, new byte[]{}) + newBest.getAdId()
                    + TextOptimizer.purify(new byte[]{}, new byte[]{}) + newBest.getEcpm()
                    + TextOptimizer.purify(new byte[]{}, new byte[]{}) : "";
            Logger.infoWithOptionalFile(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}) + sb1, hasFailed);
            TaskExecutor.postBackground(this::reportLoaded);
            loading2 = true;
            if (adHost != null) {
                adHost.handleRequestResult(slotId);
            }
            return;
        } else {
            Logger.infoWithOptionalFile(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}), hasFailed);
            return;
        }
    }

    /**
     * Background callback from restartChain. The loader is captured when it is posted, and it is
     * used only for the log line.
     */
    private void notifyLoaded(AdLoader ad) {
        Logger.infoWithOptionalFile(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}) + ad.getAdId() +
                TextOptimizer.purify(new byte[]{}, new byte[]{}), hasFailed);
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    /**
     * Reads pendingLoader when the timeout fires, not when it was posted.
     */
    private void onDelayedReload() {
        timedOut = true;
        Logger.infoWithOptionalFile(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}), hasFailed);
        finishLoad(pendingLoader);
    }

    /**
     * Uses the loader captured in updateAdDisplay, so it ends that specific reload even if
     * failedLoader is cleared in the meantime.
     */
    private void onDelayedReloadLoader(AdLoader ad) {
        timedOut = true;
        Logger.infoWithOptionalFile(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}), hasFailed);
        finishLoad(ad);
    }

    /**
     * Writes five host log entries for the loader that is current when this runs: platform,
     * session id, code id, the host's position id and ad id. It then tells the listener.
     */
    private void reportLoaded() {
        AdLoader currentBest = getCurrentLoader();
        if (adHost != null && currentBest != null) {
            adHost.appendLog(TextOptimizer.purify(new byte[]{}, new byte[]{}) + currentBest.getPlatform());
            adHost.appendLog(TextOptimizer.purify(new byte[]{}, new byte[]{}) + currentBest.getSessionId());
            adHost.appendLog(TextOptimizer.purify(new byte[]{}, new byte[]{}) + currentBest.getCodeId());
            adHost.appendLog(TextOptimizer.purify(new byte[]{}, new byte[]{}) + adHost.getAdPosId());
            adHost.appendLog(TextOptimizer.purify(new byte[]{}, new byte[]{}) + currentBest.getAdId());
        }
        Logger.infoWithOptionalFile(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}) +
                (currentBest != null ? currentBest.getAdId() : "") + TextOptimizer.purify(new byte[]{}, new byte[]{}),
                hasFailed);
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    /**
     * Runs on the background executor, posted from update, so applyPrice and any showBestAd it
     * triggers run off the main thread.
     */
    private void onPriceUpdate(AdInfo3 p) {
        applyPrice(p.price);
    }

    /**
     * 获取排除 loader 后，链中排序价最高的可用广告
     */
    private AdLoader findHighestPriceLoader(AdLoader loader) {
        // Ignores the excluded loader. Supplement bid nodes compete whether or not they have
        // finished, and other nodes only when finished and successful. The first candidate with a
        // non-null sortPrice seeds the result, and later ones replace it only when strictly
        // higher. Example: success at 2.0, a pending supplement at 3.0 and the excluded loader at
        // 5.0 give the 3.0 supplement.
        if (headLoader == null) {
            return null;
        }
        AdLoader zhuiganLogger = null;
        for (AdLoader pointer = headLoader; pointer != null; pointer = pointer.getNext()) {
            if (pointer == loader) {
                continue;
            }
            if (pointer.isBidAd() && pointer.isSupplement()) {
                if (zhuiganLogger == null && pointer.sortPrice != null) {
                    zhuiganLogger = pointer;
                    continue;
                }
                Double d = pointer.sortPrice;
                if (d != null && d > zhuiganLogger.sortPrice) {
                    zhuiganLogger = pointer;
                    continue;
                }
            }
            if (pointer.finished && pointer.success) {
                if (zhuiganLogger != null || pointer.sortPrice == null) {
                    Double d = pointer.sortPrice;
                    if (d != null && d > zhuiganLogger.sortPrice) {
                        zhuiganLogger = pointer;
                    }
                } else {
                    zhuiganLogger = pointer;
                }
            }
        }
        return zhuiganLogger;
    }

    /**
     * Same host log entries as reportLoaded, but it calls checkAndFinish on the current loader
     * before telling the listener.
     */
    private void notifyAdDisplayed() {
        AdLoader currentBest = getCurrentLoader();
        if (adHost != null && currentBest != null) {
            adHost.appendLog(TextOptimizer.purify(new byte[]{}, new byte[]{}) + currentBest.getPlatform());
            adHost.appendLog(TextOptimizer.purify(new byte[]{}, new byte[]{}) + currentBest.getSessionId());
            adHost.appendLog(TextOptimizer.purify(new byte[]{}, new byte[]{}) + currentBest.getCodeId());
            adHost.appendLog(TextOptimizer.purify(new byte[]{}, new byte[]{}) + adHost.getAdPosId());
            adHost.appendLog(TextOptimizer.purify(new byte[]{}, new byte[]{}) + currentBest.getAdId());
        }
        Logger.infoWithOptionalFile(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}) +
                (currentBest != null ? currentBest.getAdId() : "") + TextOptimizer.purify(new byte[]{}, new byte[]{}),
                hasFailed);
        checkAndFinish(currentBest);
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    /**
     * 检测广告链是否全部结束且没有成功的广告
     */
    private boolean isChainExhausted() {
        // Returns false at the first node that is unfinished or succeeded. An empty chain gives
        // true. At most MAX_CHAIN_LENGTH nodes are visited, and if the limit is used up the result
        // is still true, with a stack trace logged when logging is on.
        AdLoader node = headLoader;
        int maxChainLength = MAX_CHAIN_LENGTH;
        while (node != null && maxChainLength > 0) {
            if ((!node.finished)) {
                return false;
            } else if (node.success) {
                return false;
            }
            maxChainLength--;
            node = node.getNext();
        }
        if (maxChainLength == 0 && Logger.isEnabled()) {
            Logger.debug(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}), new Throwable());
        }
        return true;
    }

    /**
     * The sortByPrice counterpart of updateAdDisplay, run on the main thread through refreshAsync.
     * Once a result is out it only reports to the host. Otherwise it needs bidding enabled or
     * detectCycle, and picks between the best ready chain loader, the external price and the
     * cascade's loader. It then calls showBestAd.
     */
    private void loadNextAd() {
        if (loading2) {
            Logger.info(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}));
            if (getHost() != null) {
                getHost().handleRequestResult(slotId);
            }
            return;
        } else if (biddingEnabled2 || detectCycle()) {
            Logger.info(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}));
            AdLoader currentBest = findBestLoader();
            AdLoader newBestDisplayAd = findBestReadyLoader();
            if (newBestDisplayAd == null) {
                Logger.info(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}));
            } else {
                Logger.info(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}) + newBestDisplayAd.getAdId() +
                        TextOptimizer.purify(new byte[]{}, new byte[]{}) + newBestDisplayAd.getEcpm());
            }
            boolean biddingStart = false;
            boolean currentStart = false;
            // Without a bidding result, only the external price can start a selection: the best
            // ready ecpm must be at least lastPrice. Example: lastPrice 2.0 and best 2.5 continue,
            // while no price yet returns here. Because of this, the canShowAll branch below is
            // reached only when a bidding result exists.
            if (!hasBidding) {
                Logger.debugChunked(logTag,
                        logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}));
                if (lastPrice >= 0 && newBestDisplayAd != null) {
                    double priceLoader = newBestDisplayAd.getEcpm();
                    if (priceLoader >= lastPrice) {
                        Logger.info(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}) +
                                priceLoader + TextOptimizer.purify(new byte[]{}, new byte[]{}) + lastPrice +
                                TextOptimizer.purify(new byte[]{}, new byte[]{}));
                        biddingStart = true;
                    }
                }
                if (!biddingStart) {
                    Logger.debugChunked(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}));
                    return;
                }
            } else {
                boolean hasBest = currentBest != null;
                // The cascade takes priority when its real price is strictly above the chain
                // best's ecpm. Example: cascade 5.0 against chain 4.0. noBidder false guarantees
                // currentLoader is set.
                currentStart = hasBest && !noBidder && currentLoader.getRealPrice() > currentBest.getEcpm();
                if (currentStart) {
                    Logger.infoWithOptionalFile(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}) +
                            currentLoader.getRealPrice() + TextOptimizer.purify(new byte[]{}, new byte[]{}) +
                            currentBest.getEcpm() + TextOptimizer.purify(new byte[]{}, new byte[]{}), hasFailed);
                } else if (!hasBest) {
                    Logger.debugChunked(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}));
                }
            }
            if (currentStart) {
                Logger.infoWithOptionalFile(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}) +
                        currentLoader.getRealPrice() + TextOptimizer.purify(new byte[]{}, new byte[]{}) +
                        currentBest.getEcpm() + TextOptimizer.purify(new byte[]{}, new byte[]{}), hasFailed);
                usedFallback = true;
                AdWaterfall host = currentLoader.getOwner();
                if (host != null) {
                    auditLog.append(TextOptimizer.purify(new byte[]{}, new byte[]{}));
                    host.removeLoader(currentLoader, false);
                }
                setCurrentLoader(currentLoader);
            } else if (biddingStart) {
                if (newBestDisplayAd.isBidAd() && newBestDisplayAd.isSupplement()) {
                    pendingReload = true;
                }
                setCurrentLoader(newBestDisplayAd);
            } else if (canShowAll() || biddingEnabled2) {
                if (newBestDisplayAd != null) {
                    Logger.infoWithOptionalFile(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}), hasFailed);
                    if (hasBidding && noBidder) {
                        Logger.infoWithOptionalFile(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}), hasFailed);
                        if (newBestDisplayAd.isBidAd() && newBestDisplayAd.isSupplement()) {
                            pendingReload = true;
                        }
                        setCurrentLoader(newBestDisplayAd);
                    } else {
                        Logger.infoWithOptionalFile(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}) +
                                newBestDisplayAd.getEcpm() + TextOptimizer.purify(new byte[]{}, new byte[]{}) +
                                currentLoader.getEcpm(), hasFailed);
                        if (newBestDisplayAd.getEcpm() >= currentLoader.getEcpm()) {
                            Logger.infoWithOptionalFile(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}), hasFailed);
                            if (newBestDisplayAd.isBidAd() && newBestDisplayAd.isSupplement()) {
                                pendingReload = true;
                            }
                            setCurrentLoader(newBestDisplayAd);
                        } else {
                            Logger.infoWithOptionalFile(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}), hasFailed);
                            usedFallback = true;
                            if (currentLoader != null) {
                                AdWaterfall host = currentLoader.getOwner();
                                if (host != null) {
                                    auditLog.append(TextOptimizer.purify(new byte[]{}, new byte[]{}));
                                    host.removeLoader(currentLoader, false);
                                }
                            }
                            setCurrentLoader(currentLoader);
                        }
                    }
                } else if (tryFallback()) {
                    return;
                }
            } else {
                Logger.infoWithOptionalFile(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}), hasFailed);
                return;
            }
            // usedFallback follows whether a ready loader exists, so findTopLoader can find a top
            // node. A top supplement BidAdLoader is remembered as pendingLoader, but no extra load
            // is started here.
            if (pendingReload) {
                usedFallback = findBestReadyLoader() != null;
                AdLoader topLoader = findTopLoader();
                if (topLoader instanceof BidAdLoader && topLoader.isBidAd() && topLoader.isSupplement()) {
                    pendingLoader = topLoader;
                }
            }
            showBestAd();
        } else {
            Logger.infoWithOptionalFile(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}), hasFailed);
        }
    }

    /**
     * Starting at the given node, bid loaders are marked lost to the winner: supplements always,
     * others only when finished successfully. The chain head is then cleared, usedFallback is set
     * from the argument, pendingReload is dropped, and the cascade's loader moves to current.
     */
    private void resetLoaders(AdLoader loader, AdLoader winner, boolean usedFallback) {
        for (; loader != null; loader = loader.getNext()) {
            if (loader.isBidAd()) {
                if (loader.isSupplement()) {
                    loader.markLost(winner);
                } else if (loader.finished && loader.success) {
                    loader.markLost(winner);
                }
            }
        }
        clearHead(false);
        this.usedFallback = usedFallback;
        pendingReload = false;
        if (currentLoader != null) {
            AdWaterfall host = currentLoader.getOwner();
            if (host != null) {
                auditLog.append(TextOptimizer.purify(new byte[]{}, new byte[]{}));
                host.removeLoader(currentLoader, false);
            }
            setCurrentLoader(currentLoader);
        }
    }

    /**
     * Records the bidding outcome and copies the cascade's current loader into currentLoader.
     * Evaluation is scheduled only if the chain has already settled or bidding is enabled.
     * Otherwise the remaining loader callbacks trigger it later.
     */
    private void setCallbackCascade(CascadeAdLoader bidResult) {
        this.bidResult = bidResult;
        hasBidding = true;
        if (bidResult == null) {
            noBidder = true;
        } else {
            noBidder = (currentLoader = bidResult.getCurrentLoader()) == null;
        }
        if (!detectCycle() && !biddingEnabled2) {
            Logger.infoWithOptionalFile(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}), hasFailed);
        } else if (sortByPrice) {
            refreshAsync();
        } else {
            loadAsync();
        }
    }

    /**
     * Copies the cascade's log buffer into auditLog between two marker entries. A null cascade or
     * buffer adds nothing.
     */
    private void appendLoadLog(CascadeAdLoader cascade) {
        StringBuffer buffer = cascade != null ? cascade.getLogBuffer() : null;
        if (buffer != null) {
            auditLog.append(TextOptimizer.purify(new byte[]{}, new byte[]{}));
            auditLog.append(buffer);
            auditLog.append(TextOptimizer.purify(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取链中排序价最高的可用广告
     */
    private AdLoader findBestLoader() {
        // Considers every usable node, including filled supplement bids that have not finished.
        // Nodes with a null sortPrice are never chosen, and ties keep the earlier node. Unlike
        // findBestReadyLoader, it has no chain-length limit.
        if (headLoader == null) {
            return null;
        }
        AdLoader best = null;
        for (AdLoader node = headLoader; node != null; node = node.getNext()) {
            if (isLoaderUsable(node)) {
                if (best != null || node.sortPrice == null) {
                    Double d = node.sortPrice;
                    if (d == null || !(d > best.sortPrice)) {
                        continue;
                    }
                }
                best = node;
            }
        }
        return best;
    }

    /**
     * Posted to the background after a pending supplement succeeds. Host log entries need only
     * adHost to be set, while the log line and onAdLoaded need a listener.
     */
    private void checkAndFinishLoaded() {
        if (adHost != null) {
            AdLoader loader = getCurrentLoader();
            if (loader != null) {
                adHost.appendLog(TextOptimizer.purify(new byte[]{}, new byte[]{}) + loader.getPlatform());
                adHost.appendLog(TextOptimizer.purify(new byte[]{}, new byte[]{}) + loader.getSessionId());
                adHost.appendLog(TextOptimizer.purify(new byte[]{}, new byte[]{}) + loader.getCodeId());
                adHost.appendLog(TextOptimizer.purify(new byte[]{}, new byte[]{}) + adHost.getAdPosId());
                adHost.appendLog(TextOptimizer.purify(new byte[]{}, new byte[]{}) + loader.getAdId());
            }
        }
        if (listener != null) {
            AdLoader loader = getCurrentLoader();
            String s = loader != null ? loader.getAdId() : "";
            Logger.infoWithOptionalFile(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}) + s
                    + TextOptimizer.purify(new byte[]{}, new byte[]{}), hasFailed);
            listener.onAdLoaded();
        }
    }

    /**
     * 链上广告是否都已结束、没有成功且没有待填充的补刀广告
     */
    private boolean isChainFinished() {
        // False if any filled supplement bid remains, or if any node is unfinished or succeeded.
        // An empty chain gives true. There is no length limit.
        for (AdLoader node = headLoader; node != null; node = node.getNext()) {
            if (node.isBidAd() && node.isSupplement() && node.isFilled()) {
                return false;
            }
            if (!node.finished) {
                return false;
            }
            if (node.success) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the manager's own map, so changes made by callers affect canShowAll and
     * onLoaderLoaded directly.
     */
    public static Map getStateMap(AdChainManager manager) {
        return manager.loaderStates;
    }

    /**
     * Decides whether the host may collect the slot's result now. With a cascade, it waits until
     * bidding has been recorded and the cascade is preloaded or has settled. Without one, bidding
     * must be recorded or enabled. While a supplement reload is pending, it reports only once a
     * result is out, and otherwise waits for finishLoad. Finally the chain itself must have
     * settled or bidding must be enabled.
     */
    @Override
    public void doLoad() {
        if (sortByPrice) {
            refreshChainState();
            return;
        }
        if (bidResult != null) {
            if (!hasBidding) {
                Logger.debugChunked(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}));
                return;
            }
            if (!bidResult.preloadDone && !bidResult.detectCycle()) {
                Logger.debugChunked(logTag,
                        logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}));
                return;
            }
        } else if (!hasBidding && !biddingEnabled2) {
            Logger.debugChunked(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}));
            return;
        }
        if (pendingReload) {
            if (loading2 && getCurrentLoader() != null) {
                Logger.debugChunked(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}));
                getHost().handleRequestResult(slotId);
                return;
            }
            if (!biddingDone) {
                Logger.debugChunked(logTag,
                        logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}));
                return;
            }
        }
        if (!biddingEnabled2 && !detectCycle()) {
            Logger.debugChunked(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}));
            return;
        }
        Logger.debugChunked(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}));
        getHost().handleRequestResult(slotId);
    }

    /**
     * A filled supplement bid that was not rejected on price counts as usable before it finishes.
     * Any other loader must have finished successfully.
     */
    public boolean isLoaderUsable(AdLoader loader) {
        if (loader.isBidAd() && loader.isSupplement() && loader.isFilled() && !loader.priceRejected) {
            return true;
        }
        return loader.finished && loader.success;
    }

    /**
     * Returns nothing until usedFallback is set. With a chain, the head's findAvailable decides.
     * With an empty chain, fetchNext is tried only on timeout, and its result becomes current.
     */
    @Override
    public AdLoader findLoader(boolean isTimeout) {
        if (!usedFallback) {
            return null;
        }
        AdLoader currentBest = headLoader;
        if (currentBest != null) {
            return currentBest.findAvailable();
        } else if (!isTimeout) {
            return null;
        } else {
            AdLoader newLoader = fetchNext(false);
            if (newLoader != null) {
                Logger.infoWithOptionalFile(logTag,
                        logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}) + newLoader.getAdId(),
                        hasFailed);
                setCurrentLoader(newLoader);
                return getCurrentLoader();
            }
            return null;
        }
    }

    /**
     * Logs and audits the finished load, routes it by sortByPrice, and runs doLoad unless bidding
     * is enabled but its result has not arrived. Finally it marks the loader shown.
     */
    @SuppressLint("DefaultLocale")
    @Override
    public void loadOne(AdLoader ad) {
        Logger.infoWithOptionalFile(logTag, String.format(
                TextOptimizer.purify(new byte[]{}, new byte[]{}),
                logPrefix, ad.getIndex(), ad.sortPrice, ad.getAdId(), ad.getPlatform()
        ), hasFailed);
        auditLog.append(TextOptimizer.purify(new byte[]{}, new byte[]{}))
                .append(ad.getAdId()).append(TextOptimizer.purify(new byte[]{}, new byte[]{}))
                .append(ad.getCodeId()).append(TextOptimizer.purify(new byte[]{}, new byte[]{}));
        if (sortByPrice) {
            onLoaderLoaded(ad);
        } else {
            onLoaderReady(ad);
        }
        if (!biddingEnabled2 || hasBidding) {
            doLoad();
        }
        markLoaderShown(ad);
    }

    @Override
    public void resetState() {
        // Requires setAdContainer to have been called, as adContainer is not null-checked.
        adContainer.onHide();
    }

    public void setAdContainer(AdContainer adContainer) {
        this.adContainer = adContainer;
        // Records whether the container is one of the two types that get special handling
        // elsewhere.
        specialContainer = adContainer instanceof SecondaryAdContainer
                || adContainer instanceof BiddingLoader;
    }

    @Override
    public void destroy() {
        // nextManager is destroyed with this manager, and both handlers are emptied so that no
        // timeout or delayed supplement message fires after destruction.
        super.destroy();
        if (null != nextManager) {
            nextManager.destroy();
        }
        mainHandler.removeCallbacksAndMessages(null);
        messageHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 链上广告是否都已结束（补刀广告超时也算结束）
     */
    public boolean canShowAll() {
        // The chain counts as settled when each node, up to MAX_CHAIN_LENGTH of them, has finished
        // or is a supplement whose wait has timed out. Example: a finished node followed by a
        // supplement whose state is false gives false. Once messageHandler flips that state to
        // true, the result is true. An empty chain gives true.
        AdLoader node = headLoader;
        int abc = MAX_CHAIN_LENGTH;
        boolean len;
        while (node != null && abc > 0) {
            Boolean jlbArr = loaderStates.get(node);
            boolean zxw = jlbArr != null && jlbArr;
            if (node.isSupplement() && zxw) {
                len = true;
            } else {
                len = false;
            }
            if (!(node.finished || len)) {
                return false;
            }
            abc--;
            node = node.getNext();
        }
        if (abc == 0 && Logger.isEnabled()) {
            Logger.debug(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}), new Throwable());
        }
        return true;
    }

    public void loadAsync() {
        TaskExecutor.postToMain(this::updateAdDisplay, false);
    }

    /**
     * Returns null until usedFallback is set, which keeps cancelLowerLoaders and the pendingReload
     * steps idle before a fallback has been chosen.
     */
    public AdLoader findTopLoader() {
        if (!usedFallback) {
            return null;
        }
        AdLoader node = headLoader;
        if (node != null) {
            return node.findTop();
        }
        return null;
    }

    /**
     * The sortByPrice callback for a loader that finished or failed. A successful supplement whose
     * wait timed out, or a successful bid while bidding is enabled, is dropped and reported to the
     * group. Otherwise a bid below the host's limit is turned into a failure. The first
     * unsuccessful callback from a supplement BidAdLoader starts a timed supplementary load. Any
     * other callback settles the loader and may pick the best ready loader and post loadNextAd.
     */
    public void onLoaderLoaded(AdLoader loader) {
        if (isEmpty()) return;

        Boolean state = loaderStates.get(loader);
        if (loader.success) {
            boolean currentFinish;
            if (loader.isSupplement() && Boolean.TRUE.equals(state)) {
                loaderStates.remove(loader);
                currentFinish = true;
            } else if (!loader.isBidAd() && !loader.isServerBid() || !biddingEnabled2) {
                currentFinish = false;
            } else {
                currentFinish = true;
            }
            if (currentFinish) {
                Logger.warn(logTag, logTag + TextOptimizer.purify(new byte[]{}, new byte[]{}) + loader.getAdId());
                auditLog.append(TextOptimizer.purify(new byte[]{}, new byte[]{}));
                dropLoader(loader);
                reportTo(groupId, loader);
                if (loading2 && adHost != null) {
                    adHost.handleRequestResult(slotId);
                }
                return;
            }
        }

        // With bidding enabled, only the stats of a filled supplement without a wait entry are
        // recorded and reported. Selection is left to checkBiddingResult.
        if (biddingEnabled2) {
            if (loader.isSupplement() && loader.isFilled() && !loaderStates.containsKey(loader)) {
                long time = SystemClock.uptimeMillis();
                loader.getStatBean().setFinishTime(time);
                if (loader.isSupplement()) {
                    loader.getStatBean().setLoadedTime(time);
                }
                Logger.infoWithOptionalFile(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}),
                        hasFailed);
                EventReporter2.reportEvent(loader.getStatBean(), 500,
                        TextOptimizer.purify(new byte[]{}, new byte[]{}));
            } else {
                Logger.infoWithOptionalFile(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}),
                        hasFailed);
            }
            checkBiddingResult();
            return;
        }

        // 竞价广告价格低于校验价时，按失败处理
        if (adHost.isPriceAuditEnabled() && loader.isBidAd()) {
            Double priceAudit = adHost.getBidLimitEcpm();
            double priceLoader = loader.getEcpm();
            if (priceAudit != null && priceLoader < priceAudit) {
                loader.finished = true;
                loader.success = false;
                loader.priceRejected = true;
                Logger.warn(logTag, TextOptimizer.purify(new byte[]{}, new byte[]{}) +
                        getAdUnitKey() + TextOptimizer.purify(new byte[]{}, new byte[]{}) +
                        loader.getAdId() + TextOptimizer.purify(new byte[]{}, new byte[]{}) +
                        priceLoader + TextOptimizer.purify(new byte[]{}, new byte[]{}) + priceAudit +
                        TextOptimizer.purify(new byte[]{}, new byte[]{}));
                loader.reportError(515, TextOptimizer.purify(new byte[]{}, new byte[]{}));
            }
        }

        if (detectCycle()) {
            mainHandler.removeCallbacksAndMessages(null);
            adContainer.onShow();
        }

        // Everything counts as settled except an unsuccessful, not price-rejected supplement
        // BidAdLoader seen for the first time, meaning it has no wait entry. That one goes to the
        // else branch and waits.
        if (loaderStates.containsKey(loader) || !(loader instanceof BidAdLoader) || !loader.isBidAd() ||
                !loader.isSupplement() || loader.success || loader.priceRejected) {
            Logger.debugChunked(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{})
                    + loader.getAdType() + TextOptimizer.purify(new byte[]{}, new byte[]{}) + loader.getAdId() +
                    TextOptimizer.purify(new byte[]{}, new byte[]{}));
            // Cancels this loader's pending timeout message and forgets its wait state before
            // judging it.
            messageHandler.removeMessages(1, loader);
            loaderStates.remove(loader);
            if (isLoaderUsable(loader)) {
                if (loader.success) {
                    clearSlot(loader);
                    auditLog.append(TextOptimizer.purify(new byte[]{}, new byte[]{}));
                    removeLoader(loader, false);
                    reportTo(groupId, loader);
                    auditLog.append(TextOptimizer.purify(new byte[]{}, new byte[]{}));
                    // A successful loader is removed, reported, and then appended back to the
                    // chain.
                    appendLoader(loader);
                }
                AdLoader newBestDisplayAd = findBestReadyLoader();
                if (newBestDisplayAd != null) {
                    newBestDisplayAd.bindManager(this);
                    Logger.infoWithOptionalFile(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{})
                            + newBestDisplayAd.getAdId() +
                            TextOptimizer.purify(new byte[]{}, new byte[]{}) + newBestDisplayAd.getEcpm(), hasFailed);
                    // After a result is out, the best ready loader is only bound to this manager
                    // and not made current.
                    if (!loading2) {
                        auditLog.append(TextOptimizer.purify(new byte[]{}, new byte[]{}));
                        removeLoader(newBestDisplayAd, false);
                        setCurrentLoader(newBestDisplayAd);
                    }
                }
                // Only a settled chain cancels the timeouts and posts loadNextAd. Until then,
                // later callbacks repeat this check.
                if (canShowAll()) {
                    mainHandler.removeCallbacksAndMessages(null);
                    if (newBestDisplayAd != null) {
                        usedFallback = true;
                        Logger.infoWithOptionalFile(logTag, logPrefix +
                                newBestDisplayAd.getAdId() + TextOptimizer.purify(new byte[]{}, new byte[]{})
                                + newBestDisplayAd.getPlatform() +
                                TextOptimizer.purify(new byte[]{}, new byte[]{}) + newBestDisplayAd.getOwner(),
                                hasFailed);
                    }
                    refreshAsync();
                } else {
                    Logger.infoWithOptionalFile(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}),
                            hasFailed);
                }
            } else if (canShowAll() && findBestReadyLoader() != null) {
                mainHandler.removeCallbacksAndMessages(null);
                usedFallback = true;
                refreshAsync();
            } else {
                // Nothing ready and every node failed: the timeouts are cancelled and the
                // container is notified.
                if (isChainExhausted()) {
                    mainHandler.removeCallbacksAndMessages(null);
                    Logger.infoWithOptionalFile(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}),
                            hasFailed);
                    adContainer.notifyAll2();
                }
            }
        } else {
            // 补刀广告：先记录为未超时，延迟后再判定，同时发起补刀请求
            sendDelayedLoaded(loader);
            // The false entry marks the wait as started, so the supplement's next callback takes
            // the settle branch above.
            loaderStates.put(loader, false);
            Logger.debugChunked(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}) + loader.getAdType() +
                    TextOptimizer.purify(new byte[]{}, new byte[]{}) + loader.getAdId()
                    + TextOptimizer.purify(new byte[]{}, new byte[]{}));
            ((BidAdLoader) loader).startSupplementLoad();
            loader.stats.setRequestTime(SystemClock.uptimeMillis());
        }
    }

    public boolean hasLoadedLoader() {
        return findBestLoader() != null;
    }

    /**
     * Used when bidding produced no bidder. It hands out whatever fallbackLoad leaves current and
     * notifies the listener of success or failure on the background executor. loading2 is set and
     * the host informed in both cases, while loading is set only on success.
     */
    public void restartChain() {
        doLoad();
        fallbackLoad(null);
        AdLoader ad = getCurrentLoader();
        if (ad != null) {
            loading = true;
            Logger.infoWithOptionalFile(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}),
                    hasFailed);
            TaskExecutor.postBackground(() -> notifyLoaded(ad));
        } else {
            Logger.infoWithOptionalFile(logTag,
                    logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}) + adUnitKey, hasFailed);
            Logger.infoWithOptionalFile(logTag,
                    logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}), hasFailed);
            TaskExecutor.postBackground(this::onLoadFailed);
        }
        loading2 = true;
        if (adHost != null) {
            adHost.handleRequestResult(slotId);
        }
    }

    /**
     * Same routing as loadOne, without marking the loader shown.
     */
    @Override
    public void dispatchLoadHook(AdLoader loader) {
        Logger.infoWithOptionalFile(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}) +
                loader.getIndex() + TextOptimizer.purify(new byte[]{}, new byte[]{}) + loader.getAdId() +
                TextOptimizer.purify(new byte[]{}, new byte[]{}), hasFailed);
        auditLog.append(TextOptimizer.purify(new byte[]{}, new byte[]{}))
                .append(loader.getAdId()).append(TextOptimizer.purify(new byte[]{}, new byte[]{}))
                .append(loader.getCodeId()).append(TextOptimizer.purify(new byte[]{}, new byte[]{}));
        if (sortByPrice) {
            onLoaderLoaded(loader);
        } else {
            onLoaderReady(loader);
        }
        if (!biddingEnabled2 || hasBidding) {
            doLoad();
        }
    }

    public AdWaterfall getNextManager() {
        return nextManager;
    }

    /**
     * Posts loadNextAd. Callers use it in sortByPrice mode and loadAsync otherwise.
     */
    public void refreshAsync() {
        TaskExecutor.postToMain(this::loadNextAd, false);
    }

    /**
     * The callback used when sortByPrice is false. It first handles the pending supplement and the
     * reloaded failedLoader, then the bidding-enabled case, and then picks the best usable chain
     * loader, posting updateAdDisplay once the chain has settled. If every node failed, the chain
     * is cleared and the container hidden.
     */
    public void onLoaderReady(AdLoader loader) {
        if (isEmpty()) {
            return;
        }
        if (pendingLoader != null && loader == pendingLoader) {
            // After the timeout, a late success is kept in deferredLoaders and nothing else
            // happens.
            if (timedOut) {
                Logger.infoWithOptionalFile(logTag,
                        logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}), hasFailed);
                if (loader.isBidAd() && loader.isSupplement() && loader.success) {
                    deferredLoaders.add(loader);
                }
                return;
            }
            if (loader.isBidAd() && loader.isSupplement()) {
                // Cancels the onDelayedReload timeout. On success, the pending supplement is
                // switched in, handed out, and the background step checkAndFinishLoaded is posted.
                mainHandler.removeCallbacksAndMessages(null);
                if (loader.success) {
                    clearSlot(loader);
                    switchLoader(pendingLoader, currentLoader);
                    AdLoader curBest = getCurrentLoader();
                    String sb = curBest != null ? TextOptimizer.purify(new byte[]{}, new byte[]{}) + curBest.getAdType()
                            + TextOptimizer.purify(new byte[]{}, new byte[]{}) + curBest.getAdId()
                            + TextOptimizer.purify(new byte[]{}, new byte[]{}) + curBest.getEcpm()
                            + TextOptimizer.purify(new byte[]{}, new byte[]{}) : "";
                    Logger.infoWithOptionalFile(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}) + sb
                            , hasFailed);
                    Logger.infoWithOptionalFile(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}),
                            hasFailed);
                    fallbackLoad(curBest);
                    AdLoader aw = getCurrentLoader();
                    String wsj = aw != null ? TextOptimizer.purify(new byte[]{}, new byte[]{}) + aw.getAdType()
                            + TextOptimizer.purify(new byte[]{}, new byte[]{}) + aw.getAdId()
                            + TextOptimizer.purify(new byte[]{}, new byte[]{}) + aw.getEcpm()
                            + TextOptimizer.purify(new byte[]{}, new byte[]{}) : "";
                    Logger.infoWithOptionalFile(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}) + wsj, hasFailed);
                    TaskExecutor.postBackground(this::checkAndFinishLoaded);
                    loading2 = true;
                    if (adHost != null) {
                        adHost.handleRequestResult(slotId);
                    }
                    return;
                } else {
                    Logger.info(logTag, logPrefix +
                            TextOptimizer.purify(new byte[]{}, new byte[]{}) + pendingLoader.getAdId());
                    Logger.infoWithOptionalFile(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}) +
                            pendingLoader.getAdId(), hasFailed);
                    // A failed supplement ends the wait, and there is no return, so the normal
                    // handling below still runs for this loader.
                    finishLoad(pendingLoader);
                }
            }
        }
        // The failedLoader callback is always consumed here. On failure, its timeout is left to
        // finish the wait.
        if (failedLoader != null && loader == failedLoader) {
            if (loader.success) {
                mainHandler.removeCallbacksAndMessages(null);
                reportTo(groupId, loader);
                failedLoader = null;
                Logger.infoWithOptionalFile(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}),
                        hasFailed);
            } else {
                Logger.infoWithOptionalFile(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}),
                        hasFailed);
            }
            return;
        }
        if (biddingEnabled2) {
            if (loader.isSupplement() && loader.isFilled() && !loader.finished) {
                long time = SystemClock.uptimeMillis();
                loader.getStatBean().setFinishTime(time);
                if (loader.isSupplement()) {
                    loader.getStatBean().setLoadedTime(time);
                }
                Logger.infoWithOptionalFile(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}),
                        hasFailed);
                EventReporter2.reportEvent(loader.getStatBean(), 500,
                        TextOptimizer.purify(new byte[]{}, new byte[]{}));
            } else {
                Logger.infoWithOptionalFile(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}),
                        hasFailed);
            }
            // Without a bidding result yet, nothing is re-evaluated, so setCallbackCascade
            // triggers evaluation later.
            if (hasBidding) {
                checkBiddingResult();
            }
            return;
        }
        if (isLoaderUsable(loader)) {
            if (loader.success) {
                clearSlot(loader);
            }
            // The best usable loader is taken out of the chain and made current right away.
            // updateAdDisplay runs only once the chain has settled.
            AdLoader newBestDisplayAd = findBestLoader();
            if (newBestDisplayAd != null) {
                Logger.infoWithOptionalFile(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}), hasFailed);
                auditLog.append(TextOptimizer.purify(new byte[]{}, new byte[]{}));
                removeLoader(newBestDisplayAd, false);
                setCurrentLoader(newBestDisplayAd);
            }
            if (detectCycle()) {
                mainHandler.removeCallbacksAndMessages(null);
                if (newBestDisplayAd != null) {
                    usedFallback = true;
                    Logger.infoWithOptionalFile(logTag, logPrefix + newBestDisplayAd.getAdId()
                            + TextOptimizer.purify(new byte[]{}, new byte[]{})
                            + newBestDisplayAd.getPlatform(), hasFailed);
                }
                loadAsync();
            } else {
                Logger.infoWithOptionalFile(logTag, logPrefix +
                        TextOptimizer.purify(new byte[]{}, new byte[]{}), hasFailed);
            }
        } else if (detectCycle() && hasLoadedLoader()) {
            mainHandler.removeCallbacksAndMessages(null);
            usedFallback = true;
            loadAsync();
        } else {
            // No usable loader and nothing pending: the chain is cleared and resetState hides the
            // container.
            if (isChainFinished()) {
                mainHandler.removeCallbacksAndMessages(null);
                Logger.infoWithOptionalFile(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}),
                        hasFailed);
                clearHead(true);
                resetState();
            }
        }
    }

    /**
     * With bidding enabled, the failed loader's price is zeroed before it is routed, and its
     * status is set to 2 only after routing.
     */
    public void onLoaderFailed(AdLoader loader) {
        if (biddingEnabled2) {
            loader.setPrice(0.0);
        }
        loader.markFailed();
        markLoaderShown(loader);
        if (sortByPrice) {
            onLoaderLoaded(loader);
        } else {
            onLoaderReady(loader);
        }
        if (biddingEnabled2) {
            loader.setStatus(2);
        }
    }

    /**
     * 依次加载链上的广告
     */
    @Override
    public void requestAd() {
        // Does nothing if the container is inactive, although deferredLoaders is still cleared.
        // Every node's load is started in chain order, with the host's index advanced once per
        // node. The container's timeout task is then posted on mainHandler, where the cancel-all
        // calls in the callbacks can remove it.
        deferredLoaders.clear();
        if (!adContainer.isActive()) {
            return;
        }
        AdLoader node = headLoader;
        Logger.info(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{})
                + (sortByPrice ? TextOptimizer.purify(new byte[]{}, new byte[]{}) :
                TextOptimizer.purify(new byte[]{}, new byte[]{})));
        while (node != null) {
            String label;
            // The label checks are ordered server-bid, supplement, bid, so a node matching several
            // types gets the first matching label.
            if (node.isServerBid()) {
                label = TextOptimizer.purify(new byte[]{}, new byte[]{});
            } else if (node.isSupplement()) {
                label = TextOptimizer.purify(new byte[]{}, new byte[]{});
            } else if (node.isBidAd()) {
                label = TextOptimizer.purify(new byte[]{}, new byte[]{});
            } else {
                label = TextOptimizer.purify(new byte[]{}, new byte[]{});
            }
            Logger.infoWithOptionalFile(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}) + node.getIndex() +
                    TextOptimizer.purify(new byte[]{}, new byte[]{}) + node.getAdId() + TextOptimizer.purify(new byte[]{}, new byte[]{}) +
                    node.getPlatform() + TextOptimizer.purify(new byte[]{}, new byte[]{}) + label +
                    TextOptimizer.purify(new byte[]{}, new byte[]{}), hasFailed);
            node.load();
            getHost().incrementIndex(slotId);
            node = node.getNext();
        }

        mainHandler.postDelayed(adContainer.createTask(), timeout);
        new AdSlotManager.AdStatsHelper(adHost).notifyShow();
    }

    /**
     * 获取排序价最高且已加载成功的广告
     */
    public AdLoader findBestReadyLoader() {
        // Only nodes that finished successfully count, so filled supplements that are still
        // pending are skipped even though isLoaderUsable accepts them. A null sortPrice is never
        // chosen, ties keep the earlier node, and at most MAX_CHAIN_LENGTH nodes are visited.
        if (headLoader == null) {
            return null;
        }
        AdLoader currentPointer = headLoader;
        AdLoader zhuiganLogger = null;
        int i = MAX_CHAIN_LENGTH;
        while (currentPointer != null && i > 0) {
            if (!isLoaderUsable(currentPointer)) {
                currentPointer = currentPointer.getNext();
                i--;
                continue;
            }
            if (!(currentPointer.finished && currentPointer.success)) {
                currentPointer = currentPointer.getNext();
                i--;
                continue;
            }
            if ((zhuiganLogger == null && currentPointer.sortPrice != null)
                    || (currentPointer.sortPrice != null && (currentPointer.sortPrice > zhuiganLogger.sortPrice))) {
                zhuiganLogger = currentPointer;
            }
            currentPointer = currentPointer.getNext();
            i--;
        }
        if (i == 0 && Logger.isEnabled()) {
            Logger.debug(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}), new Throwable());
        }
        return zhuiganLogger;
    }

    public void setNextManager(AdWaterfall nextManager) {
        this.nextManager = nextManager;
    }

    @Override
    public void update(Observable o, Object arg) {
        // Dispatches on the AdInfo3 id. The first id re-posts evaluation and runs doLoad. The
        // second logs and records the bidding cascade. The third applies a price on the background
        // executor. The fourth only re-posts evaluation.
        if (!(arg instanceof AdInfo3)) return;

        final AdInfo3 p = (AdInfo3) arg;
        String eventType = p.id;

        if (TextOptimizer.purify(new byte[]{}, new byte[]{}).equals(eventType)) {
            Logger.debugChunked(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}));
            if (sortByPrice) {
                refreshAsync();
            } else {
                loadAsync();
            }
            doLoad();
        }
        else if (TextOptimizer.purify(new byte[]{}, new byte[]{}).equals(eventType)) {
            appendLoadLog(p.priceSource);
            setCallbackCascade(p.priceSource);
        }
        else if (TextOptimizer.purify(new byte[]{}, new byte[]{}).equals(eventType)) {
            Logger.debugChunked(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}) + p.price);
            TaskExecutor.postBackground(() -> onPriceUpdate(p));
        }
        else if (TextOptimizer.purify(new byte[]{}, new byte[]{}).equals(eventType)) {
            Logger.debugChunked(logTag, logPrefix + TextOptimizer.purify(new byte[]{}, new byte[]{}));
            if (sortByPrice) {
                refreshAsync();
            } else {
                loadAsync();
            }
        }
    }

    public abstract void switchLoader(AdLoader loader, AdLoader loader1);

    /**
     * 组内广告有变化时通知宿主（宿主按本次请求的 slotId 汇总结果）
     */
    public void notifyGroupChanged(String groupKey) {
        if (adHost != null) {
            adHost.handleRequestResult(slotId);
        }
    }

    /**
     * 竞价阶段有广告返回后，重新评估可展示的广告
     */
    public void checkBiddingResult() {
        // Re-evaluates in the mode matching sortByPrice: loadNextAd when it is set,
        // updateAdDisplay otherwise.
        if (sortByPrice) {
            refreshAsync();
        } else {
            loadAsync();
        }
    }
}
