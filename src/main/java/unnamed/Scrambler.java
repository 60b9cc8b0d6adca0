package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Codec of the stored step data. Like the string decoders it applies no key:
 * scramble gives the text's UTF-8 bytes and unscramble gives the bytes back as text.
 */
public final class Scrambler {
    private Scrambler() {
    }

    public static byte[] scramble(String text, int key, boolean flag) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    public static String unscramble(byte[] data, int key, boolean flag) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
