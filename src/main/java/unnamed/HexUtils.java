/*
 * Formats one byte as lowercase hexadecimal text, left-padded with '0' to a requested width.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

/**
 * hex utils.
 */
public final class HexUtils {

  public static final byte[] HEX_CHARS = {
      (byte) '0', (byte) '1', (byte) '2', (byte) '3',
      (byte) '4', (byte) '5', (byte) '6', (byte) '7',
      (byte) '8', (byte) '9', (byte) 'a', (byte) 'b',
      (byte) 'c', (byte) 'd', (byte) 'e', (byte) 'f'
  };

  public static String toHex(byte value, int size) {
    byte[] bytes = new byte[2];
    // Masking with 0xff maps a negative byte to 0..255 before the shift; for example, -1 becomes
    // 255, which gives "ff".
    int v = ((int) value) & 0xff;
    bytes[0] = HEX_CHARS[v >>> 4];
    bytes[1] = HEX_CHARS[v & 0xf];

    try {
      String result = new String(bytes, "ASCII");

      StringBuilder builder = new StringBuilder();

      // The hex text is always two characters, so padding happens only when size is above 2: 0x0a
      // with size 4 gives "000a".
      if (result.length() < size) {
        int count = size - result.length();
        while (count > 0) {
          builder.append('0');
          count--;
        }
      }

      builder.append(result);

      return builder.toString();
    } catch (UnsupportedEncodingException e) {
      throw new IllegalStateException(e);
    }
  }

}
