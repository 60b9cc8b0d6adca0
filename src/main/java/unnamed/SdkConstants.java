/*
 * Holds process-wide settings. Each string is decoded once, when the class is first initialized,
 * so an exception from decoding would surface as an initializer error on first use of any field.
 * DEBUG and VERSION_CODE are compile-time constants that the compiler inlines into callers, so
 * changing them means rebuilding those callers. The decoded strings are not constants and are read
 * at run time.
 */
package unnamed;

public final class SdkConstants {

    /**
     * 应用名
     */
    public static final String APP_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 包名
     */
    public static final String PACKAGE_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 渠道
     */
    public static final String CHANNEL = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 设备id
     */
    public static final String DEVICE_ID = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 环境域名
     */
    public static final String BASE_URL = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * API key
     */
    public static final String API_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * API secret
     */
    public static final String SECRET = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Api token
     */
    public static final String TOKEN = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 存储根目录
     */
    public static final String STORAGE_DIR = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 日志TAG
     */
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 是否调试模式
     */
    public static final boolean DEBUG = false;

    /**
     * 版本号
     */
    public static final int VERSION_CODE = 5050105;
}
