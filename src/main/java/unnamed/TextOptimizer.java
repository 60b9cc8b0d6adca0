package unnamed;

// Another name of the project's string hider (see StringDecoder).
public final class TextOptimizer {

    private TextOptimizer() {
    }

    public static String purify(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }
}
