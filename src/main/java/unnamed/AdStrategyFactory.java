/*
 * Picks one of four load-success handlers for an ad loader based on its type, and when a load
 * succeeds the handler files the loader into a matching pool in AdLoaderPool. Every handler
 * follows the same sequence: read a key from the AdSlotManager, log the loader's position id and
 * eCPM, store the pool's current dump for that key on the AdPosition, send an event with code 3
 * and the eCPM as text, insert the loader, then store the refreshed dump. The handlers differ only
 * in which key getter and which pool they use.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载策略工厂类
 */
public class AdStrategyFactory {

    /**
     * 创建一个加载策略器
     *
     * @param loader      广告加载器
     * @param slotManager 广告位管理器
     * @param slotId      广告位id
     * @return 返回广告加载策略器
     */
    public static AdLoadCallback2 createStrategy(@NonNull AdLoader loader, AdSlotManager slotManager, String slotId) {
        // The type checks run in this order, so a loader that reports more than one type gets the
        // first match (express before link before video); one that matches none falls through to
        // the plain strategy.
        if (loader.isExpressAd()) {
            return new ExpressAdStrategy(slotManager, slotId);
        } else if (loader.isLinkAd()) {
            return new LinkAdStrategy(slotManager, slotId);
        } else if (loader.isVideoAd()) {
            return new VideoAdStrategy(slotManager, slotId);
        } else {
            return new PlainAdStrategy(slotManager, slotId);
        }

    }

    /**
     * 普通策略加载器
     */
    public static final class PlainAdStrategy implements AdLoadCallback2 {

        /**
         * 广告管理器
         */
        private final AdSlotManager callback;

        /**
         * 广告位id
         */
        private final String slotId;


        /**
         * Keeps the slot manager and the slot id; the manager is asked for its key each time a
         * load completes, not at construction.
         */
        public PlainAdStrategy(AdSlotManager callback, String slotId) {
            this.callback = callback;
            this.slotId = slotId;
        }

        @Override
        public void onAdLoaded(AdPosition adPosition, AdLoader adLoader) {

            // Plain ads are keyed by the manager's position key and pooled in the AdLoaderPool
            // sink.
            final String adTag = callback.getPositionKey();
            Logger.info(slotId, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdPosId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adTag);

            ImpressionTracker loaderCache = AdLoaderPool.getSink();
            // The pre-insert dump is written to adPosition before the event call, so that call
            // gets the position as it was before this loader was added.
            String beforeCache = loaderCache.dumpSet(adTag);
            adPosition.setAdLevelPointer(beforeCache);
            AdEventReporter.sendErrorEvent(adPosition, adTag, 3, String.valueOf(adLoader.getEcpm()));
            // The refreshed dump then replaces the earlier one, leaving adPosition with the pool
            // contents that include this loader.
            loaderCache.replaceLoader(adTag, adLoader);
            String newCache = loaderCache.dumpSet(adTag);
            adPosition.setAdLevelPointer(newCache);

        }
    }


    /**
     * Link ads follow the same sequence as the plain strategy, keyed by the reporter key and
     * pooled in the AdLoaderPool reporter.
     */
    public static final class LinkAdStrategy implements AdLoadCallback2 {

        /**
         * 广告管理器
         */
        private final AdSlotManager callback;

        /**
         * 广告位id
         */
        private final String slotId;


        public LinkAdStrategy(AdSlotManager callback, String slotId) {
            this.callback = callback;
            this.slotId = slotId;
        }

        @Override
        public void onAdLoaded(AdPosition adPosition, AdLoader adLoader) {

            final String adTag = callback.getReporterKey();
            Logger.info(slotId, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdPosId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adTag);

            AdLoaderManager adLoaderManager = AdLoaderPool.getReporter();
            adPosition.setAdLevelPointer(adLoaderManager.dumpSet(adTag));
            AdEventReporter.sendErrorEvent(adPosition, adTag, 3, String.valueOf(adLoader.getEcpm()));
            adLoaderManager.putAdToCache(adTag, adLoader);
            adPosition.setAdLevelPointer(adLoaderManager.dumpSet(adTag));

        }
    }


    /**
     * Video ads are keyed by the cache key and pooled in the AdLoaderPool log sink.
     */
    public static final class VideoAdStrategy implements AdLoadCallback2 {

        /**
         * 广告管理器
         */
        private final AdSlotManager callback;

        /**
         * 广告位id
         */
        private final String slotId;

        public VideoAdStrategy(AdSlotManager callback, String slotId) {
            this.slotId = slotId;
            this.callback = callback;
        }

        @Override
        public void onAdLoaded(AdPosition adPosition, AdLoader adLoader) {

            final String adTag = callback.getCacheKey();
            Logger.info(slotId, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdPosId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adTag);

            AdLoaderCache adLoaderCache = AdLoaderPool.getLogSink();
            adPosition.setAdLevelPointer(adLoaderCache.dumpSet(adTag));
            AdEventReporter.sendErrorEvent(adPosition, adTag, 3, String.valueOf(adLoader.getEcpm()));
            adLoaderCache.putAdLoader(adTag, adLoader);
            adPosition.setAdLevelPointer(adLoaderCache.dumpSet(adTag));

        }

    }

    /**
     * Express ads are keyed by the notifier key and pooled in the AdLoaderPool notifier registry.
     */
    public static final class ExpressAdStrategy implements AdLoadCallback2 {
        private final AdSlotManager callback;
        private final String slotId;

        public ExpressAdStrategy(AdSlotManager callback, String slotId) {
            this.slotId = slotId;
            this.callback = callback;
        }


        @Override
        public void onAdLoaded(AdPosition adPosition, AdLoader adLoader) {
            final String adTag = callback.getNotifierKey();
            Logger.info(slotId, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdPosId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adTag);

            AdLoaderRegistry loaderCache = AdLoaderPool.getNotifier();
            adPosition.setAdLevelPointer(loaderCache.dumpSet(adTag));
            AdEventReporter.sendErrorEvent(adPosition, adTag, 3, String.valueOf(adLoader.getEcpm()));
            loaderCache.addLoader(adTag, adLoader);
            adPosition.setAdLevelPointer(loaderCache.dumpSet(adTag));
        }

    }


}
