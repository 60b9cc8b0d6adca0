package unnamed;

/**
 * Numbers taken from a device id for the analytics profile (AppInitializer): the code of one character, and a
 * code of the whole text.
 */
public final class CharCodeUtils {

    private CharCodeUtils() {
    }

    public static int charCode(char c) {
        return c;
    }

    public static int textCode(String text) {
        return text.hashCode();
    }
}
