/*
 * Holds app-wide constants: a debug flag fixed at false, a numeric version code, and three strings
 * (APP_NAME, TAG, KEY_PREFIX) produced by StringDecoder.decode when the class loads.
 */
package unnamed;

public final class AppConstants {

    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 5050028;
    public static final String APP_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
}
