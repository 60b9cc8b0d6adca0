package unnamed;

// Another name of the project's string hider (see StringDecoder).
public final class FastLocalNetworkClient2 {

    private FastLocalNetworkClient2() {
    }

    public static String decode(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }
}
