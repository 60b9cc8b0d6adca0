/*
 * Holds a compile-time debug switch and two tag strings decoded once at class initialization.
 */
package unnamed;

public final class TagConstants {
    public static final boolean DEBUG_MODE = false;
    public static final String TAG_PRIMARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TAG_SECONDARY = StringDecoder.decode(new byte[]{}, new byte[]{});
}
