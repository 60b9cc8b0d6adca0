/*
 * Process-wide singleton, created lazily when the nested holder class is first loaded, that reacts
 * to any result by flushing LaunchStatTracker's pending items; the JSON payload itself is ignored.
 */
package unnamed;

import org.json.JSONObject;

public class EventReportListener implements AdStrategyProvider {
    private EventReportListener ( ) {
    }

    public static class SingletonHolder {
        private static final EventReportListener INSTANCE = new EventReportListener();

        private SingletonHolder ( ) {
        }

        public static EventReportListener getInstance ( ) {
            return SingletonHolder.INSTANCE;
        }
    }

    public static EventReportListener getInstance ( ) {
        return SingletonHolder.getInstance();
    }

    @Override
    public void onResult ( JSONObject kittenRainbow ) {
        // The result content is not inspected; every callback triggers a flush.
        LaunchStatTracker.flushPending();
    }
}
