/*
 * Holds fixed build constants plus per-instance settings: an app name with a getter and setter,
 * and two flags that have only getters.
 */
package unnamed;

public final class AppLogConfig {

    public static final String BUILD_TYPE = "release";
    public static final String APP_LOG_AGGREGATION = "com.bytedance.applog.aggregation";
    @Deprecated
    public static final String DEPRECATED_APP_LOG_AGGREGATION = "com.bytedance.applog.aggregation";
    public static final boolean DEBUG = false;
    public static final String EMPTY_STRING = "";
    public static final int VERSION_CODE = 190;
    public static final String VERSION_NAME = "0.0.1";

    // The instance is the config an analytics client is set up with (AppLogFacade.initAppLog).
    private String appName;
    /**
     * No method of this class assigns either flag, so both read false on a new instance.
     */
    private boolean allowed;
    private boolean crashReportEnabled;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public boolean isAllowed() {
        return allowed;
    }

    public boolean isCrashReportEnabled() {
        return crashReportEnabled;
    }
}
