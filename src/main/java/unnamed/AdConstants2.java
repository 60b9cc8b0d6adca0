/*
 * Shared constants: a log tag and a message prefix built by StringDecoder at class load, plus a
 * debug flag fixed off.
 */
package unnamed;

public final class AdConstants2 {

    public static final String LOG_TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String MESSAGE_PREFIX = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final boolean DEBUG_ENABLED = false;

}
