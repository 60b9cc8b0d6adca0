/*
 * An abstract base for a waterfall of ad loaders that serves one slot host. Loaders form a doubly
 * linked list from headLoader to tailLoader, and the waterfall can be chained through next to
 * further waterfalls of the same runtime class. Subclasses decide how a loader is found, loaded,
 * shown and reset. The base code appends, inserts, detaches and ranks loaders, starts them on the
 * main thread, falls back to pooled loaders and spreads bid price results into channel info along
 * the chain. debugLog collects a trace of list edits, which detectCycle sends with an error report
 * when it finds a repeated loader.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.Set;

public abstract class AdWaterfall {
    public String slotId;
    public final String groupId;
    public final int level;
    public final AdSlotManager adHost;
    /**
     * Read from the settings margin. It is passed to ChannelResolver.findChannel when bid prices
     * are resolved and is exposed through getOrderIndex.
     */
    private final int orderIndex;
    public final String adUnitKey;
    public final String sourceTag;
    public ReaderSettings.Progress config;
    public StringBuffer debugLog;
    /**
     * Set in the constructor to the same StringBuffer as debugLog, so text appended through either
     * field shows up in both.
     */
    public StringBuffer auditLog;
    public boolean specialContainer;
    public final List<AdLoader> deferredLoaders = new ArrayList<>();
    /**
     * The following waterfall in a chain. setNext accepts only the exact same runtime class.
     * destroy walks this link recursively.
     */
    public AdWaterfall next;
    public String logPrefix;
    public String logTag;
    /**
     * The front of the loader list; the list counts as empty exactly when this is null (see
     * isEmpty). tailLoader must be non-null whenever this is non-null, because appendLoader links
     * through it.
     */
    public AdLoader headLoader;
    public AdLoader tailLoader;
    public boolean loading;
    public long timeout;
    /**
     * Maps each bidder name to its resolved channel info. applyBidPrices fills it for this
     * waterfall and copies the same map object to every waterfall after it in the chain.
     */
    public Map<String, ChannelResolver.ChannelInfo> resultMap;
    public final Context appContext;
    public int maxCount;
    /**
     * Read once from AdConfigManager at construction and not refreshed afterwards.
     */
    public boolean sortByPrice;
    public boolean reportEnabled;
    public boolean biddingEnabled;
    public boolean preferBidding;
    public boolean shouldReport;
    @Nullable
    public AdEventListener2 listener;
    public final AdCallback2 statsSink;
    public List<AdLoader> loaders;
    @Nullable
    public final String adType;
    public final int templateId;
    public boolean bannerMode;
    public boolean destroyed;
    /**
     * Set only when fallbackLoad installs a pooled loader into a slot that had no head loader.
     * Replacing an existing head does not set it.
     */
    public boolean usedFallback;
    public boolean hasFailed;

    /**
     * Each field is copied once from the settings getters. adHost must be non-null because groupId
     * and logTag are read from it straight away.
     */
    public AdWaterfall(ReaderSettings settings) {
        adHost = settings.getPageState();
        slotId = settings.getAuthor();
        level = settings.getPages();
        adUnitKey = settings.getChapter();
        sourceTag = settings.getBookName();
        groupId = adHost.getPositionKey();
        listener = settings.getCover();
        statsSink = settings.getPageListener();
        appContext = settings.getContext();
        orderIndex = settings.getMargin();
        config = settings.getProgress();
        maxCount = settings.getLineSpacing();
        loading = false;
        logTag = adHost.getFullKey() + StringDecoder.decode(new byte[]{},
                new byte[]{});
        loaders = new ArrayList<>();
        sortByPrice = AdConfigManager.getInstance().isSortEnabled();
        debugLog = new StringBuffer();
        auditLog = debugLog;
        shouldReport = settings.isNightMode();
        preferBidding = settings.isKeepScreenOn();
        adType = settings.getSubtitle();
        templateId = settings.getFontSize();
        bannerMode = false;
    }

    public AdWaterfall getNext() {
        return next;
    }

    public AdLoader findCached(AdLoader loader, boolean includeFailed) {
        return AdLoaderSelector.chooseBestLoader(adUnitKey, adHost, loader, includeFailed);
    }

    public boolean isBannerMode() {
        return bannerMode;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setHead(AdLoader loader) {
        // Both ends are pointed at the loader before any check, and the loader's own prev and next
        // links are left untouched.
        debugLog.append(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        this.headLoader = loader;
        this.tailLoader = loader;
        // A loader with no owning waterfall reaches detachLoader with a null owner through
        // dropLoader, which only logs stray links and does not destroy it. Head and tail are then
        // set again and the loader is claimed by this waterfall. A loader already owned elsewhere
        // keeps its owner.
        if (loader.getWaterfall() == null) {
            debugLog.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            dropLoader(loader);
            this.headLoader = loader;
            this.tailLoader = loader;
            loader.setWaterfall(this);
        }
    }

    /**
     * Only headLoader is cleared. tailLoader and the loaders' links stay as they were, yet isEmpty
     * reports true afterwards.
     */
    public void clearHead(boolean cancel) {
        AdLoader head = this.headLoader;
        if (head == null) {
            return;
        }
        if (cancel) {
            head.cancel();
        }
        this.headLoader = null;
    }

    public boolean hasHostSlot() {
        return getHost() != null && getHost().hasSlot(slotId);
    }

    /**
     * Loads only on the last waterfall of a chain, and only when detectCycle returns true. That
     * happens for an empty list, when every loader up to the end passes isReadyLoader, or after a
     * repeated loader was found and cut.
     */
    public void startIfIdle() {
        if (next == null && detectCycle()) {
            Logger.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            doLoad();
        }
    }

    /**
     * Routes by owner. If this waterfall owns the loader it is unlinked here; if another waterfall
     * owns it, the call is forwarded to that owner; if it has no owner, only leftover links are
     * logged. With A<->B<->C, removing B sets A.next to C, sets C.prev to A and clears B's links.
     * Destroy happens only in the owned branch, even when the loader was not found in the list.
     */
    private void detachLoader(AdLoader loader, boolean destroy) {
        if (loader == null) {
            return;
        }
        AdWaterfall owner = loader.getWaterfall();
        if (owner == this) {
            AdLoader cursor = this.headLoader;
            if (loader != cursor) {
                // Walks from the head; cursor ends as null if the loader is not in this list.
                while (cursor != null && cursor != loader) {
                    cursor = cursor.getNext();
                }
                if (cursor == this.headLoader) {
                    cursor = null;
                }
            }
            if (cursor != null) {
                // Removing the head only advances headLoader, and the order of checks means a
                // loader that is both head and tail takes this branch.
                if (cursor == this.headLoader) {
                    this.headLoader = cursor.getNext();
                } else if (cursor == this.tailLoader) {
                    this.tailLoader = cursor.getPrev();
                    if (cursor.getPrev() != null) {
                        cursor.getPrev().setNext(null);
                    }
                } else {
                    if (cursor.getPrev() != null) {
                        cursor.getPrev().setNext(cursor.getNext());
                    }
                    if (cursor.getNext() != null) {
                        cursor.getNext().setPrev(cursor.getPrev());
                    }
                }
                cursor.setPrev(null);
                cursor.setNext(null);
            }
            if (destroy) {
                loader.destroy();
            }
        } else if (owner != null) {
            owner.detachLoader(loader, destroy);
        } else if (loader.getPrev() != null || loader.getNext() != null) {
            debugLog.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Code 515 always reaches the listener, even when loader is null. Only the request event
     * report needs the loader, and it gets a null dispatcher when there is no host.
     */
    public void reportBidResult(AdLoader loader) {
        AdError2 errorInfo = new AdError2();
        errorInfo.setCode(515);
        errorInfo.setMessage(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        sendReport(errorInfo);
        if (loader == null) {
            return;
        }
        AdPosition position = loader.getPosition();
        AdSlotManager host = adHost;
        EventReporter2.reportAdRequest(position, host != null ? host.getDispatcher() : null, 515,
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    /**
     * Returns the zero-based index of target, or -1 only for an empty list. A target not in the
     * list yields the list length: in A,B,C, C gives 2 and an absent loader gives 3.
     */
    public int positionOf(AdLoader target) {
        AdLoader cursor = this.headLoader;
        if (cursor == null) {
            return -1;
        }
        int index = 0;
        while (cursor != null && cursor != target) {
            cursor = cursor.getNext();
            index++;
        }
        return index;
    }

    /**
     * Expects a non-empty list, since the head is dereferenced before any null check. Returns
     * false if any loader before until is not loaded, or is ready but not finished. The walk stops
     * at until, at the end of the list, or at the first loader whose order exceeds until's order.
     * until itself is never checked.
     */
    public boolean isChainReady(AdLoader until) {
        AdLoader cursor = this.headLoader;
        while (true) {
            if (cursor != until) {
                if (!cursor.loaded) {
                    return false;
                }
                if (cursor.ready && !cursor.finished) {
                    return false;
                }
                cursor = cursor.getNext();
                if (cursor == null || cursor.getOrder() > until.getOrder()) {
                    break;
                }
            } else {
                break;
            }
        }
        return true;
    }

    public void destroy() {
        // Clearing the listener turns sendReport into a no-op. Loaders are not destroyed here,
        // only the chained waterfalls are marked.
        destroyed = true;
        listener = null;
        if (next != null) {
            next.destroy();
        }
    }

    /**
     * Appends loader ids from from through until, inclusive. If until is never met, it appends to
     * the end of the list.
     */
    public void logChain(AdLoader from, AdLoader until) {
        AdLoader cursor = from;
        while (cursor != null) {
            debugLog.append(cursor.getLoaderId());
            debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (cursor == until) {
                cursor = null;
            } else {
                cursor = cursor.getNext();
            }
        }
    }

    public void removeLoader(AdLoader loader, boolean destroy) {
        debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getLoaderId())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(loader.getOrder())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        detachLoader(loader, destroy);
    }

    /**
     * Considers only ready loaders. The highest priority wins, then the higher weight, then the
     * larger order; a loader equal in all three keeps the earlier pick. For A(p2,w5,o1) and
     * B(p2,w5,o3), B wins. Returns null when the list is null, empty or has no ready loader.
     */
    public AdLoader pickBest(List<AdLoader> list) {
        AdLoader best = null;
        if (list == null || list.size() == 0) {
            return null;
        }
        for (AdLoader loader : list) {
            if (loader.ready) {
                if (best == null || best.getPriority() < loader.getPriority()) {
                    best = loader;
                } else if (best.getPriority() == loader.getPriority()) {
                    if (best.getWeight() < loader.getWeight()) {
                        best = loader;
                    } else if (best.getWeight() == loader.getWeight() && best.getOrder() < loader.getOrder()) {
                        best = loader;
                    }
                }
            }
        }
        return best;
    }

    /**
     * Returns false as soon as a loader fails isReadyLoader, and true when the end is reached or a
     * repeat is found. Repeats are detected through the HashSet, so AdLoader's equals and hashCode
     * decide what counts as the same loader.
     */
    public boolean detectCycle() {
        AdLoader cursor = this.headLoader;
        Set<AdLoader> seen = new HashSet<>();
        while (cursor != null) {
            if (isReadyLoader(cursor)) {
                if (seen.contains(cursor)) {
                    debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    logChain(this.headLoader, cursor);
                    debugLog.append(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    // cut the chain before the repeated loader
                    AdLoader prev = cursor.getPrev();
                    if (prev != null) {
                        prev.setNext(null);
                    }
                    // The whole accumulated debugLog, including the chain trace just written, goes
                    // out with error code 1.
                    EventReporter2.reportError(1, debugLog.toString());
                    return true;
                }
                seen.add(cursor);
                cursor = cursor.getNext();
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * getCurrentLoader calls this with true and isCurrent with false.
     */
    public abstract AdLoader findLoader(boolean includeFailed);


    private void startLoader(AdLoader loader) {
        // The started flag is shared with dispatchLoad, so a loader posted through postStart and
        // postLoad starts at most once. begin runs before the flag is set and before loadOne.
        if (loader.started) {
            return;
        }
        loader.begin();
        loader.started = true;
        loadOne(loader);
        // A bid record is written only when reportEnabled is set, using the position's channel,
        // key, effective eCPM and code, plus the current time.
        if (reportEnabled) {
            BidRecordCache.getInstance().recordBid(false, loader.getPosition().getAdChannel(), loader.getSlotName(),
                    loader.getPosition().getAdKey(), loader.getAdId(), loader.getPlatformLevel(),
                    loader.getPosition().getEffectiveEcpm(), loader.getPosition().getAdCode(), false, System.currentTimeMillis());
        }
    }

    
    public abstract void loadOne(AdLoader loader);

    /**
     * Counts from the head to the first null next link. Unlike detectCycle, it has no guard
     * against repeated loaders.
     */
    public int countLoaders() {
        AdLoader cursor = this.headLoader;
        int count = 0;
        while (cursor != null) {
            cursor = cursor.getNext();
            count++;
        }
        return count;
    }

    public void sendReport(AdError2 errorInfo) {
        if (listener == null) {
            return;
        }
        listener.onAdClosed2(errorInfo);
    }

    /**
     * The loader argument is not used; only the host's count for slotId changes, and getHost must
     * be non-null.
     */
    public void clearSlot(AdLoader loader) {
        getHost().incrementCount(slotId);
    }

    /**
     * Returns true only when a loader from the shared pool was made the head. It declines when
     * there is no host, when the host disallows loading, or when the pooled loader already belongs
     * to this host.
     */
    public boolean fallbackLoad(AdLoader slotHead) {
        AdSlotManager host = adHost;
        if (host == null) {
            return false;
        }
        if (!host.isLoadAllowed()) {
            Logger.info(logTag, logPrefix + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            return false;
        }
        // Looks up a loader for this host's source name, position key and scene id, passing false
        // as the last flag.
        AdLoader existingLoader = AdLoaderPool.getReporter().getAdOrLoad(adHost.getAdSourceName(), adHost.getPositionKey(), adHost.getSceneId(), false);
        if (existingLoader != null) {
            if (existingLoader.getSlotManager() == adHost) {
                Logger.info(logTag, logPrefix + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                return false;
            }
            Logger.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // With an empty slot, the loader returned by getAd becomes the head and usedFallback
            // is set.
            if (slotHead == null) {
                AdLoader replacement = AdLoaderPool.getReporter().getAd(adHost.getAdSourceName(), adHost.getPositionKey(), adHost.getSceneId());
                if (replacement != null) {
                    Logger.info(logTag, logPrefix + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    debugLog.append(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    setHead(replacement);
                    usedFallback = true;
                    return true;
                }
            } else if (slotHead.getPriority() < existingLoader.getPriority()) {
                Logger.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdLoader replacement2 = AdLoaderPool.getReporter().getAd(adHost.getAdSourceName(), adHost.getPositionKey(), adHost.getSceneId());
                if (replacement2 != null) {
                    debugLog.append(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    // The old head is unlinked without being destroyed. It is then handed to the
                    // host under groupId and to its own slot manager under its slot key, so it
                    // stays reachable.
                    removeLoader(slotHead, false);
                    reportTo(groupId, slotHead);
                    if (slotHead.getSlotManager() != null) {
                        slotHead.getSlotManager().addLoader(slotHead.getSlotKey(), slotHead);
                    }
                    debugLog.append(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    setHead(replacement2);
                    return true;
                }
            }
        } else {
            Logger.info(logTag, logPrefix + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // With nothing in the pool, a loader from the notifier pool is taken only when the
            // slot is empty and BottomAdPoolManager allows this position.
            boolean allowed = BottomAdPoolManager.getInstance().isAllowedForPosition(adHost.getPositionKey(), PositionConfigCache.getPositionConfig(adHost.getPositionKey()));
            if (slotHead != null || !allowed) {
                if (!allowed) {
                    Logger.debugChunked(logTag, StringDecoder.decode(new byte[]{},
                            new byte[]{}) + adHost.getPositionKey()
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            } else {
                Logger.info(logTag, logPrefix + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                AdLoader firstAvailable = AdLoaderPool.getNotifier().getLoader(adHost.getPositionKey());
                if (firstAvailable != null) {
                    Logger.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + firstAvailable.getLoaderId() + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + firstAvailable.getAdTag());
                    debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    setHead(firstAvailable);
                    usedFallback = true;
                    return true;
                }
            }
        }
        return false;
    }

    public void setTimeout(long millis) {
        timeout = millis;
    }

    public boolean isReportEnabled() {
        return reportEnabled;
    }

    public int getOrderIndex() {
        return orderIndex;
    }

    /**
     * Starts the loader only when its slot key matches this slotId and its load count is 0. slotId
     * must be non-null because equals is called on it.
     */
    public void checkAndFinish(@Nullable AdLoader loader) {
        if (loader == null) {
            return;
        }
        if (getSlotId().equals(loader.getSlotKey()) && loader.getLoadCount() == 0) {
            loader.start();
        }
    }

    public void setCurrentLoader(AdLoader loader) {
        setHead(loader);
    }

    public AdLoader getCurrentLoader() {
        return findLoader(true);
    }

    /**
     * Links the loader after the current tail without unlinking it from any earlier list, then
     * claims it for this waterfall. Its index is found by walking the whole list: appending C to
     * A,B gives index 2.
     */
    public void appendLoader(AdLoader loader) {
        debugLog.append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(loader.getLoaderId())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(loader.getOrder())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (this.headLoader == null) {
            this.headLoader = loader;
        } else {
            this.tailLoader.setNext(loader);
            loader.setPrev(this.tailLoader);
        }
        this.tailLoader = loader;
        loader.setWaterfall(this);
        int index = positionOf(loader);
        loader.setIndex(index);
    }

    /**
     * Compares by identity with the loader that findLoader(false) returns.
     */
    public boolean isCurrent(AdLoader loader) {
        AdLoader current = findLoader(false);
        return current != null && current == loader;
    }

    public boolean isBiddingEnabled() {
        return biddingEnabled;
    }

    public boolean isEmpty() {
        return headLoader == null;
    }

    public AdSlotManager getHost() {
        return adHost;
    }

    public boolean isFallbackUsed() {
        return usedFallback;
    }

    public abstract void showAd(Activity activity, int position);

    /**
     * Averages and ranks the bid prices, resolves channel info for each bidder, stores the result
     * map and pushes the chosen info to the host and along the chain. priceMap must be non-null.
     * The caller's map gains an extra average entry.
     */
    public void applyBidPrices(Map<String, Double> priceMap, AdWaterfall waterfall) {
        String maxKey = StringDecoder.decode(new byte[]{},
                new byte[]{});
        AdSlotManager.AdStatsHelper statsHelper = new AdSlotManager.AdStatsHelper(adHost);
        ChannelResolver.ChannelInfo defaultInfo;
        double avgPrice;
        double maxPrice;
        Map<String, ChannelResolver.ChannelInfo> infoMap;
        if (priceMap.size() > 0) {
            infoMap = new HashMap<>();
            double total = 0.0;
            maxPrice = 0.0;
            int valid = 0;
            for (Map.Entry<String, Double> entry : priceMap.entrySet()) {
                double price = entry.getValue().doubleValue();
                String name = entry.getKey();
                // Negative prices are left out of both the average and the maximum. For {a:2.0,
                // b:4.0, c:-1.0}: valid is 2, total is 6, avgPrice is 3 and maxPrice is 4 with
                // maxKey b.
                if (price < 0.0) {
                    continue;
                }
                valid++;
                if (maxPrice < price) {
                    maxKey = name;
                    maxPrice = price;
                }
                total += price;
            }
            // Keeps avgPrice at 0 when no valid price exists, so valid is never used as a zero
            // divisor. If no price is above 0, maxPrice stays 0 and maxKey keeps its initial
            // value.
            if (total > 0.0) {
                avgPrice = total / valid;
            } else {
                avgPrice = 0.0;
            }
            // The average is stored as one more priced entry, so the loop below also resolves
            // channel info for it.
            priceMap.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), avgPrice);
            defaultInfo = null;
            for (Map.Entry<String, Double> entry : priceMap.entrySet()) {
                String name = entry.getKey();
                String displayName;
                if (StringDecoder.decode(new byte[]{},
                        new byte[]{}).equals(name)) {
                    displayName = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    displayName = name;
                }

                ChannelResolver.ChannelInfo chInfo;
                if (waterfall != null) {
                    double price = entry.getValue().doubleValue();
                    boolean useMax;
                    // a negative price falls back to the highest price
                    if (price < 0.0) {
                        useMax = true;
                        price = maxPrice;
                    } else {
                        useMax = false;
                    }

                    Logger.info(logTag, logPrefix + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + adType
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + displayName + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + price
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}));

                    // A null result is still stored in infoMap, and the null branch asks
                    // AdConfigManager for the ad unit's position config.
                    chInfo = ChannelResolver.findChannel(templateId, adType, orderIndex, price, name);
                    // defaultInfo is taken from each entry, in the map's iteration order, while it
                    // is still null, and is overwritten by the maxKey entry's result. It can
                    // therefore end as null.
                    if (defaultInfo == null || name.equals(maxKey)) {
                        defaultInfo = chInfo;
                    }

                    if (chInfo == null) {
                        Logger.warn(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + adType + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + displayName
                                + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + price
                                + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        AdConfigManager.getInstance().requestPosition(waterfall.getAdUnitKey());
                    } else {
                        chInfo.startValue = maxPrice;
                        chInfo.endValue = avgPrice;
                        chInfo.lookupKey = maxKey;
                        if (useMax) {
                            // Only an entry whose negative price was replaced by the maximum gets
                            // maxKey as its type name.
                            chInfo.typeName = maxKey;
                        }

                        Logger.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + adType + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + displayName
                                + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + price
                                + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + chInfo.describe());

                        statsHelper.setAdListener(chInfo);
                    }
                } else {
                    // Without a waterfall, no channel is resolved and every name maps to null.
                    chInfo = null;
                }

                infoMap.put(name, chInfo);
            }

            // Only level 0 attaches info to its own loaders, looked up by each loader's response
            // key. Missing entries get info built from max, avg and maxKey. Each loader's response
            // must be non-null.
            if (level == 0) {
                for (AdLoader loader = this.headLoader; loader != null; loader = loader.getNext()) {
                    ChannelResolver.ChannelInfo loaderInfo = infoMap.get(loader.getResponse().getKey());
                    if (loaderInfo == null) {
                        loaderInfo = ChannelResolver.ChannelInfo.create(adType, maxPrice, avgPrice, maxKey);
                    }
                    loader.setChannelInfo(loaderInfo, null);
                }
            }
        } else {
            // An empty price map leaves resultMap null, and the chain info is built from zero
            // prices and the initial maxKey.
            infoMap = null;
            defaultInfo = null;
            maxPrice = 0.0;
            avgPrice = 0.0;
        }

        this.resultMap = infoMap;
        ChannelResolver.ChannelInfo chainInfo = defaultInfo;
        if (defaultInfo == null) {
            chainInfo = ChannelResolver.ChannelInfo.create(adType, maxPrice, avgPrice, maxKey);
        }

        if (this.getHost() != null) {
            this.getHost().applyChannel(this.slotId, chainInfo);
        }

        // Every waterfall from the given one onward shares infoMap. chainResult is set only on the
        // ChainWaterfall instances after it, not on the given waterfall itself.
        AdWaterfall loadHelper = waterfall;
        while (loadHelper != null) {
            loadHelper.resultMap = infoMap;
            loadHelper = loadHelper.next;
            if (loadHelper instanceof ChainWaterfall) {
                ((ChainWaterfall) loadHelper).chainResult = chainInfo;
            }
        }
    }

    public AdLoader[] dispatchLoadAll(AdLoader before, boolean include) {
        return AdLoaderSelector.selectBestLoaders(adUnitKey, adHost, before, include, false);
    }

    /**
     * Moves the loader to the front. It is first detached, without being destroyed, from whichever
     * waterfall owns it. Calling this on the current head changes nothing.
     */
    public void insertLoader(AdLoader loader) {
        debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(loader.getLoaderId())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(loader.getOrder())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (loader == this.headLoader) {
            return;
        }

        debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        removeLoader(loader, false);
        if (this.headLoader != null) {
            this.headLoader.setPrev(loader);
            loader.setNext(this.headLoader);
            // If the old head was the only loader, it becomes the tail.
            if (this.headLoader.getNext() == null) {
                this.tailLoader = this.headLoader;
            }
        } else {
            loader.setPrev(null);
            loader.setNext(null);
            this.tailLoader = loader;
        }

        this.headLoader = loader;
        loader.setWaterfall(this);
        // After the move positionOf gives 0: inserting C into A,B gives C,A,B with C at index 0.
        int index = positionOf(loader);
        loader.setIndex(index);
    }

    public AdLoader fetchFromPool(boolean non_blocking, boolean batch) {
        return adHost.selectBestLoader(non_blocking, batch);
    }

    public AdLoader fetchNext(boolean level) {
        return fetchFromPool(level, false);
    }

    /**
     * True for an empty list, or when every loader has loaded and none is ready.
     */
    public boolean isExhausted() {
        AdLoader cursor = headLoader;
        while (cursor != null) {
            if (!cursor.loaded) {
                return false;
            }
            if (cursor.ready) {
                return false;
            }
            cursor = cursor.getNext();
        }
        return true;
    }

    public abstract boolean isAvailable();

    /**
     * Posted to the main thread; dispatchLoad shares the started guard with startLoader.
     */
    public void postLoad(final AdLoader loader) {
        ThreadHelper.postToMain(() -> dispatchLoad(loader), false);
    }

    /**
     * Unlike startLoader, this hands the loader to dispatchLoadHook and records no bid.
     */
    private void dispatchLoad(AdLoader loader) {
        if (loader.started) {
            return;
        }
        loader.begin();
        loader.started = true;
        dispatchLoadHook(loader);
    }

    public abstract void dispatchLoadHook(AdLoader loader);

    /**
     * Overridable test used by detectCycle to decide whether the walk goes on.
     */
    public boolean isReadyLoader(AdLoader loader) {
        return loader.isAvailable();
    }

    public int getLevel() {
        return level;
    }

    public AdLoader createLoader(String key, int i) {
        return adHost.createLoader(key, slotId, i);
    }

    public void addObserver(Observer o) {
        // NO-OP base hook
    }

    /**
     * Requires the exact same runtime class, so even a subclass of this class is rejected. A null
     * argument fails on getClass.
     */
    public void setNext(AdWaterfall next) {
        if (next.getClass() != getClass()) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            this.next = next;
        }
    }

    public void postStart(final AdLoader loader) {
        ThreadHelper.postToMain(() -> startLoader(loader), false);
    }

    /**
     * Returns true when the loader is dropped by the source filter. When the debug filter is on
     * and filterKey is non-empty, that key replaces the loader's source name before matching. An
     * empty source name returns false without filtering. A match sets status 8 and the dropped
     * flag.
     */
    public boolean validateAd(AdLoader loader) {
        String srcName = loader.sourceInfo.getSourceName();
        if (DebugConfig.isFilterEnabled() && !TextUtils.isEmpty(SourceFilter.filterKey)) {
            loader.sourceInfo.setSourceName(SourceFilter.filterKey);
            srcName = SourceFilter.filterKey;
        }
        if (!TextUtils.isEmpty(srcName)) {
            Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}) + loader.getLoaderName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (SourceFilter.matchesFilter(loader.getLoaderId(), srcName)) {
                Logger.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + srcName
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                loader.setStatus(8);
                loader.setDropped(true);
                return true;
            } else {
                Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}) + srcName
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
        return false;
    }

    /**
     * Registers the loader with the host under the given key; fallbackLoad passes groupId.
     */
    public void reportTo(String eventType, AdLoader loader) {
        adHost.addLoader(eventType, loader);
    }

    public String getSlotId() {
        return slotId;
    }

    public AdError2 buildLoadError(AdLoader loader, boolean attempted, boolean pending) {
        // status 8 is set when the source filter drops the loader
        String message = attempted
                ? loader.hasStatus(8)
                ? StringDecoder.decode(new byte[]{},
                new byte[]{})
                : StringDecoder.decode(new byte[]{},
                new byte[]{})
                : StringDecoder.decode(new byte[]{},
                new byte[]{});
        // Status 8 always yields 605. Otherwise a loader neither attempted nor pending yields
        // -500, and every other case yields 503; for example attempted false and pending true
        // gives 503.
        int code = loader.hasStatus(8) ? 605 : !attempted && !pending ? -500 : 503;
        return new AdError2(code, message);
    }

    /**
     * The base returns null, so callers must handle a missing holder.
     */
    public AdLoaderHolder getAuctionInfo() {
        return null;
    }

    public abstract void doLoad();

    public abstract void requestAd();

    public abstract void resetState();

    public long getTimeout() {
        return timeout;
    }

    /**
     * Returns the first loader that has not loaded yet, or null when all have loaded or the list
     * is empty.
     */
    public AdLoader findFirstValid() {
        AdLoader cursor = this.headLoader;
        while (cursor != null) {
            if (!cursor.loaded) {
                return cursor;
            }
            cursor = cursor.getNext();
        }
        return null;
    }

    /**
     * Ranks by priority, then weight, then order, where larger means greater. Two non-null loaders
     * equal in all three give -1, never 0. A null loader ranks below a non-null one, and two nulls
     * give 0.
     */
    public int compareLoaders(AdLoader left, AdLoader right) {
        if (left != null && right != null) {
            if (left.getPriority() == right.getPriority()) {
                if (left.getWeight() == right.getWeight()) {
                    return left.getOrder() > right.getOrder() ? 1 : -1;
                } else {
                    return left.getWeight() > right.getWeight() ? 1 : -1;
                }
            } else {
                return left.getPriority() > right.getPriority() ? 1 : -1;
            }
        } else if (left != null && right == null) {
            return 1;
        } else {
            return left == null && right != null ? -1 : 0;
        }
    }

    public String getAdUnitKey() {
        return adUnitKey;
    }

    /**
     * Destroys the loader only when some waterfall owns it, since detachLoader destroys only in
     * that case.
     */
    public void dropLoader(AdLoader loader) {
        removeLoader(loader, true);
    }

    /**
     * Uses findLoader(true) and returns null when no loader is found.
     */
    public AdPosition getAdInfo() {
        AdLoader loader = getCurrentLoader();
        return loader != null ? loader.getAdInfo() : null;
    }
}
