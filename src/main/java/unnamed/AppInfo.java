package unnamed;

/**
 * The app a payload is sent for, with the config it was set up with.
 */
public class AppInfo {
    public final Config config;

    public AppInfo(Config config) {
        this.config = config;
    }

    public static class Config {
        public final String appId;

        public Config(String appId) {
            this.appId = appId;
        }
    }
}
