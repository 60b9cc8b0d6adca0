package unnamed;

// Another name of the project's string hider (see StringDecoder).
public final class SecurityStrings {

    private SecurityStrings() {
    }

    public static String decode(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }
}
