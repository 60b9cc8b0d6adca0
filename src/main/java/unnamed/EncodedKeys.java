package unnamed;

/**
 * Two shared string constants, each produced by the string decoder when the interface is first
 * initialized.
 */
public interface EncodedKeys {

    String KEY_PRIMARY = StringDecoder.decode(new byte[]{}, new byte[]{});

    String KEY_SECONDARY = StringDecoder.decode(new byte[]{},
            new byte[]{});
}
