/*
 * Keeps cached ad loaders grouped by position key, each group held as a concurrent sorted set of
 * AdLoaderEntry objects, and hands them out on request. Loaders enter through putLoaders or
 * addLoader2, and both then call limitLoaders to trim the group to the configured retry count.
 * Requests go through fetchLoaders (up to two loaders) or pollLoader (one loader). Both first run
 * cleanExpired to drop expired, stale or loading entries, then apply block-list and filter checks,
 * then use pickBestLoader to re-rank equal-priced entries by platform match and load time.
 * Removals are reported through reportLoaderState and onLoaderDiscarded, and a subclass can react
 * to a group becoming empty by overriding onEmpty.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * Loader pool managing store, retrieval and filtering.
 */
public abstract class AdLoaderPool {
    /**
     * Prefix for every log line this pool writes; the tagged constructor appends its tag to it, so
     * each pool instance can carry its own tag.
     */
    public String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * When true, limitLoaders returns at once, so groups are no longer trimmed; adding, fetching
     * and cleanup still run.
     */
    public boolean closed = false;

    /**
     * Position key to group of entries. ConcurrentHashMap lets several threads look up and replace
     * groups. ConcurrentSkipListSet iterators are weakly consistent, so the loops below can remove
     * entries while iterating without a ConcurrentModificationException. putWithoutEntry can
     * replace a whole group, so a set reference obtained earlier may no longer be the one stored
     * under its key.
     */
    public final Map<String, ConcurrentSkipListSet<AdLoaderEntry>> loaderSets = new ConcurrentHashMap<>();

    /**
     * Holds one shared instance of each of four helper types, created when the class is first
     * loaded; each getter returns that same instance on every call.
     */
    public static class Factories {
        private static final AdLoaderRegistry notifier = new AdCacheManager();
        private static final AdLoaderManager reporter = new AdLoaderCache2();

        private static final AdLoaderCache logSink = new LogSinkImpl();
        private static final ImpressionTracker sink = new AdCacheManager2();

        private Factories() {
        }

        public static AdLoaderRegistry notifier() {
            return notifier;
        }

        public static AdLoaderManager reporter() {
            return reporter;
        }

        public static AdLoaderCache logSink() {
            return logSink;
        }

        public static ImpressionTracker sink() {
            return sink;
        }
    }

    /**
     * Unlike the Factories getters, this builds a new registry on every call, keyed by the string
     * from StringDecoder followed by the position key.
     */
    public static AdLoaderRegistry forKey(String positionKey) {
        return new AdCacheManager(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionKey);
    }

    /**
     * Builds a new logging sink on every call, named by the decoded string followed by the
     * position key.
     */
    public static AdLoaderCache createLoggerFor(String positionKey) {
        return new LogSinkImpl(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionKey);
    }

    /**
     * Builds a new tracker on every call for the given key, passing true as its second argument.
     */
    public static ImpressionTracker forTag(String positionKey) {
        return new AdCacheManager2(positionKey, true);
    }

    /**
     * Leaves logTag at its field default.
     */
    public AdLoaderPool() {

    }

    /**
     * Extends the default logTag with a decoded separator and the given tag, so the instance's log
     * lines show which pool wrote them.
     */
    public AdLoaderPool(String tag) {
        logTag += StringDecoder.decode(new byte[]{}, new byte[]{}) + tag;
    }

    /**
     * Static shortcuts that return the shared Factories instances and never create new ones.
     */
    public static AdLoaderRegistry getNotifier() {
        return Factories.notifier();
    }

    public static AdLoaderManager getReporter() {
        return Factories.reporter();
    }

    public static ImpressionTracker getSink() {
        return Factories.sink();
    }

    public static AdLoaderCache getLogSink() {
        return Factories.logSink();
    }

    /**
     * Pick a loader from loader list
     *
     * @param request    ad request
     * @param entry      next exists one
     * @param entryQueue the queue
     * @return Loader pick result
     */
    private AdLoaderEntry pickBestLoader(AdRequest request, AdLoaderEntry entry, ConcurrentSkipListSet<AdLoaderEntry> entryQueue) {
        // Starts from the entry the caller already chose. That entry comes back unchanged when the
        // request names neither a platform nor a sub-platform, or when no other usable entry has
        // exactly the same price.
        AdLoaderEntry pickEntry = entry;

        String pairKey = request.getPositionKey();
        String sceneId = request.getPlatform();
        String subtitle = request.getSubPlatform();
        // bypassFilter turns off the fresh-loader skip below, and isFilterEnabled turns on the
        // LoaderFilter check; both come from the request.
        boolean bypassFilter = request.isBypassFilter();
        boolean debugMode = request.isFilterEnabled();

        // Re-ranking only matters when the request names a platform or sub-platform to match
        // against; otherwise the scan is skipped entirely.
        if (!TextUtils.isEmpty(sceneId) || !TextUtils.isEmpty(subtitle)) {
            // Reference price. Peers count as candidates only when their getPrice equals this
            // value exactly, since double values are compared with ==.
            double entryEcpm = entry.loader.getPrice();

            List<AdLoaderEntry> candidateEntries = new ArrayList<>();

            for (AdLoaderEntry ent : entryQueue) {
                AdLoader loader = ent.loader;
                // Entries with no loader, entries that have expired and loaders that are still
                // loading cannot be served, so they never become candidates.
                if (loader != null && !ent.isExpired() && !loader.isLoading()) {
                    // The starting entry is not compared with itself. It is added at the front
                    // only when the first equal-priced peer turns up, so the candidate list is
                    // either empty or holds the starting entry plus at least one peer.
                    if (ent != entry) {
                        // Under the primary flow, fresh loaders (priority 0 and not yet fetched)
                        // are held back unless the request bypasses the filter.
                        if (!bypassFilter && isPrimaryFlowEnabled() && isFreshLoader(loader)) {
                            Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + pairKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSceneIdText() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (loader.getSlot() == null ? "" : loader.getSlot().getPositionType()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            continue;
                        }

                        // When the request enables filtering, loaders rejected by LoaderFilter are
                        // left out of the candidates but do not end the scan.
                        if (debugMode && LoaderFilter.isFiltered(loader)) {
                            continue;
                        }
                        // The scan stops at the first usable peer whose price differs, in set
                        // iteration order. The candidates are therefore the equal-priced peers met
                        // before that point.
                        if (entryEcpm == loader.getPrice()) {
                            if (candidateEntries.size() == 0) {
                                candidateEntries.add(entry);
                            }
                            candidateEntries.add(ent);
                        } else {
                            // 目前是按价格排序的，出现一个不相等就找到最大的一个
                            break;
                        }
                    }
                }
            }

            // Ranks candidates in three tiers. First come loaders whose getSubtitle equals the
            // request platform, then loaders whose getPlatformName equals the request
            // sub-platform, then all others; within a tier the earlier load time wins. For
            // example, if A's subtitle matches and B matches only by platform name, A sorts first.
            // If both match by subtitle with load times 100 and 250, the one at 100 sorts first.
            if (candidateEntries.size() > 0) {
                Collections.sort(candidateEntries, (o1, o2) -> {
                    boolean sourceMatched = o1.loader.getSubtitle().equals(sceneId);
                    boolean sourceMatched2 = o2.loader.getSubtitle().equals(sceneId);

                    // A null platform name counts as no match instead of being dereferenced.
                    boolean sceneMatched = o1.loader.getPlatformName() == null
                            ? false : o1.loader.getPlatformName().equals(subtitle);

                    boolean sceneMatched2 = o2.loader.getPlatformName() == null
                            ? false : o2.loader.getPlatformName().equals(subtitle);

                    // source matched
                    if (sourceMatched && sourceMatched2) {
                        return o1.getLoadTime() < o2.getLoadTime() ? -1 : 1;
                    }

                    if (sourceMatched) {
                        return -1;
                    }

                    if (sourceMatched2) {
                        return 1;
                    }

                    // ad position matched
                    if (sceneMatched && sceneMatched2) {
                        return o1.getLoadTime() < o2.getLoadTime() ? -1 : 1;
                    }
                    if (sceneMatched) {
                        return -1;
                    }

                    if (sceneMatched2) {
                        return 1;
                    }

                    // Neither entry matches anything, so only the load time orders them.
                    return o1.getLoadTime() < o2.getLoadTime() ? -1 : 1;
                });

                // log
                logLoaderList(candidateEntries, pairKey, sceneId, subtitle);

                // pick
                pickEntry = candidateEntries.get(0);

                // The head of the sorted candidates replaces the caller's entry and is logged with
                // its subtitle and scene id.
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + pairKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + pickEntry.loader.getSubtitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + pickEntry.loader.getSceneIdText());
            } else {
                // No equal-priced peer qualified, so the caller's entry stays the pick and only
                // that is logged.
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + pairKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + entry.loader.getSceneIdText());
            }
        }
        // Never null when a non-null entry is passed in, because the result is either that entry
        // or a candidate from the list.
        return pickEntry;
    }

    /**
     * Builds one multi-line info message. A header carries the key and both request platforms,
     * then one line per candidate in sorted order with subtitle, platform name, scene id, source
     * type, ecpm and load time.
     */
    private void logLoaderList(List<AdLoaderEntry> loaderList, String pairKey, String sceneId, String subtitle) {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(pairKey)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(sceneId)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(subtitle)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.CHINA);
        for (AdLoaderEntry entry : loaderList) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(entry.loader.getSubtitle())
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(entry.loader.getPlatformName())
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(entry.loader.getSceneIdText())
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(entry.loader.getAdSource().getSourceType())
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(entry.loader.getEcpm())
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(entry.getLoadTime())
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Logged once, after all candidates are appended, so the whole ranking appears as a single
        // log record.
        Logger.info(logTag, sb.toString());
    }

    /**
     * Gives each entry a consecutive level pointer in set iteration order. For example, three
     * entries with initialPosition 1 receive 1, 2 and 3. A null set is ignored.
     */
    private void updatePositions(ConcurrentSkipListSet<AdLoaderEntry> loaders, int initialPosition) {
        if (loaders == null) {
            return;
        }
        int i = initialPosition;
        for (AdLoaderEntry entry : loaders) {
            entry.loader.setAdLevelPointer(i);
            i++;
        }

    }

    private boolean hasReadyLoaders(String pairKey) {
        boolean hasReadyLoader = false;
        if (pairKey != null) {
            if (loaderSets.containsKey(pairKey)) {
                ConcurrentSkipListSet<AdLoaderEntry> loaders = loaderSets.get(pairKey);
                if (loaders != null && !loaders.isEmpty()) {
                    cleanExpired(loaders);
                }

                List<AdLoaderEntry> filteredLoaders = new ArrayList<>();
                if (loaders != null) {
                    for (AdLoaderEntry theEntry : loaders) {
                        AdLoader theLoader = theEntry.loader;
                        if (theLoader != null) {
                            if (theLoader.getPriority() > 0) {
                                filteredLoaders.add(theEntry);
                            }
                        }
                    }
                }

                hasReadyLoader = !filteredLoaders.isEmpty();
            }
        }

        return hasReadyLoader;
    }

    private void limitLoaders(ConcurrentSkipListSet<AdLoaderEntry> originalLoaders, AdLoader primeLoader) {
        // A closed pool keeps whatever groups it has and stops trimming them.
        if (closed) {
            return;
        }
        // The size check guarantees that first() below has an element, since
        // ConcurrentSkipListSet.first throws on an empty set.
        if (originalLoaders != null && originalLoaders.size() >= 1) {
            ConcurrentSkipListSet<AdLoaderEntry> newLoaders = null;

            // The set's first entry in its own ordering is passed to onLoaderDiscarded as the
            // loader that takes over from any entry removed here.
            AdLoaderEntry highEntry = originalLoaders.first();
            AdLoader highLoader = highEntry.loader;
            AdLoader mainLoader;
            // mainLoader decides which loaders its slot still treats as current. The caller's
            // loader is used when given; otherwise the first entry's loader is used.
            if (primeLoader == null) {
                mainLoader = highLoader;
            } else {
                mainLoader = primeLoader;
            }

            // The configured retry count is the cap: cache-only candidates beyond this number may
            // be dropped.
            int requestNumber = AdConfigManager.getInstance().getRetryCount();

            // Nothing is trimmed while the group is at or below the cap. For example, with a cap
            // of 3, a group of 3 is left as is and a group of 4 is examined.
            if (originalLoaders.size() > requestNumber) {
                newLoaders = new ConcurrentSkipListSet<>();
                Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + requestNumber + StringDecoder.decode(new byte[]{}, new byte[]{}) + originalLoaders.size());

                List<AdLoaderEntry> cachedLoaders = new ArrayList<>();
                // Sorts each entry into one of three paths. Non-cache-only entries are kept.
                // Expired cache-only entries are removed at once. Cache-only entries with priority
                // 0 that are not loading become trim candidates, and all other cache-only entries
                // are kept.
                for (AdLoaderEntry theEntry : originalLoaders) {
                    AdLoader theLoader = theEntry.loader;
                    if (theLoader.isCacheOnly()) {
                        boolean needRemove = theEntry.isExpired();
                        if (needRemove) {
                            // Removal goes straight to the stored set during iteration, so an
                            // expired entry is gone even if the rebuild below is skipped.
                            boolean removed = originalLoaders.remove(theEntry);

                            Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + theLoader.getSubtitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + theLoader.getSceneIdText() + StringDecoder.decode(new byte[]{}, new byte[]{}) + theLoader.getPrice() + StringDecoder.decode(new byte[]{}, new byte[]{}) + removed + StringDecoder.decode(new byte[]{}, new byte[]{}) + Integer.toHexString(theEntry.hashCode()));
                            // The removed loader is handed on with the group's first loader as its
                            // replacement.
                            onLoaderDiscarded(theLoader, highLoader);
                        } else {
                            if (theLoader.getPriority() == 0 && !theLoader.isLoading()) {
                                cachedLoaders.add(theEntry);
                            } else {
                                newLoaders.add(theEntry);
                            }
                        }
                    } else {
                        newLoaders.add(theEntry);
                    }
                }

                // Trim candidates are ordered by falling ecpm, and on equal ecpm the later load
                // time comes first. For example, ecpm 5 sorts before ecpm 3, and two entries at
                // ecpm 5 loaded at 100 and 200 sort as 200 then 100.
                Collections.sort(cachedLoaders, (o1, o2) -> {
                    double o1Price = o1.loader.getEcpm();
                    double o2Price = o2.loader.getEcpm();
                    if (o1Price > o2Price) {
                        return -1;
                    } else if (o1.loader.getEcpm() < o2.loader.getEcpm()) {
                        return 1;
                    } else {
                        return o1.getLoadTime() <= o2.getLoadTime() ? 1 : -1;
                    }
                });

                Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedLoaders.size());

                // The first requestNumber candidates in that order are kept. Each later one is
                // removed only if it is not the current loader of mainLoader's slot or of its own
                // slot manager and has no load count left. With a cap of 2 and 4 candidates, only
                // the third and fourth are checked.
                if (cachedLoaders.size() > requestNumber) {
                    int addCount = 0;
                    for (AdLoaderEntry theEntry : cachedLoaders) {
                        addCount++;
                        if (addCount <= requestNumber) {
                            newLoaders.add(theEntry);
                        } else {
                            AdLoader theLoader = theEntry.loader;

                            boolean blockedForIndexedLoader = mainLoader.getSlot() != null
                                    && mainLoader.getSlot().isCurrentLoader(theLoader);

                            boolean blockedForCachedLoader = theLoader.getSlotManager() != null
                                    && theLoader.getSlotManager().isCurrentLoader(theLoader);

                            // A positive load count means the loader may still load again, so it
                            // is kept.
                            boolean noRetry = theLoader.getLoadCount() <= 0;

                            if (!blockedForIndexedLoader && !blockedForCachedLoader && noRetry) {
                                boolean removed = originalLoaders.remove(theEntry);
                                Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}) + theLoader.getSubtitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + theLoader.getSceneIdText() + StringDecoder.decode(new byte[]{}, new byte[]{}) + theLoader.getPrice() + StringDecoder.decode(new byte[]{}, new byte[]{}) + removed + StringDecoder.decode(new byte[]{}, new byte[]{}) + Integer.toHexString(theEntry.hashCode()));
                                onLoaderDiscarded(theLoader, highLoader);
                            } else {
                                newLoaders.add(theEntry);
                                // A protected overflow candidate stays in the group, and its hash
                                // is logged so that log line can be matched with later dumps.
                                Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}) + theLoader.getSubtitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + theLoader.getSceneIdText() + StringDecoder.decode(new byte[]{}, new byte[]{}) + theLoader.getPrice() + StringDecoder.decode(new byte[]{}, new byte[]{}) + Integer.toHexString(theEntry.hashCode()));
                            }
                        }
                    }
                } else {
                    // With no more candidates than the cap, every candidate survives.
                    newLoaders.addAll(cachedLoaders);
                }

                // The group is rebuilt from the kept entries only when some were kept and the
                // count differs from the set's current size. The current size already excludes the
                // entries removed above. For example, with 5 entries, if 1 expired entry is
                // removed the size is 4; if 3 entries are kept, the set is replaced with those 3.
                if (newLoaders.size() > 0 && newLoaders.size() != originalLoaders.size()) {
                    originalLoaders.clear();
                    originalLoaders.addAll(newLoaders);
                }

                // Debug dump of the resulting group. For each entry it shows whether the priority
                // is 0, the time since its load time divided by 1000, and the ecpm.
                if (SdkFacade.isDebugLogEnabled()) {
                    for (AdLoaderEntry theEntry : originalLoaders) {
                        AdLoader theLoader = theEntry.loader;
                        Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + theLoader.getSubtitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + theLoader.getSceneIdText() + StringDecoder.decode(new byte[]{}, new byte[]{}) + Integer.toHexString(theEntry.hashCode()) + StringDecoder.decode(new byte[]{}, new byte[]{}) + (theLoader.getPriority() == 0) + StringDecoder.decode(new byte[]{}, new byte[]{}) + (SystemClock.elapsedRealtime() - theEntry.getLoadTime()) / 1000L + StringDecoder.decode(new byte[]{}, new byte[]{}) + theLoader.getEcpm());
                    }
                }
            }
        }
    }

    /**
     * Fallback for removeLoader when set.remove finds no equal entry. It matches by loader
     * identity instead, drops that entry from a copy, and stores the copy as a new set under the
     * key. The new set is stored even when no entry matched, and a null entry leaves the map
     * untouched.
     */
    private void putWithoutEntry(String positionKey, ConcurrentSkipListSet<AdLoaderEntry> originalSet, AdLoaderEntry theEntry) {
        if (theEntry != null) {
            Logger.warn(logTag,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + theEntry.loader.getSceneIdText());
            List<AdLoaderEntry> entryList = new ArrayList<>(originalSet);
            AdLoaderEntry myEntry = null;

            for (AdLoaderEntry entry : entryList) {
                // Compares loader references rather than entries, because the probe entry built by
                // removeLoader has a new timestamp.
                if (entry.loader == theEntry.loader) {
                    myEntry = entry;
                    break;
                }
            }
            if (myEntry != null) {
                entryList.remove(myEntry);
            }

            ConcurrentSkipListSet<AdLoaderEntry> newSet = new ConcurrentSkipListSet<>(entryList);
            loaderSets.put(positionKey, newSet);
        }
    }

    private void onLoaderDiscarded(AdLoader theLoader, AdLoader newLoader) {
        // With the primary flow disabled, a discarded loader is only logged and no further action
        // is taken.
        if (!AdConfigManager.getInstance().isPrimaryFlowEnabled()) {
            Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + theLoader.getAdSource().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + theLoader.getSubtitle() + " " + theLoader.getSceneIdText() + " " + theLoader.getPrice() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + theLoader.getSubtitle() + " " + theLoader.getSceneIdText() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Only loaders with priority 0 are passed to AdLoaderHelper.showAd together with their
        // replacement; a loader without a slot gets a warning instead.
        if (theLoader != null && theLoader.getPriority() == 0) {
            Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + theLoader.getAdSource().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + theLoader.getSubtitle() + " " + theLoader.getSceneIdText() + " " + theLoader.getPrice() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (theLoader.getSlot() != null) {
                AdLoaderHelper.showAd(theLoader, newLoader);
            } else {
                Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + theLoader.getAdSource().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + theLoader.getSubtitle() + " " + theLoader.getSceneIdText() + " " + theLoader.getPrice() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Loaders with a non-zero priority reach this point and are only logged.
        Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + theLoader.getAdSource().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + theLoader.getSubtitle() + " " + theLoader.getSceneIdText() + " " + theLoader.getPrice() + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Sends one stat event for a loader that left the pool. cleanExpired passes action 1 for
     * expiry, 3 with the stale state for stale loaders, and 2 for loaders still loading. A null
     * loader sends nothing.
     */
    private void reportLoaderState(AdLoader theLoader, int theAction, int childAction) {
        if (theLoader == null) {
            return;
        }
        AdPosition theAdPosition = theLoader.getStatInfo();

        AdSlotManager outcase = theLoader.getSlot();
        String yuanyin = null;
        // The slot's ad-pos id is the event key. When it is non-empty, a dump of that key's group
        // is attached to the loader's stat info.
        String thatKey = (outcase != null ? theLoader.getSlot().getAdPosId() : null);
        if (!TextUtils.isEmpty(thatKey)) {
            theAdPosition.setPoolDump(dumpSet(thatKey));
        }
        // action 3 carries the stale state (4, 8 or 2) that caused the removal
        if (theAction == 3) {
            if (childAction == 4 || childAction == 8) {
                yuanyin = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (childAction == 2) {
                yuanyin = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
        EventReporter2.sendEvent(theAdPosition, thatKey, theAction, theLoader.getSceneIdText(), yuanyin);
    }

    /**
     * The fresh exclude set only collects the loading entries found by the main overload.
     */
    public void putLoaders(String positionKey, Set<AdLoaderEntry> loaders) {
        putLoaders(positionKey, loaders, new HashSet<>());
    }

    /**
     * Moves the given entries into the key's group. Loading entries are left out, limitLoaders
     * trims the group, and the caller's set is emptied afterwards.
     */
    public void putLoaders(String positionKey, Set<AdLoaderEntry> loaders, Set<AdLoaderEntry> excludeSet) {
        Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionKey + StringDecoder.decode(new byte[]{}, new byte[]{}));

        ConcurrentSkipListSet<AdLoaderEntry> copyOfNewLoaders;
        // A null or empty input only writes a log line; no group is created and nothing is
        // trimmed.
        if (loaders == null || loaders.isEmpty()) {
            Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionKey + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            for (AdLoaderEntry outEntry : loaders) {
                if (outEntry != null) {
                    // Loading entries are added to the caller's exclude set, so that set grows as
                    // a side effect of this call.
                    if (outEntry.loader.isLoading()) {
                        excludeSet.add(outEntry);
                    }
                }
            }
            Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaders.toString());

            // The group is created and registered on first use of a key, so later calls add to the
            // same set.
            copyOfNewLoaders = loaderSets.get(positionKey);
            if (copyOfNewLoaders == null) {
                copyOfNewLoaders = new ConcurrentSkipListSet<>();
                loaderSets.put(positionKey, copyOfNewLoaders);
            }

            if (excludeSet == null || excludeSet.size() == 0) {
                copyOfNewLoaders.addAll(loaders);
            } else {
                // Entries in the exclude set, whether passed in or added above, are skipped and
                // logged with a warning.
                for (AdLoaderEntry inEntry : loaders) {
                    if (!excludeSet.contains(inEntry)) {
                        copyOfNewLoaders.add(inEntry);
                    } else {
                        Logger.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + inEntry.loader.getSceneIdText() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            // The first element of the input set in its iteration order becomes limitLoaders' main
            // loader, even if that entry was excluded.
            AdLoader sampleLoader = loaders.iterator().next().loader;
            limitLoaders(copyOfNewLoaders, sampleLoader);
            Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + copyOfNewLoaders.toString());

            // Clears the caller's collection after the transfer, so the caller must pass a mutable
            // set and must not expect it to keep its contents.
            loaders.clear();
            Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaders.toString());
        }
    }

    /**
     * Returns the first usable loader in group order whose source key equals sourceKey and whose
     * kind fits tagAction; otherwise null. Unlike the fetch methods, it does not clean the group
     * or mark the loader used.
     */
    public AdLoader findLoader(String positionKey, String sourceKey, int tagAction) {
        if (sourceKey == null) {
            return null;
        }
        if (!loaderSets.containsKey(positionKey)) {
            return null;
        }

        ConcurrentSkipListSet<AdLoaderEntry> loaders = loaderSets.get(positionKey);
        if (loaders == null) {
            return null;
        }

        for (AdLoaderEntry entry : loaders) {
            if (!entry.isExpired()) {
                AdLoader loader = entry.loader;
                if (loader != null && !loader.isLoading()) {
                    if (sourceKey.equals(loader.getSourceKey()) && isUsableForType(loader, tagAction)) {
                        return loader;
                    }
                }
            }
        }
        return null;
    }

    /**
     * tagAction 1 asks for a bidding or splash loader; every other value asks for a loader that is
     * neither.
     */
    private boolean isUsableForType(AdLoader loader, int tagAction) {
        if (tagAction == 1) {
            return loader.isBiddingLoader() || loader.isSplashLoader();
        } else {
            return !loader.isBiddingLoader() && !loader.isSplashLoader();
        }
    }

    /**
     * Adds one loader to the key's group, trims the group, and renumbers level pointers. Loaders
     * that are not pending init, or are already loading, are ignored after an optional debug log.
     */
    public void addLoader2(String addKey, AdLoader theLoader) {
        if (theLoader == null) {
            return;
        }
        if (!theLoader.isPendingInit()) {
            if (SdkFacade.isDebugLogEnabled()) {
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + addKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + theLoader.getSceneIdText() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (theLoader.getSlot() != null ? theLoader.getSlot().getPositionType() : "") + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (theLoader.isLoading()) {
            if (SdkFacade.isDebugLogEnabled()) {
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + addKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + theLoader.getSceneIdText() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (theLoader.getSlot() != null ? theLoader.getSlot().getPositionType() : "") + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // tryAgain decides whether limitLoaders runs after the add.
        boolean tryAgain = true;

        AdSlotManager slotMgr = theLoader.getSlot();
        if (slotMgr != null) {
            // Slot flags are checked in order. Flag 8 or 16 marks the loader as loading and still
            // allows trimming. Flag 2048 releases its cache and skips trimming. A displaying slot
            // clears bidding and skips trimming.
            if (slotMgr.isFlag8Set() || slotMgr.isFlag16Set()) {
                theLoader.markLoading();
            } else if (slotMgr.isFlag2048Set()) {
                tryAgain = false;
                theLoader.releaseCache();
            } else if (slotMgr.isDisplaying()) {
                tryAgain = false;
                theLoader.clearBidding();
            }
        }

        // The entry wraps the loader's default loader, not the loader passed in, so later lookups
        // and removals see that object.
        AdLoader thatLoader = theLoader.getDefaultLoader();

        ConcurrentSkipListSet<AdLoaderEntry> set;
        if (loaderSets.containsKey(addKey)) {
            set = loaderSets.get(addKey);
            if (set == null) {
                set = new ConcurrentSkipListSet<>();
            }
        } else {
            set = new ConcurrentSkipListSet<>();
            loaderSets.put(addKey, set);
        }
        // createNow gives the entry its load time at this moment; the trim sort and pickBestLoader
        // rely on that time.
        AdLoaderEntry entry = AdLoaderEntry.createNow(thatLoader);
        set.add(entry);
        if (SdkFacade.isDebugLogEnabled()) {
            Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + addKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + thatLoader.getSceneIdText() + StringDecoder.decode(new byte[]{}, new byte[]{}) + thatLoader.getPrice() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (thatLoader.getSlot() != null ? thatLoader.getSlot().getPositionType() : "") + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (tryAgain) {
            // The passed-in loader, not the wrapped default loader, acts as limitLoaders' main
            // loader for the slot checks.
            limitLoaders(set, theLoader);
        }
        // Numbering starts at 1 when the slot has flag 64 set and the loader's bid price is
        // positive, otherwise at 0. For example, three entries with a bid price of 2.5 under flag
        // 64 get 1, 2 and 3.
        updatePositions(set, slotMgr != null && slotMgr.isFlag64Set() && theLoader.getBidPrice() > 0 ? 1 : 0);
        // Storing the set again registers it even when the key was present but mapped to no set.
        loaderSets.put(addKey, set);
        if (SdkFacade.isDebugLogEnabled()) {
            Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + addKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + set.toString());
        }
    }

    /**
     * Lists only keys that start with the decoded prefix. Each key is followed by a separator, its
     * set's toString and a blank line. dumpPrefixedSets covers the remaining keys.
     */
    public String dumpOtherSets() {
        StringBuffer sb = new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (String key : loaderSets.keySet()) {
            if (key.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                ConcurrentSkipListSet<AdLoaderEntry> outSet = loaderSets.get(key);
                if (outSet != null) {
                    sb.append(key);
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    sb.append(outSet.toString());
                    sb.append("\n");
                    sb.append("\n");
                }
            }
        }
        return sb.toString();
    }

    /**
     * Returns a two-slot array holding up to two loaders; unused slots stay null. The array is all
     * null when the key is unknown, the group is empty, or cleanup empties it.
     */
    public AdLoader[] fetchLoaders(AdRequest request) {
        String pairKey = request.getPositionKey();
        boolean peek = request.isPeekOnly();
        String sceneId = request.getPlatform();
        String subtitle = request.getSubPlatform();
        AdLoader preloadLoader = request.getPreferredLoader();
        boolean quickMode = request.isFilterEnabled();

        AdLoader[] result = new AdLoader[2];

        if (!loaderSets.containsKey(pairKey)) {
            return result;
        }

        int count = 0;
        ConcurrentSkipListSet<AdLoaderEntry> entryQueue = loaderSets.get(pairKey);

        AdLoaderEntry theEntry = null;

        if (entryQueue != null && !entryQueue.isEmpty()) {
            // Expired, stale and loading entries are removed first, so the loop only sees servable
            // loaders.
            cleanExpired(entryQueue);
            if (entryQueue.isEmpty()) {
                return result;
            }
            Iterator<AdLoaderEntry> iterator = entryQueue.iterator();
            Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

            // The platform restriction applies only to keys with the decoded prefix whose request
            // platform is on the configured block list. A loader then passes only if its subtitle
            // equals the platform or its platform name equals the sub-platform.
            boolean needFilter = pairKey.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && AdConfigManager.getInstance().isInBlockList(sceneId);

            // Stops once two loaders are accepted or the group runs out; rejected entries do not
            // count toward the two.
            while (iterator.hasNext() && count < 2) {
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + count);
                AdLoaderEntry entry = iterator.next();
                AdLoader loader = entry.loader;

                if (!needFilter ||
                        (TextUtils.isEmpty(loader.getSubtitle()) ? false : loader.getSubtitle().equals(sceneId)) ||
                        (TextUtils.isEmpty(loader.getPlatformName()) ? false : loader.getPlatformName().equals(subtitle))) {

                    // A filtered loader is skipped and reported with code 1, except when it is the
                    // request's preferred loader, which is only logged.
                    if (quickMode && LoaderFilter.isFiltered(loader)) {
                        Logger.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + pairKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSceneIdText() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getExpireTime() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceKey() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (preloadLoader != null && loader == preloadLoader) {
                            Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSubtitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSceneIdText() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            EventReporter2.reportEventWithCode(loader.getStatInfo(), 1);
                        }
                    } else {
                        if (SdkFacade.isDebugLogEnabled()) {
                            if (peek) {
                                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + pairKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSceneIdText() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (loader.getSlot() != null ? loader.getSlot().getPositionType() : "") + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + pairKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSceneIdText() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (loader.getSlot() != null ? loader.getSlot().getPositionType() : "") + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                        if (SdkFacade.isDebugLogEnabled()) {
                            Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + pairKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + entryQueue.toString());
                        }

                        // The stat ecpm is reset to -1 on every loader handed out, before any
                        // re-ranking.
                        loader.getStatInfo().setEcpm(-1.0);
                        result[count++] = loader;
                        // theEntry ends as the last accepted entry, which is the second one when
                        // two are returned, and it is the starting point for re-ranking.
                        theEntry = entry;
                    }
                }
            }
        }

        // With platform hints present, pickBestLoader may swap in an equal-priced loader that
        // matches better.
        if (count > 0 && (!TextUtils.isEmpty(sceneId) || !TextUtils.isEmpty(subtitle))) {
            AdLoader postLoader = pickBestLoader(request, theEntry, entryQueue).loader;
            // With two results: if the pick is new and both prices are equal, it takes slot 0 and
            // the old first moves to slot 1. For example, [A 5, B 5] with pick C gives [C, A]. If
            // the prices differ, the pick replaces slot 1: [A 7, B 5] gives [A, C]. If the pick is
            // B and the prices are equal, the two are swapped to [B, A].
            if (count == 2) {
                AdLoader loader = result[0];
                AdLoader loader2 = result[1];
                if (postLoader != loader && postLoader != loader2) {
                    if (loader.getPrice() == loader2.getPrice()) {
                        result[0] = postLoader;
                        result[1] = loader;
                    } else {
                        result[1] = postLoader;
                    }
                } else if (loader.getPrice() == loader2.getPrice() && loader2 == postLoader) {
                    AdLoader temp = result[0];
                    result[0] = result[1];
                    result[1] = temp;
                }
            } else {
                // With a single result, the pick replaces it; that may be the same loader.
                result[0] = postLoader;
            }
        }

        // Peek requests leave loaders unmarked, so the same loaders can be fetched again;
        // otherwise each returned loader is marked used.
        if (!peek) {
            for (AdLoader item : result) {
                if (item != null) {
                    item.markUsed();
                }
            }
        }
        return result;
    }

    /**
     * Returns the map's live values view, so groups added or removed later are visible through it.
     */
    public Collection<? extends SortedSet<AdLoaderEntry>> getAllSets() {
        return loaderSets.values();
    }

    /**
     * Returns the live group without cleanup.
     */
    public Set<AdLoaderEntry> getLoaders(String positionKey) {
        return getSetWithCleanup(positionKey, false);
    }

    /**
     * Returns the stored set itself rather than a copy, optionally after cleanExpired. A null or
     * unknown key gives null.
     */
    public Set<AdLoaderEntry> getSetWithCleanup(String positionKey, boolean cleanup) {
        if (positionKey == null) {
            return null;
        }

        if (!loaderSets.containsKey(positionKey)) {
            return null;
        }

        ConcurrentSkipListSet<AdLoaderEntry> set = loaderSets.get(positionKey);
        if (cleanup && set != null && set.size() > 0) {
            cleanExpired(set);
        }
        return set;
    }

    /**
     * Builds a header, then, if the key has a group, the key and each entry's scene-id text
     * followed by a separator. reportLoaderState attaches this dump to its events.
     */
    public String dumpSet(String positionKey) {
        StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ConcurrentSkipListSet<AdLoaderEntry> set = loaderSets.get(positionKey);
        if (set != null) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(positionKey);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (AdLoaderEntry entry : set) {
                sb.append(entry.loader.getSceneIdText());
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        return sb.toString();
    }

    /**
     * Counts loaders in the key's group after cleanup. When isTrackable is false, fresh loaders
     * are not counted. A null or unknown key gives 0.
     */
    public int countLoaders(String pairKey, boolean isTrackable) {
        if (pairKey == null) {
            return 0;
        }
        if (loaderSets.containsKey(pairKey)) {
            ConcurrentSkipListSet<AdLoaderEntry> loaders = loaderSets.get(pairKey);
            if (loaders != null && !loaders.isEmpty()) {
                cleanExpired(loaders);
            }

            List<AdLoaderEntry> filteredLoaders = new ArrayList<>();
            if (loaders != null) {
                for (AdLoaderEntry theEntry : loaders) {
                    AdLoader theLoader = theEntry.loader;
                    if (theLoader != null) {
                        if (!isTrackable) {
                            if (isFreshLoader(theLoader)) {
                                continue;
                            }
                            filteredLoaders.add(theEntry);
                        } else {
                            filteredLoaders.add(theEntry);
                        }

                    }
                }
            }
            return filteredLoaders.size();
        }

        return 0;
    }

    /**
     * Full ability is granted only when the primary flow is disabled, so under the primary flow
     * fresh loaders do not count.
     */
    public boolean hasMatchingLoader(String positionKey, String sceneId, String subtitle) {
        return hasLoader(positionKey, sceneId, subtitle, !isPrimaryFlowEnabled());
    }

    /**
     * Passes no platform values, so the result depends only on the key and fullAbility.
     */
    public boolean hasValidLoader(String positionKey, boolean fullAbility) {
        return hasLoader(positionKey, null, null, fullAbility);
    }

    public boolean hasAvailable(String key) {
        return hasLoader(key, null, null, !isPrimaryFlowEnabled());
    }

    public boolean isPrimaryFlowEnabled() {
        return AdConfigManager.getInstance().isPrimaryFlowEnabled();
    }

    /**
     * Reports whether the key's group can serve now, after cleanup. Under the block-list
     * restriction, a loader must match the platform, and fresh loaders count only with
     * fullAbility. Otherwise fullAbility accepts any non-empty group, and without it some loader
     * must have a priority above 0.
     */
    public boolean hasLoader(String positionKey, String sceneId, String subtitle, boolean fullAbility) {
        boolean hasFillableLoader = false;
        if (positionKey != null) {
            if (loaderSets.containsKey(positionKey)) {
                ConcurrentSkipListSet<AdLoaderEntry> loaders = loaderSets.get(positionKey);
                if (loaders != null && !loaders.isEmpty()) {
                    cleanExpired(loaders);
                }
                if (loaders != null && !loaders.isEmpty()) {
                    // Same prefix and block-list test as fetchLoaders and pollLoader, so this
                    // check agrees with what those methods would hand out.
                    boolean needFilter = positionKey.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && AdConfigManager.getInstance().isInBlockList(sceneId);
                    if (needFilter) {
                        for (AdLoaderEntry theEntry : loaders) {
                            AdLoader theLoader = theEntry.loader;
                            if (fullAbility || !isFreshLoader(theLoader)) {
                                if ((TextUtils.isEmpty(theLoader.getSubtitle()) ? false : theLoader.getSubtitle().equals(sceneId))
                                        || (TextUtils.isEmpty(theLoader.getPlatformName()) ? false : theLoader.getPlatformName().equals(subtitle))) {
                                    hasFillableLoader = true;
                                    break;
                                }
                            }
                        }
                    } else if (fullAbility) {
                        hasFillableLoader = true;
                    } else {
                        for (AdLoaderEntry theEntry : loaders) {
                            if (theEntry.loader.getPriority() > 0) {
                                hasFillableLoader = true;
                                break;
                            }
                        }
                    }
                }
            }
        }
        return hasFillableLoader;
    }

    /**
     * A loader with priority 0 that has not been fetched counts as fresh; null counts as not
     * fresh.
     */
    public boolean isFreshLoader(AdLoader loader) {
        return loader != null && loader.getPriority() == 0 && !loader.isFetched();
    }

    /**
     * Each entry is checked in a fixed order: expired, then stale state 4, 8 and 2, then still
     * loading. The first match removes the entry and reports it. Only expired entries look for a
     * fallback and go through onLoaderDiscarded.
     */
    public void cleanExpired(ConcurrentSkipListSet<AdLoaderEntry> loaderList) {
        if (loaderList == null) {
            return;
        }

        // After the loop this holds the expire time of the last entry visited, which is passed on
        // to onEmpty.
        int expireTime = -1;
        boolean cleaned = false;
        for (AdLoaderEntry theEntry : loaderList) {
            boolean needRemove = false;

            AdLoader theLoader = theEntry.loader;
            expireTime = theLoader.getExpireTime();

            if (theEntry.isExpired()) {
                reportLoaderState(theLoader, 1, 0);
                // The fallback lookup runs before the removal, so the entry's own set still
                // contains it when its key is among those searched.
                AdLoaderEntry newEntry = findFallback(theEntry);
                needRemove = true;
                boolean removed = loaderList.remove(theEntry);

                Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + theLoader.getSubtitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + theLoader.getSceneIdText() + StringDecoder.decode(new byte[]{}, new byte[]{}) + theLoader.getPrice() + StringDecoder.decode(new byte[]{}, new byte[]{}) + removed);
                onLoaderDiscarded(theEntry.loader, newEntry != null ? newEntry.loader : null);
            } else if (theLoader.isStale(4)) {
                reportLoaderState(theLoader, 3, 4);
                needRemove = true;
                loaderList.remove(theEntry);
                Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + theLoader.getSubtitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + theLoader.getSceneIdText() + StringDecoder.decode(new byte[]{}, new byte[]{}) + theLoader.getPrice() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (theLoader.isStale(8)) {
                reportLoaderState(theLoader, 3, 8);
                needRemove = true;
                loaderList.remove(theEntry);
                Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + theLoader.getSubtitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + theLoader.getSceneIdText() + StringDecoder.decode(new byte[]{}, new byte[]{}) + theLoader.getPrice() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (theLoader.isStale(2)) {
                reportLoaderState(theLoader, 3, 2);
                needRemove = true;
                loaderList.remove(theEntry);
                Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + theLoader.getSubtitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + theLoader.getSceneIdText() + StringDecoder.decode(new byte[]{}, new byte[]{}) + theLoader.getPrice() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (theLoader.isLoading()) {
                reportLoaderState(theLoader, 2, 0);
                needRemove = true;
                loaderList.remove(theEntry);
                Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + theLoader.getSubtitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + theLoader.getSceneIdText() + StringDecoder.decode(new byte[]{}, new byte[]{}) + theLoader.getPrice() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (needRemove) {
                cleaned = true;
            }
        }

        // onEmpty fires only when this pass removed something and left the set empty. For example,
        // a group whose only entry expired triggers onEmpty with that loader's expire time.
        if (cleaned && loaderList.size() == 0) {
            onEmpty(expireTime);
        }
    }

    /**
     * No-op here; a subclass can override it to react when cleanup empties a group.
     */
    public void onEmpty(int expireTime) {

    }

    /**
     * Looks for the best loader in groups related to the entry's slot. The candidate keys are the
     * decoded prefix plus the slot's position key, the prefix plus its ad-pos id, and its position
     * type as text.
     */
    private AdLoaderEntry findFallback(AdLoaderEntry theEntry) {
        String slotMgr = theEntry.loader.getSlot() != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + theEntry.loader.getSlot().getPositionKey() : "";
        String advSlot = theEntry.loader.getSlot() != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + theEntry.loader.getSlot().getAdPosId() : "";
        String adPosition = theEntry.loader.getSlot() != null ? String.valueOf(theEntry.loader.getSlot().getPositionType()) : "";
        AdLoaderEntry theResult = null;

        try {
            // Among matching keys, the first entry of each non-empty group is compared, and the
            // one with the highest ecpm is kept.
            for (String entry : loaderSets.keySet()) {
                if (entry.equals(slotMgr) || entry.equals(advSlot) || entry.equals(adPosition)) {
                    ConcurrentSkipListSet<AdLoaderEntry> entries = loaderSets.get(entry);

                    if (entries != null) {
                        if (entries.size() != 0) {
                            if (theResult != null) {
                                if (theResult.loader.getEcpm() < entries.first().loader.getEcpm()) {
                                    theResult = entries.first();
                                }
                            } else {
                                theResult = entries.first();
                            }
                        }
                    }
                }
            }
        } catch (NoSuchElementException ex) {
            // first() throws when another thread empties the set meanwhile
        }

        // No related group had an entry, so null tells onLoaderDiscarded there is no replacement.
        if (theResult == null) {
            return theResult;
        }

        // If the best fallback earns less than the entry being removed, the removed entry itself
        // is returned. For example, a removed ecpm of 4 against a best fallback of 3 returns the
        // removed entry.
        if (theResult.loader.getEcpm() < theEntry.loader.getEcpm()) {
            return theEntry;
        }

        return theResult;
    }

    /**
     * Empties the group in place; the key stays mapped to the now empty set.
     */
    public void clearSet(String positionKey) {
        if (positionKey == null) {
            return;
        }
        Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionKey + StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (loaderSets.containsKey(positionKey)) {
            ConcurrentSkipListSet<AdLoaderEntry> set = loaderSets.get(positionKey);
            if (set != null) {
                set.clear();
                if (SdkFacade.isDebugLogEnabled()) {
                    Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + set.toString());
                }
            }
        }
    }

    /**
     * Removes a loader from the key's group. It first tries set.remove with a new probe entry, and
     * if that finds nothing it falls back to the identity match in putWithoutEntry.
     */
    public void removeLoader(String positionKey, AdLoader theLoader) {
        Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionKey);
        if (positionKey == null) {
            return;
        }
        if (loaderSets.containsKey(positionKey)) {
            ConcurrentSkipListSet<AdLoaderEntry> set = loaderSets.get(positionKey);
            if (SdkFacade.isDebugLogEnabled()) {
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + set.toString());
            }
            // An empty group is left untouched, so neither removal path runs.
            if (!set.isEmpty()) {
                // The probe gets a new timestamp, so whether set.remove finds the stored entry
                // depends on how AdLoaderEntry compares entries.
                AdLoaderEntry entry = AdLoaderEntry.createNow(theLoader);
                boolean removed = set.remove(entry);
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + removed);
                if (removed) {
                    Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + theLoader.getSceneIdText() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (theLoader.getSlot() == null ? "" : theLoader.getSlot().getPositionType()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (SdkFacade.isDebugLogEnabled()) {
                        Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + set.toString());
                    }
                } else {
                    // The fallback stores a new set under the key, so the set read above is no
                    // longer the stored one.
                    putWithoutEntry(positionKey, set, entry);
                    if (SdkFacade.isDebugLogEnabled()) {
                        Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderSets.get(positionKey).toString());
                    }
                }
            }
        }
    }

    /**
     * Lists the keys that do not start with the decoded prefix, in the same layout as
     * dumpOtherSets.
     */
    public String dumpPrefixedSets() {
        StringBuffer sb = new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (String key : loaderSets.keySet()) {
            if (!key.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                ConcurrentSkipListSet<AdLoaderEntry> outSet = loaderSets.get(key);
                if (outSet != null) {
                    sb.append(key);
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    sb.append(outSet.toString());
                    sb.append("\n");
                    sb.append("\n");
                }
            }
        }
        return sb.toString();
    }

    /**
     * Prefers the non-null loader; when both are present, the higher ecpm wins, and a tie goes to
     * the first argument.
     */
    private AdLoader pickHigherPrice(AdLoader centralLoader, AdLoader aSecondLoader) {
        if (centralLoader == null) {
            return aSecondLoader;
        }

        if (aSecondLoader == null) {
            return centralLoader;
        }

        return centralLoader.getEcpm() >= aSecondLoader.getEcpm() ? centralLoader : aSecondLoader;
    }

    /**
     * Returns one loader for the request, or null when the key is unknown, the group is empty, or
     * no entry survives cleanup and filtering.
     */
    public AdLoader pollLoader(AdRequest request) {
        String pairKey = request.getPositionKey();
        boolean peek = request.isPeekOnly();
        String sceneId = request.getPlatform();
        String subtitle = request.getSubPlatform();
        AdLoader preloadLoader = request.getPreferredLoader();
        boolean dynamic = request.isFilterEnabled();
        boolean strategicFilter = request.isBypassFilter();

        AdLoader result = null;

        if (!loaderSets.containsKey(pairKey)) {
            return result;
        }

        ConcurrentSkipListSet<AdLoaderEntry> entryQueue = loaderSets.get(pairKey);
        if (entryQueue == null || entryQueue.isEmpty()) {
            return result;
        }

        // Cleanup runs before the scan, so expired, stale and loading entries cannot be returned.
        cleanExpired(entryQueue);
        if (entryQueue.isEmpty()) {
            return result;
        }

        boolean needFilter = pairKey.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && AdConfigManager.getInstance().isInBlockList(sceneId);
        boolean touched = false;
        for (AdLoaderEntry entry : entryQueue) {
            AdLoader loader = entry.loader;

            // Read only for the filtered-loader log line below.
            int expireTime = loader.getExpireTime();

            if (!needFilter ||
                    (TextUtils.isEmpty(loader.getSubtitle()) ? false : loader.getSubtitle().equals(sceneId)) ||
                    (TextUtils.isEmpty(loader.getPlatformName()) ? false : loader.getPlatformName().equals(subtitle))) {
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + sceneId + StringDecoder.decode(new byte[]{}, new byte[]{}) + subtitle);
                // Under the primary flow, fresh loaders are passed over unless the request
                // bypasses the filter; the scan moves on to the next entry.
                if (!strategicFilter && isPrimaryFlowEnabled() && isFreshLoader(loader)) {
                    Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + pairKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSceneIdText() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPrice() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (loader.getSlot() != null ? loader.getSlot().getPositionType() : "") + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    continue;
                }

                // Each surviving entry is re-ranked, so the returned loader may be an equal-priced
                // peer that matches the platform better rather than the entry itself.
                AdLoaderEntry timedEntry = pickBestLoader(request, entry, entryQueue);
                AdLoader timedLoader = timedEntry.loader;
                // If the re-ranked loader is filtered, the scan continues. A non-preferred loader
                // is reported with code 1 at once, and the preferred one is only remembered
                // through touched.
                if (dynamic && LoaderFilter.isFiltered(timedLoader)) {
                    Logger.debugChunked(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + pairKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + timedLoader.getSceneIdText() + StringDecoder.decode(new byte[]{}, new byte[]{}) + expireTime + StringDecoder.decode(new byte[]{}, new byte[]{}) + timedLoader.getSourceKey() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (preloadLoader != null && timedLoader == preloadLoader) {
                        touched = true;
                        continue;
                    } else {
                        EventReporter2.reportEventWithCode(timedLoader.getStatInfo(), 1);
                        continue;
                    }
                }
                // Once some other loader is about to be returned, the preferred loader that was
                // filtered earlier is reported with code 1.
                if (touched && timedLoader != preloadLoader) {
                    EventReporter2.reportEventWithCode(preloadLoader.getStatInfo(), 1);
                }

                if (SdkFacade.isDebugLogEnabled()) {
                    if (peek) {
                        Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + pairKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + timedLoader.getSceneIdText() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (timedLoader.getSlot() != null ? timedLoader.getSlot().getPositionType() : "") + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + pairKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + timedLoader.getSceneIdText() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (timedLoader.getSlot() != null ? timedLoader.getSlot().getPositionType() : "") + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                if (SdkFacade.isDebugLogEnabled()) {
                    Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + pairKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + entryQueue.toString());
                }

                // Peek requests leave the loader unmarked. The stat ecpm is reset to -1 either
                // way.
                if (!peek) {
                    timedLoader.markUsed();
                }
                timedLoader.getStatInfo().setEcpm(-1.0);

                result = timedLoader;
                // The first loader that passes every check ends the scan.
                break;
            }
        }
        return result;
    }
}
