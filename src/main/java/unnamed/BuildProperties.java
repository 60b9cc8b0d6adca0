package unnamed;

import android.os.Build;

/**
 * Build-wide values the statistics profile reports: the device's platform (brand), system and product names, and the
 * test server host a debug build talks to. The test host is a setting (system property {@code step.test.host}) and
 * defaults to this machine.
 */
public final class BuildProperties {
    public static final String PLATFORM = Build.BRAND == null ? "" : Build.BRAND;
    public static final String OS_NAME = "Android";
    public static final String PRODUCT = Build.PRODUCT == null ? "" : Build.PRODUCT;
    public static final String TEST_HOST = System.getProperty("step.test.host", "http://localhost/");

    private BuildProperties() {
    }
}
