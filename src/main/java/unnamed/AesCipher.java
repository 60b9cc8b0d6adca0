/*
 * Encrypts and decrypts strings with a caller-chosen cipher transformation, key algorithm, key and
 * IV, and exchanges the ciphertext as Base64 text. Each direction builds a SecretKeySpec and
 * IvParameterSpec from the given strings, initialises a new Cipher and finishes it in one doFinal
 * call. On decryption failure it records the error message and the input with the AppConfig2
 * service as a JSON object and returns null instead of throwing. Callers get the object from a
 * lazily created shared instance, which has no fields.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 加密类
 */

public class AesCipher {

    private AesCipher() {

    }

    private static AesCipher instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static AesCipher getInstance(){
        if(instance == null){
            instance = new AesCipher();
        }
        return instance;
    }

    public String encrypt(String value,String key,String aesIv,String aesMode,String aesType)
            throws Exception {
        // Null or empty input returns an empty string without creating a cipher.
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        Cipher cipher = Cipher.getInstance(aesMode);
        // Key and IV bytes come straight from the strings, so their byte lengths must suit aesType
        // and aesMode, or init throws. For example, 16 ASCII characters give a 16-byte key.
        byte[] raw = key.getBytes();
        SecretKeySpec secretKeySpec = new SecretKeySpec(raw, aesType);
        IvParameterSpec iv = new IvParameterSpec(aesIv.getBytes());
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, iv);
        byte[] encrypted = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8.name()));
        // NO_WRAP keeps the Base64 text on one line, and trim then drops any surrounding
        // whitespace.
        return new String(Base64.encode(encrypted, Base64.NO_WRAP), StandardCharsets.UTF_8.name()).trim();
    }

    public String decrypt(String value,String key,String aesIv,String aesMode,String aesType) throws Exception {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        try {
            // The key is encoded with the charset named by the decoded string, and the IV with the
            // platform default.
            byte[] raw = key.getBytes(StringDecoder.decode(new byte[]{},new byte[]{}));
            SecretKeySpec skeySpec = new SecretKeySpec(raw, aesType);
            Cipher cipher = Cipher.getInstance(aesMode);
            IvParameterSpec iv = new IvParameterSpec(aesIv.getBytes());
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            // Base64.DEFAULT accepts the single-line output of encrypt as well as wrapped input.
            byte[] encrypted = cipher.doFinal(Base64.decode(value, Base64.DEFAULT));
            return new String(encrypted, StandardCharsets.UTF_8.name());
        } catch (Exception ex) {
            // If AppConfig2 is registered, it stores the exception message and the failing input
            // as a two-entry JSON object. A JSONException while building that object is ignored.
            AppConfig2 appConfig = ServiceLocator.get(AppConfig2.class);
            if (appConfig != null) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    String exMsg = ex.getMessage();
                    jsonObject.put(StringDecoder.decode(new byte[]{},new byte[]{}), exMsg);
                    jsonObject.put(StringDecoder.decode(new byte[]{},new byte[]{}), value);
                    appConfig.setUserInfo(jsonObject);
                } catch (JSONException e1) {
                }
            }
            // Null marks a failed decryption, while an empty input returns "".
            return null;
        }
    }
}
