package unnamed;

// Another name of the project's string hider (see StringDecoder).
public final class StringClearUtil {

    private StringClearUtil() {
    }

    public static String clearStr(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }
}
