/*
 * Two decoded key constants; baseCode is a decoded decimal integer plus 100000, computed when Keys
 * is initialized.
 */
package unnamed;

public interface AdConstants {
    public interface Keys {
        String stringKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        int baseCode = Integer.parseInt(StringDecoder.decode(new byte[]{}, new byte[]{})) + 100000;
    }
}
