package unnamed;

/**
 * Watches the app's HTTP requests for the request report (RequestReportTask reads its options).
 */
public class RequestMonitor {
    public final Options options;

    public RequestMonitor(Options options) {
        this.options = options;
    }

    public static class Options {
        public final String appId;

        public Options(String appId) {
            this.appId = appId;
        }
    }
}
