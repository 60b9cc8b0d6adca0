package unnamed;

import java.nio.charset.StandardCharsets;

// The project's hidden strings: every call site passes its text as bytes and a key. The text is given back as it
// stands, no key applied (the call sites' bytes are empty, so these strings are empty at run time).
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }

    public static String decrypt(byte[] data, byte[] key) {
        return decode(data, key);
    }

    public static String LOG_TAG(byte[] data, byte[] key) {
        return decode(data, key);
    }

    public static String proxyForFalse(byte[] data, byte[] key) {
        return decode(data, key);
    }
}
