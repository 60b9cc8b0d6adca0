/*
 * Encrypts a string into an encoded string and reverses it, using a JCE Cipher whose
 * transformation and key algorithm names come from StringDecoder. Both methods require a password
 * of exactly 16 characters, whose bytes become the key. On any failure they return "" instead of
 * throwing, so callers cannot tell a failure from an empty result.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** 加密工具类 */
public class CipherUtil {
    /**
     * 加密
     *
     * @param content  需要加密的内容
     * @param password 加密密码
     */
    public static String encrypt(String password, String content) {
        // A null password prints a message and returns "" before any cipher work.
        if (password == null) {
            System.out.print(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return "";
        } else if (password.length() != 16) {
            System.out.print(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 创建密码器
            byte[] byteContent = content.getBytes();
            // The length check counts characters, not bytes, so a non-ASCII password can give a
            // key of another size; if the cipher rejects it, the catch returns "".
            cipher.init(
                    Cipher.ENCRYPT_MODE,
                    new SecretKeySpec(password.getBytes(), StringDecoder.decode(new byte[]{}, new byte[]{})));
            // 加密
            byte[] result = cipher.doFinal(byteContent);
            // Ciphertext bytes are turned into a string by Codec so they can be stored as text.
            return Codec.getInstance().getEncoder().encode(result);
        } catch (Exception e) {
            // Every exception, including a null content, ends here as an empty string.
            return "";
        }
    }

    /**
     * Note the argument order is (content, password), the reverse of encrypt.
     */
    public static String decrypt(String content, String password) {
        if (password == null) {
            System.out.print(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return "";
        } else if (password.length() != 16) {
            System.out.print(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return "";
        }
        try {
            byte[] passwordBytes;
            passwordBytes = password.getBytes(StandardCharsets.UTF_8);

            SecretKeySpec keySpec = new SecretKeySpec(passwordBytes, StringDecoder.decode(new byte[]{}, new byte[]{}));

            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            // The input is decoded by Codec back to ciphertext bytes before decryption.
            byte[] decode = Codec.getDecoder().decode(content);
            byte[] decrypted = cipher.doFinal(decode);
            // Plaintext bytes are read as UTF-8.
            return new String(decrypted, StandardCharsets.UTF_8.name());
        } catch (Exception e) {
            return "";
        }
    }
}
