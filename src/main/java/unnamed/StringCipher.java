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

    public static String decrypt(String cipherText) throws Exception {
        if (TextUtils.isEmpty(cipherText)) {
            return "";
        }
        return Convert.aDe1(cipherText);
    }
}
