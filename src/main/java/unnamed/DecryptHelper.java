package unnamed;

// Another name of the project's string hider (see StringDecoder).
public final class DecryptHelper {

    private DecryptHelper() {
    }

    public static String get(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }
}
