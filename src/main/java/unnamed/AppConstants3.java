/*
 * Holds app-wide constants: a numeric version code, a debug flag fixed to false, and three strings
 * produced by StringDecoder once, when the class is first initialised.
 */
package unnamed;

/**
 * 静态资源
 */
public final class AppConstants3 {
    /**
     * 版本号
     */
    public static final int VERSION_CODE = 30310;

    /**
     * 当前是否调试模式
     */
    public static final boolean DEBUG = false;

    public static final String FIRST_CONFIG_STRING = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String SECOND_CONFIG_STRING = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String THIRD_CONFIG_STRING = StringDecoder.decode(new byte[]{},
            new byte[]{});

}
