/*
 * Logs the stored Throwable under the tag of the client passed to accept.
 */
package unnamed;

public class CrashReportLogger implements DownloadTaskUtils.TaskConsumer {
    public final Throwable cause;

    public CrashReportLogger(CrashConfig config, Throwable cause) {
        this.cause = cause;
    }

    @Override
    public void accept(AnalyticsClient client) {
        // A missing app config counts as crash reporting being disabled.
        if (client.getAppConfig() == null || !client.getAppConfig().isCrashReportEnabled()) {
            return;
        }
        Logger.logException(client.getTag(), this.cause);
    }
}
