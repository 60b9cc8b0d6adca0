package unnamed;

// Another name of the project's string hider (see StringDecoder).
public final class liLlL {

    private liLlL() {
    }

    public static String lli1I(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }
}
