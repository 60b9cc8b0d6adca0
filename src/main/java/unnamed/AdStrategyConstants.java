/*
 * Holds fixed values shared across the code: a debug switch that is off, four texts built by
 * StringDecoder when the class is first initialized, and an integer version code.
 */
package unnamed;

public final class AdStrategyConstants {

    public static final boolean DEBUG_ENABLED = false;

    public static final String FIRST_TEXT = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String SECOND_TEXT = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String THIRD_TEXT = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String FOURTH_TEXT = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final int VERSION_CODE = 30200;
}
