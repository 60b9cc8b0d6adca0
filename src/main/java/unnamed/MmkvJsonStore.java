/*
 * Stores string values in a named MMKV store. Each method takes a JSONObject carrying the key,
 * plus a value or default, under field names from StringDecoder.decode, and prefixes the key
 * before use. get falls back to the preferences from PrefsHelper.openThird when the MMKV result
 * equals the default.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

public class MmkvJsonStore {
    private static final String storeName = StringDecoder.decode(new byte[] {}, new byte[] {});

    public static void remove(JSONObject data) {
        // optString gives "" when the key field is absent, so a missing key still maps to the bare
        // prefix.
        String key = data.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        MMKV kvStore = KvStoreProvider.getInstance().open(storeName);
        // If the store can't be opened, remove does nothing and put returns false.
        if (kvStore != null) {
            kvStore.remove(StringDecoder.decode(new byte[] {}, new byte[] {}) + key);
        }
    }

    public static boolean put(JSONObject data) {
        String key = data.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        String value = data.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        MMKV kvStore = KvStoreProvider.getInstance().open(storeName);
        if (kvStore != null) {
            // Returns MMKV's own success flag from encode.
            return kvStore.encode(StringDecoder.decode(new byte[] {}, new byte[] {}) + key, value);
        }
        return false;
    }

    public static String get(JSONObject data) {
        String key = data.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        // Default is "" when the request carries no default field.
        String defValue = data.optString(StringDecoder.decode(new byte[] {}, new byte[] {}), "");

        // Stays "" when the MMKV store can't be opened.
        String result = "";
        MMKV kvStore = KvStoreProvider.getInstance().open(storeName);
        if (kvStore != null) {
            result = kvStore.decodeString(StringDecoder.decode(new byte[] {}, new byte[] {}) + key, defValue);
        }

        // Equality with the default covers both a missing MMKV entry and a stored value equal to
        // the default. Either way the same prefixed key is read from the preferences store. For
        // example, with default "" and no MMKV entry, decodeString returns "" and the preference
        // value is returned.
        if (defValue.equals(result)) {
            return PrefsHelper.openThird(AppUtils2.getApplication())
                    .getString(StringDecoder.decode(new byte[] {}, new byte[] {}) + key, defValue);
        }
        return result;
    }
}
