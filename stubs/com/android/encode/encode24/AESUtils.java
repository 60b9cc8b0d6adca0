// Stand-in for the encode24 library's AESUtils (no registry here serves it). The library's key is not known here,
// so, like the project's string decoders, it applies no key: encrypt gives back the text's UTF-8 bytes as Base64.
package com.android.encode.encode24;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class AESUtils {
    public static String encrypt(String text) {
        if (text == null) {
            return null;
        }
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
