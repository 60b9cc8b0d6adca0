/*
 * Fixed logging settings: debug off, a release build type, the logger package name, -1 as an
 * invalid marker, and empty prefix and suffix.
 */
package unnamed;

/**
 * 日志工具属性配置类
 */
public final class LogConfig2 {
    public static final boolean DEBUG_ENABLED = false;
    public static final String BUILD_TYPE = "release";

    public static final String LOGGER_PACKAGE = "com.orhanobut.logger";

    public static final int INVALID_VALUE = -1;

    public static final String EMPTY_PREFIX = "";
    public static final String EMPTY_SUFFIX = "";

}
