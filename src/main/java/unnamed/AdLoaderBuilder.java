/*
 * Builds the ad loading structure for one ad position from its PositionConfigBean: an optional
 * bidding-layer manager that holds loaders for the bid configs, followed by a linked list of
 * waterfall nodes grouped by priority. buildAdChain reads all its inputs from a LoadContext and
 * resolves each config item to a platform loader through loadFromPlatform and createLoader. In
 * plain mode it also passes each waterfall item through loadSingleAd's filter, eCPM floor and
 * show-cap checks. The manager, chosen by ctx.bidding, observes every waterfall node and is linked
 * to the head node; the manager is returned if it exists, otherwise the head. Rejections are
 * reported through EventReporter2 with numeric codes and logged.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;

/**
 * Stateless static helpers; all inputs travel in LoadContext and per-item outcomes come back in
 * LoadResult.
 */
public class AdLoaderBuilder {

    /**
     * Returns the entry point of the built structure. That is the bidding-layer manager, with the
     * waterfall head set as its next manager, when at least one bid loader was accepted. Otherwise
     * it is the waterfall head, which is null when no node was created. The LoadContext must be
     * fully populated before the call, since every field is read up front.
     */
    public static AdWaterfall buildAdChain(LoadContext ctx) {
        String posKey = ctx.posKey;
        boolean bidding = ctx.bidding;
        Context activity = ctx.context;
        PositionConfigBean positionConfig = ctx.positionConfig;
        AdSlotManager adSlotManager = ctx.appConfig;
        String positionKey = adSlotManager.getPositionKey();
        String sceneId = ctx.sceneId;
        AdEventListener2 loadState = adSlotManager.getLoadState();
        AdCallback2 config = adSlotManager.getConfig();
        TokenHolder mAdEventListener = ctx.adEventListener;
        long loadTime = ctx.requestTime;

        // The three strategy flags are stored under reading-setting names: fontSize carries the
        // auto strategy type, nightMode whether the auto strategy is on, and keepOn whether the
        // bid strategy is on. They are passed on unchanged through ReaderSettings below.
        int fontSize = positionConfig.getAutoStrategyType();
        boolean nightMode = positionConfig.isAutoStrategy();
        boolean keepOn = positionConfig.isBidStrategy();
        // 仅当存在竞价配置且配置不是来自缓存时才走竞价流程
        boolean auto = keepOn
                && positionConfig.getBidConfigs() != null
                && positionConfig.getBidConfigs().size() > 0
                && !positionConfig.isConfigFromCache();

        // A bid strategy that cannot run, because it has no bid configs or its configuration came
        // from cache, is only logged, with a separate message for the cache case. The build then
        // continues without the bid-strategy path.
        if (Logger.isEnabled() && keepOn && !auto) {
            if (positionConfig.isConfigFromCache()) {
                Logger.warn(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + positionKey + StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            } else {
                Logger.warn(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + positionKey + StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            }
        }

        String strategyId = positionConfig.getAutoStrategyId();

        // Tags loaders with the position key. It is applied to each plain-mode waterfall loader
        // and, unless the auto strategy is on, to the manager at the end.
        AdSourceTagger filter = new AdSourceTagger(positionKey);

        int adType = positionConfig.getAdPositionType();
        // Load count and timeout come from global per-type settings, not from the position config.
        // requestCount goes to every loader, and timeout goes to every manager and node.
        AdConfig2.AdPositionInfo adPositionInfo = AdConfigManager.getInstance().getConfigById(adType);
        int requestCount = adPositionInfo.loadCount;
        int timeout = adPositionInfo.timeout;

        ArrayList<PositionConfigBean.PositionConfigItem> bidConfigs = positionConfig.getBidConfigs();
        // A missing bid list is treated as empty, so the bidding loop simply does nothing.
        if (bidConfigs == null) {
            bidConfigs = new ArrayList<>();
        }
        ArrayList<PositionConfigBean.PositionConfigItem> adConfigs = positionConfig.getAdConfig();
        // In bid-strategy mode the waterfall loop runs exactly once, on an empty item, and only
        // creates a single node. No loader is loaded for it, because skipRule is false in that
        // mode.
        if (auto) {
            // 竞价模式下瀑布流只保留一个占位配置
            adConfigs = new ArrayList<>();
            adConfigs.add(new PositionConfigBean.PositionConfigItem());
        }
        // This is the non-bidding manager; wrapper below is the bidding one. Only one of them can
        // be created, depending on ctx.bidding, and both stay null until a loader is accepted.
        AdLoaderProvider2 ownerActivityChain = null;
        // Set when the platform filter drops any bid or waterfall item; it triggers a single toast
        // after both loops.
        boolean emptyToast = false;

        PositionFilter platformFilter = null;

        // Platform filtering is optional; when it is disabled, no item is marked as filtered.
        if (SdkFacade.isPlatformFilterEnabled()) {
            platformFilter = new AdPlatformFilter();
        }

        // One Progress object, holding the event listener and request time, is shared by every
        // ReaderSettings built below.
        ReaderSettings.Progress progress = new ReaderSettings.Progress();
        progress.setMeta(mAdEventListener);
        progress.setPosition(loadTime);
        AdDisplayHandler wrapper = null;

        //开始构建bidding层
        for (PositionConfigBean.PositionConfigItem item : bidConfigs) {
            //判断是否在排除列表中
            if (platformFilter != null && platformFilter.matchesPosition(item)) {
                // Filtered bid items are skipped before any loader is created, so no event is
                // reported for them.
                emptyToast = true;
                continue;
            }
            AdLoader loader = loadFromPlatform(posKey, activity, item, loadState, config, mAdEventListener, loadTime, positionKey, adSlotManager, requestCount);

            // A null loader means the platform had no usable adapter; loadFromPlatform has already
            // reported the reason.
            if (loader == null) {
                String adId = item.getAdPlatform();
                Logger.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + adId);
                Logger.error(null, adId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                loader.setPositionConfig(positionConfig);
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), item.getAdId());
                ItemChecker check = new ItemChecker();
                // Each check that returns true reports its own code (1, 2 or 3) on the loader's
                // event info and drops the item. The codes match those used in loadSingleAd.
                if (check.shouldSkipBidding(item)) {
                    EventReporter2.reportEventWithCode(loader.getEventInfo(), 1);
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (check.shouldSkipPlatform(item)) {
                    EventReporter2.reportEventWithCode(loader.getEventInfo(), 2);
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (check.shouldSkipCache(item)) {
                    EventReporter2.reportEventWithCode(loader.getEventInfo(), 3);
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Loaders that do not need a wrapper are not added to any manager here.
                    if (loader.needsWrapper()) {
                        // Settings are built for every accepted item, but only the first item's
                        // settings are used, because the manager is created lazily once and then
                        // reused. pages is 0 for the bidding layer, whereas waterfall nodes use
                        // their floor.
                        ReaderSettings settings = new ReaderSettings();
                        settings.setPageState(adSlotManager);
                        settings.setPages(0);
                        settings.setChapter(positionKey);
                        settings.setBookName(sceneId);
                        settings.setCover(loadState);
                        settings.setContext(activity);
                        settings.setPageListener(config);
                        settings.setTitle(positionConfig.getStgId());
                        settings.setMargin(adType);
                        settings.setAuthor(posKey);
                        settings.setLineSpacing(positionConfig.getFillAdTargetNum());
                        settings.setProgress(progress);
                        settings.setNightMode(nightMode);
                        settings.setFontSize(fontSize);
                        settings.setSubtitle(strategyId);
                        settings.setKeepScreenOn(keepOn);

                        // In bidding mode an invalid loader is deactivated and reported with 508
                        // before it can create or join the manager. The non-bidding branch has no
                        // such check.
                        if (bidding) {
                            if (!loader.isValid()) {
                                loader.setActive(false);
                                EventReporter2.reportEvent(loader.getEventInfo(), 508, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                Logger.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPlatform());
                                continue;
                            }
                            // The manager gets its timeout before the strategy container is built
                            // from it. The container type follows createStrategyWrapper: auto
                            // strategy first, then bid strategy, then simple.
                            if (wrapper == null) {
                                wrapper = new AdDisplayHandler(settings);
                                wrapper.setTimeout(timeout);
                                wrapper.setAdContainer(createStrategyWrapper(wrapper, nightMode, auto));
                            }
                            wrapper.appendLoader(loader);
                            // The loader's event state records the manager's timeout, narrowed to
                            // int.
                            loader.getEventInfo().setState((int) wrapper.getTimeout());
                        } else {
                            if (ownerActivityChain == null) {
                                ownerActivityChain = new AdLoaderProvider2(settings);
                                ownerActivityChain.setTimeout(timeout);
                                ownerActivityChain.setAdContainer(createStrategyWrapper(ownerActivityChain, nightMode, auto));
                            }
                            ownerActivityChain.appendLoader(loader);
                            loader.getEventInfo().setState((int) ownerActivityChain.getTimeout());
                        }
                    }
                }
            }
        }
        //构建瀑布流层

        AdWaterfall root = null;
        // lastFloor starts at -1 as a "no node yet" marker, so the first kept item normally opens
        // the head node. root tracks the tail node and head the first one.
        int floor, lastFloor = -1;
        AdWaterfall head = null;
        AdLoader rule;
        boolean skipRule;
        LoadResult loadResult;

        for (PositionConfigBean.PositionConfigItem item : adConfigs) {

            // skipRule is true only when neither the auto nor the bid strategy applies, and only
            // then are items loaded one by one and attached to nodes. In either strategy mode
            // nodes are created but receive no loaders here.
            skipRule = !((nightMode || auto));


            rule = null;
            if (skipRule) {
                // Items rejected by loadSingleAd are skipped before a node is considered, so a
                // priority whose items all fail gets no node.
                loadResult = loadSingleAd(ctx, item, adPositionInfo, platformFilter);
                emptyToast |= loadResult.filtered;
                rule = loadResult.loader;
                if (rule == null) continue;
                filter.applyTo(rule);
            }


            // Consecutive items with the same priority share a node. For priorities 1, 1, 2, 1
            // this builds three nodes: the first holds two loaders, and the final 1 opens a new
            // node because only the previous floor is compared. In strategy modes the floor is
            // forced to 1, which gives a single node.
            floor = item.getPriorityS();
            if (!skipRule) {
                floor = 1;
            }

            if (lastFloor != floor) {
                ReaderSettings settings = new ReaderSettings();
                settings.setPageState(adSlotManager);
                settings.setPages(floor);
                settings.setChapter(positionKey);
                settings.setBookName(sceneId);
                settings.setCover(loadState);
                settings.setContext(activity);
                settings.setPageListener(config);
                settings.setTitle(positionConfig.getStgId());
                settings.setAuthor(posKey);
                settings.setProgress(progress);
                settings.setMargin(adType);
                settings.setLineSpacing(positionConfig.getFillAdTargetNum());
                settings.setProgress(progress);
                settings.setNightMode(nightMode);
                settings.setFontSize(fontSize);
                settings.setSubtitle(strategyId);
                settings.setKeepScreenOn(keepOn);

                // Node type depends on the strategy first and the bidding flag second. Auto
                // strategy gives PositionAd or ChainedAdLoader, bid strategy gives InterstitialAd
                // or ChainedAdLoader, and plain mode gives ConfigurableAdLoader or
                // AdLoadController2.
                AdWaterfall chain;
                if (nightMode) {
                    if (bidding) {
                        chain = new PositionAd(settings, positionConfig);
                    } else {
                        chain = new ChainedAdLoader(settings, positionConfig);
                    }
                } else if (auto) {
                    if (bidding) {
                        chain = new InterstitialAd(settings, positionConfig);
                    } else {
                        chain = new ChainedAdLoader(settings, positionConfig);
                    }
                } else {
                    if (bidding) {
                        chain = new ConfigurableAdLoader(settings);
                    } else {
                        chain = new AdLoadController2(settings);
                    }

                }

                // Every node observes the same manager, chosen by the bidding flag. When the bid
                // layer produced no manager, nodes get no observer.
                AdChainManager manager;
                if (bidding) {
                    manager = wrapper;
                } else {
                    manager = ownerActivityChain;
                }

                if (manager != null) {
                    chain.addObserver(manager);
                }
                chain.setTimeout(timeout);

                // Appends the node to the singly linked list. root.setNext is reached only after
                // head has been set, so root is non-null there.
                if (head == null) {
                    head = chain;
                } else {
                    root.setNext(chain);
                }
                root = chain;
                lastFloor = floor;
            }
            // The loader goes into the tail node, which is either the node just created or the one
            // already open for this floor.
            if (skipRule) {
                if (rule != null) {
                    root.appendLoader(rule);
                }
            }
        }

        // One toast for the whole build, however many items were filtered.
        if (emptyToast) {
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        AdChainManager target;
        if (bidding) {
            target = wrapper;
        } else {
            target = ownerActivityChain;
        }
        // The position tag is applied to the manager only when the auto strategy is off.
        if (!nightMode) {
            filter.applyToChain(target, positionKey);
        }

        // When a manager exists, the waterfall runs after it via setNextManager and the manager is
        // returned. An empty waterfall leaves the manager without a next manager.
        if (target != null) {
            if (head != null) {
                target.setNextManager(head);
            }
            return target;
        }
        return head;
    }


    /**
     * Picks the strategy container for a manager. The self flag (auto strategy) wins over config
     * (bid strategy), and with neither set the simple controller is used. For self=false and
     * config=true the result is a BiddingAdLoader.
     */
    private static TaskLifecycle createStrategyWrapper(AdChainManager provider, boolean self, boolean config) {
        TaskLifecycle strategy;
        if (self) {
            strategy = new AdLoadController(provider);
        } else {
            if (config) {
                strategy = new BiddingAdLoader(provider);
            } else {
                strategy = new SimpleAdLoadController(provider);
            }
        }
        return strategy;
    }

    /**
     * Turns one waterfall item into a ready loader, or explains why not. Each rejection returns a
     * LoadResult with a null loader and a message; filtered is true only in the platform-filter
     * case. Checks run in order: platform filter, bid eCPM floor, adapter lookup, bidding
     * validity, the three ItemChecker checks, then the show-count cap.
     */
    public static LoadResult loadSingleAd(
            LoadContext ctx,
            PositionConfigBean.PositionConfigItem item,
            AdConfig2.AdPositionInfo adPositionInfo,
            @Nullable PositionFilter platformFilter
    ) {
        LoadResult result = new LoadResult();
        String posKey = ctx.posKey;
        boolean bidding = ctx.bidding;
        Context activity = ctx.context;
        PositionConfigBean positionConfig = ctx.positionConfig;
        AdSlotManager adSlotManager = ctx.appConfig;
        String positionKey = adSlotManager.getPositionKey();
        AdEventListener2 loadState = adSlotManager.getLoadState();
        AdCallback2 config = adSlotManager.getConfig();
        TokenHolder mAdEventListener = ctx.adEventListener;
        long loadTime = ctx.requestTime;
        int requestCount = adPositionInfo.loadCount;
        int timeout = adPositionInfo.timeout;

        // Filtered items are rejected before any loader is created, so nothing is reported through
        // EventReporter2.
        if (platformFilter != null && platformFilter.matchesPosition(item)) {
            result.filtered = true;
            result.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            return result;
        }

        // While the slot is displaying and a bid limit is set, items priced at or below that limit
        // are skipped. With a limit of 50.0, a third-party eCPM of 30.0 or 50.0 is rejected and
        // 60.0 goes on. A null eCPM or a null limit disables the check.
        Double score = item.getThirdEcpm();
        if (adSlotManager.isDisplaying() && adSlotManager.getBidLimitEcpm() != null && score != null && adSlotManager.getBidLimitEcpm() >= score) {
            result.message = StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + score + StringDecoder.decode(new byte[]{}, new byte[]{}) + adSlotManager.getBidLimitEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{});
            return result;
        } else {
            AdLoader loader = loadFromPlatform(posKey, activity, item, loadState, config, mAdEventListener, loadTime, positionKey, adSlotManager, requestCount);

            if (loader == null) {
                String adId = item.getAdPlatform();
                // The message is assigned inside the log call, so it is both stored and logged.
                Logger.error(null, result.message = StringDecoder.decode(new byte[]{}, new byte[]{}) + adId);
                return result;
            }

            loader.setPositionConfig(positionConfig);

            // Loader validity is checked only in bidding mode; an invalid loader is deactivated
            // and reported with code 508.
            if (bidding && !loader.isValid()) {
                loader.setActive(false);
                EventReporter2.reportEvent(loader.getEventInfo(), 508, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Logger.error(null, result.message = StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPlatform());
                return result;
            }

            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), item.getAdId());
            ItemChecker check = new ItemChecker();
            // Codes 1 to 3 match the bidding-layer checks in buildAdChain, and each rejection also
            // sets a message.
            if (check.shouldSkipBidding(item)) {
                EventReporter2.reportEventWithCode(loader.getEventInfo(), 1);
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                result.message = StringDecoder.decode(new byte[]{}, new byte[]{});
                return result;
            } else if (check.shouldSkipPlatform(item)) {
                EventReporter2.reportEventWithCode(loader.getEventInfo(), 2);
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                result.message = StringDecoder.decode(new byte[]{}, new byte[]{});
                return result;
            } else if (check.shouldSkipCache(item)) {
                EventReporter2.reportEventWithCode(loader.getEventInfo(), 3);
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                result.message = StringDecoder.decode(new byte[]{}, new byte[]{});
                return result;
            }

            // showCounted starts false and is set true only when the show cap is actually
            // evaluated below.
            loader.setShowCounted(false);
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The show cap applies only when four conditions hold: the item has a record key, the
            // position eCPM limit is not Integer.MAX_VALUE, the item's eCPM is known, and that
            // eCPM is at least the limit.
            String key = item.getRecordShowCountKey();
            if (key == null) {
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + key);

                int ecpmLimit = positionConfig.getEcpmLimit();
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmLimit);
                if (ecpmLimit == Integer.MAX_VALUE) {
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                    String k1 = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String k2 = StringDecoder.decode(new byte[]{}, new byte[]{});
                    Logger.info(k1, k2 + score);

                    if (score != null) {
                        // Example: limit 100, eCPM 120, maxShowCount 3. A stored count of 3
                        // rejects the item with code 4, while a count of 2 keeps it with
                        // showCounted true. An eCPM of 80 skips the cap and leaves showCounted
                        // false.
                        if (score >= ecpmLimit) {
                            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                            int maxShowCount = item.getMaxShowCount();
                            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + maxShowCount);

                            // Counts are read from the shared AdStatistics singleton by the item's
                            // record key; nothing here increments them.
                            int displayCount = AdStatistics.getInstance().getCounter(key);
                            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + displayCount);

                            // The flag is set before the cap comparison, so a loader rejected just
                            // below is also marked, although it is not returned.
                            loader.setShowCounted(true);

                            if (displayCount >= maxShowCount) {
                                EventReporter2.reportEventWithCode(loader.getEventInfo(), 4);
                                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                                result.message = StringDecoder.decode(new byte[]{}, new byte[]{});
                                return result;
                            }
                        } else {
                            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    } else {
                        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            // On success the loader's event state gets the configured timeout directly, whereas
            // bidding-layer loaders get their manager's timeout.
            loader.getEventInfo().setState(timeout);

            result.loader = loader;
            return result;
        }
    }

    /**
     * Resolves an adapter for the item's platform and returns a configured loader. It returns null
     * when the platform has no adapter (code 501) or when only the generic PlatformAdLoader
     * fallback applies (code 502).
     */
    @Nullable
    private static AdLoader loadFromPlatform(String posKey, Context activity, PositionConfigBean.PositionConfigItem item, AdEventListener2 loadState, AdCallback2 config, TokenHolder adEventListener, long loadTime, String positionKey, AdSlotManager adSlotManager, int loadCount) {
        AdLoader result;
        AdLoader loader;
        String adId = item.getAdPlatform();
        BaseAdLoader adapter = AdPlatformManager.getInstance().getAdapter(adId);
        if (adapter == null) {
            Logger.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + adId);
            // A throwaway PlatformAdLoader around a placeholder adapter is built only to produce
            // event info for the 501 report.
            PlaceholderAdapter placeholderAdapter = new PlaceholderAdapter(adId);
            EventReporter2.reportEvent(new PlatformAdLoader(activity, placeholderAdapter, item, loadState, config, positionKey).getEventInfo(), 501, StringDecoder.decode(new byte[]{}, new byte[]{}));
            result = null;
        } else {
            loader = createLoader(activity, adapter, item, loadState, config, positionKey);

            // Listener, request time, slot attachment, position key and load count are set before
            // the type check, so even a rejected fallback loader reports with its position key
            // set.
            loader.setAdEventListener(adEventListener);
            loader.setRequestTime(loadTime);
            loader.attach(adSlotManager, posKey);
            loader.setPosKey(posKey);
            loader.setLoadCount(loadCount);
            loader.getEventInfo().setPositionKey(posKey);

            // Any PlatformAdLoader, subclasses included, counts as unsupported here; createLoader
            // builds one as its fallback when neither factory produced a loader.
            if (loader instanceof PlatformAdLoader) {
                EventReporter2.reportEvent(loader.getEventInfo(), 502, StringDecoder.decode(new byte[]{}, new byte[]{}));
                result = null;
            } else {
                result = loader;
            }
        }
        return result;
    }

    /**
     * Tries AdLoaderFactory, then AdapterFactory, and returns the first non-null loader; otherwise
     * it falls back to a plain PlatformAdLoader, so the result is never null. Factory order
     * matters when both could build a loader for the same adapter.
     */
    public static AdLoader createLoader(Context activity,
                                        BaseAdLoader adapter,
                                        PositionConfigBean.PositionConfigItem item,
                                        AdListener loadState, AdCallback2 config, String positionKey) {
        AdLoader loader = AdLoaderFactory.createLoader(activity, adapter, item, loadState, config, positionKey);
        if (loader != null) {
            return loader;
        }

        loader = AdapterFactory.createLoader(activity, adapter, item, loadState, config, positionKey);
        if (loader != null) {
            return loader;
        }

        return new PlatformAdLoader(activity, adapter, item, loadState, config, positionKey);
    }

    /**
     * Inputs for one build, read once at the start of buildAdChain and loadSingleAd. posKey is
     * attached to loaders and event info, while the position key from appConfig goes to loader
     * construction, settings and tagging. appConfig also supplies the load-state listener and
     * callback config.
     */
    public static final class LoadContext {
        public String posKey;
        public boolean bidding;
        public Context context;
        public PositionConfigBean positionConfig;
        public AdSlotManager appConfig;
        public String sceneId;
        public TokenHolder adEventListener;
        public long requestTime;
    }

    /**
     * Outcome of loadSingleAd: loader is non-null only on success, and message is left unset in
     * that case.
     */
    public static final class LoadResult {
        public AdLoader loader;
        public boolean filtered;
        public String message;
    }

    /**
     * Per-item skip checks used by both build paths. The private constructor is still reachable
     * from the enclosing class, which creates a new instance for each item it checks.
     */
    public static final class ItemChecker {
        private ItemChecker() {
        }

        /**
         * A true result makes callers report code 1 and drop the item. The item's platform id must
         * be non-null, because equals is called on it.
         */
        public boolean shouldSkipBidding(PositionConfigBean.PositionConfigItem item) {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (item.getAdPlatform().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        /**
         * A true result makes callers report code 3 and drop the item.
         */
        public boolean shouldSkipCache(PositionConfigBean.PositionConfigItem item) {
            boolean result = false;
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            return result;
        }

        /**
         * A true result makes callers report code 2 and drop the item. As with shouldSkipBidding,
         * the platform id must be non-null.
         */
        public boolean shouldSkipPlatform(PositionConfigBean.PositionConfigItem item) {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            String platform = item.getAdPlatform();
            item.getAdPositionType();
            if (platform.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }
}
