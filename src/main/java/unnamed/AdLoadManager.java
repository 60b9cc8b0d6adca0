/*
 * Process-wide singleton that passes ad load and show events on to a fixed list of price loaders.
 * onLoaded hands each loader the AdLoader through loadPrice, and onShow asks each loader to
 * preload. Every loader gets its own job submitted to TaskExecutor, so one loader never waits on
 * another inside this class. Every price a loader returns is reported to UserSessionManager
 * together with that loader's priority.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

public class AdLoadManager implements AdLoadListener {

    /**
     * Filled only in the constructor, and its order is the order in which jobs are submitted;
     * nothing else in this class adds or removes entries.
     */
    private final List<PriceLoader> tasks = new ArrayList<>();

    public static AdLoadManager getInstance() {
        return SingletonHolder.getInstance();
    }

    private AdLoadManager() {
        // This entry is a shared instance from getInstance, while the other loaders are new
        // objects owned by this manager.
        tasks.add(DailyRevenueTracker.getInstance());
        tasks.add(new AdEcpmTracker());
        tasks.add(new AdPriceLoader());
        tasks.add(new PriceBidHandler());
        tasks.add(new AdLoadCounter());
        tasks.add(new DailyCounter());
        tasks.add(new FallbackPriceLoader());
    }

    /**
     * Used for the show path; the callback tags each price with the loader's own priority so
     * reports from different loaders can be told apart.
     */
    private void startTask(final PriceLoader priceLoader) {
        priceLoader.preload(new PriceLoader.Callback2() {
            @Override
            public void onPriceResult(String price) {
                UserSessionManager.getInstance().reportEvent(priceLoader.getPriority(), price);
            }
        });

    }

    private void loadTask(final PriceLoader priceLoader, AdLoader adLoader) {
        priceLoader.loadPrice(adLoader, new PriceLoader.Callback2() {
            @Override
            public void onPriceResult(String img) {
                UserSessionManager.getInstance().reportEvent(priceLoader.getPriority(), img);
            }
        });
    }

    @Override
    public void onLoaded(AdLoader adLoader) {
        // A null loader is dropped here, so no job is submitted and loadPrice is never called with
        // null.
        if (adLoader == null) {
            return;
        }
        for (final PriceLoader priceLoader : tasks) {
            // The lambda captures both the loop's loader and adLoader, so each submitted job keeps
            // its own pair.
            TaskExecutor.executeTask(() -> {
                loadTask(priceLoader, adLoader);
            });
        }
    }

    @Override
    public void onShow() {
        for (final PriceLoader priceLoader : tasks) {
            TaskExecutor.executeTask(() -> startTask(priceLoader));
        }
    }

    public static class SingletonHolder {

        /**
         * Created when SingletonHolder is first initialised, which happens on the first
         * getInstance call; JVM class initialisation makes sure that only one instance is built.
         */
        private static final AdLoadManager INSTANCE = new AdLoadManager();

        private SingletonHolder() {}

        public static AdLoadManager getInstance() {
            return INSTANCE;
        }
    }
}
