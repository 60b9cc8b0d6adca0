package unnamed;

// Another name of the project's string hider (see StringDecoder).
public final class AdValueConvertor {

    private AdValueConvertor() {
    }

    public static String value(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }
}
