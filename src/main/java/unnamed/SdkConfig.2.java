package unnamed;

/**
 * 核心配置.
 *
 */
public final class SdkConfig {

    /**
     * 版本号
     */
    public static final int VERSION_CODE = 30200;

    public static final boolean DEBUG = false;

    public static final String SDK_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SDK_VERSION = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SDK_PACKAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
}
