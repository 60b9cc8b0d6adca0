/*
 * Build constants: version name and code, build type, package name, flavor and a debug switch,
 * with a deprecated duplicate of the package name.
 */
package unnamed;

public final class BuildInfo {
    public static final String versionName = "1.2.4.3";
    public static final String buildType = "release";
    public static final String packageName = "com.bytedance.ads.convert";
    public static final boolean debugEnabled = false;
    public static final int versionCode = 102040390;
    public static final String flavor = "";
    @Deprecated
    public static final String legacyPackageName = "com.bytedance.ads.convert";
}
