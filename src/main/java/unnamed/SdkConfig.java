/*
 * Holds version codes, debug and log switches, and strings that StringDecoder computes when the
 * class is initialized.
 */
package unnamed;

public final class SdkConfig {

    /**
     * The int and boolean constants here are compile-time constants and are copied into callers,
     * so callers must be recompiled when they change.
     */
    public static final int SDK_VERSION_CODE = 5030001;

    public static final boolean ENABLE_LOG = false;

    // 静态变量
    public static final String CONSTANT_TEXT_A = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_TEXT_B = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONSTANT_TEXT_C = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 核心配置.
     *
     */
    /**
     * 版本号
     */
    public static final int VERSION_CODE = 30200;

    public static final boolean DEBUG = false;

    public static final String SDK_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SDK_VERSION = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SDK_PACKAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
}
