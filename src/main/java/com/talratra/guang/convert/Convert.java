package com.talratra.guang.convert;

import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Body encoding of the server protocol: text to Base64 of its UTF-8 bytes and back (no key).
 */
public final class Convert {
    private Convert() {
    }

    public static String aEn1(String input) {
        return Base64.encodeToString(input.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String aDe1(String input) {
        return new String(Base64.decode(input, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }

    public static String encode(String input) {
        return aEn1(input);
    }

    /** Decoded text, or null when the input is not in the encoding. */
    public static String decode(String input) {
        try {
            return aDe1(input);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static String encrypt(JSONObject json) {
        return aEn1(json.toString());
    }

    public static String toPlain(JSONObject json) {
        return json.toString();
    }
}
