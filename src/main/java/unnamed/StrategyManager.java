package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The algorithm strategy of the ad positions: refreshes it from the server and counts those refreshes
 * (the count goes with the config requests).
 */
public final class StrategyManager {
    private static final StrategyManager INSTANCE = new StrategyManager();

    private final AtomicLong operationCount = new AtomicLong();

    private StrategyManager() {
    }

    public static StrategyManager getInstance() {
        return INSTANCE;
    }

    public long getOperationCount() {
        return operationCount.get();
    }

    public void refresh() {
        operationCount.incrementAndGet();
        AdStrategyManager.getInstance().requestStrategy(new ResultCallback2<ContentIndex>() {
            @Override
            public void onSuccess(ContentIndex data) {
                Logger.debugChunked(AdStrategyManager.class.getSimpleName(), "strategy refreshed");
            }

            @Override
            public void onFail(String msg) {
                Logger.debugChunked(AdStrategyManager.class.getSimpleName(), "strategy refresh failed: " + msg);
            }
        });
    }
}
