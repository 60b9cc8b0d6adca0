package unnamed;

/**
 * Accepts clients that pass the running check, do not track the configured class
 * and, when the config asks for it, have no session or an allowed one.
 */
public final class ConfiguredTaskPredicate implements DownloadTaskUtils.TaskPredicate {

    public final FilterConfig config;

    public ConfiguredTaskPredicate(FilterConfig config) {
        this.config = config;
    }

    @Override
    public boolean test(AnalyticsClient client) {
        // The running check comes first, so failing clients are rejected before the tracked class
        // or session is examined.
        if (!DownloadTaskUtils.running.test(client)) {
            return false;
        }

        if (client.isClassTracked(config.targetClass)) {
            return false;
        }

        // When checkSession is off, any session state passes.
        if (config.checkSession) {
            return client.getAppConfig() == null || client.getAppConfig().isAllowed();
        }

        return true;
    }
}
