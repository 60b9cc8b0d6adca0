/*
 * Holds app-wide constants: a disabled debug flag, a numeric version code, and the API host, path
 * and key strings, each produced by StringDecoder when the class loads.
 */
package unnamed;

/**
 * APP基本配置常量
 */
public final class AppConfig {

    public static final boolean debug = false;
    public static final int versionCode = 30100;
    public static final String apiHost = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String apiPath = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String apiKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
}
