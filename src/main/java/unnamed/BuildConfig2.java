/*
 * Holds fixed build values: DEBUG is always false, VERSION_CODE is a fixed integer, and three
 * string keys are computed by StringDecoder.decode during class initialization.
 */
package unnamed;

public final class BuildConfig2 {
    public static final boolean DEBUG = false;
    public static final String PREFERENCE_KEY = StringDecoder.decode(new byte[0], new byte[0]);
    public static final String PREFERENCE_NAME = StringDecoder.decode(new byte[0], new byte[0]);
    public static final String SEED_KEY = StringDecoder.decode(new byte[0], new byte[0]);
    public static final int VERSION_CODE = 3010318;
}
