package unnamed;

// Another name of the project's string hider (see StringDecoder).
public final class Utils {

    private Utils() {
    }

    public static String decode(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }
}
