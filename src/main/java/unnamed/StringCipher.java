/*
 * Static string helpers: encrypt and decrypt(String) route through Convert and return "" for null
 * or empty input. decode and decrypt(byte[], byte[]) both just delegate to StringDecoder.decode.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.convert.Convert;

public class StringCipher {

    public static String encrypt(String input) throws Exception {
        if (TextUtils.isEmpty(input)) {
            return "";
        }
        return Convert.aEn1(input);
    }

    public static String decode(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }

    public static String decrypt(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }

    public static String decrypt(String cipherText) throws Exception {
        if (TextUtils.isEmpty(cipherText)) {
            return "";
        }
        return Convert.aDe1(cipherText);
    }
}
