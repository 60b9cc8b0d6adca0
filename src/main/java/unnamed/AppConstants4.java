/*
 * Fixed build metadata: a version name and matching integer code, a package name, a build type and
 * a debug flag set to false.
 */
package unnamed;

public final class AppConstants4 {

    /** 应用版本号*/
    public static final String VERSION_NAME = "1.0.3";

    /** 应用版本 CODE */
    public static final int VERSION_CODE = 103;

    public static final String PACKAGE_NAME = "com.android.encode";

    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;
}
