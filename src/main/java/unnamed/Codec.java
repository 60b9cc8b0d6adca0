/*
 * Turns bytes into Base64 text and back using NO_WRAP, so the text has no line breaks. One
 * stateless Encoder and one Decoder are shared; the encoder is reached through getInstance(), the
 * decoder through the static getDecoder().
 */
package unnamed;

import android.util.Base64;

/**
 * Base64 text of bytes, as CipherUtil stores its cipher text.
 */
public final class Codec {
    private static final Codec instance = new Codec();
    private static final Encoder encoder = new Encoder();
    private static final Decoder decoder = new Decoder();

    private Codec() {
    }

    public static Codec getInstance() {
        return instance;
    }

    public Encoder getEncoder() {
        return encoder;
    }

    public static Decoder getDecoder() {
        return decoder;
    }

    public static final class Encoder {
        public String encode(byte[] data) {
            return Base64.encodeToString(data, Base64.NO_WRAP);
        }
    }

    public static final class Decoder {
        public byte[] decode(String text) {
            return Base64.decode(text, Base64.NO_WRAP);
        }
    }
}
