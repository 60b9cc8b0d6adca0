/*
 * Keeps one process-wide map from string keys to AdPosition values, created lazily with
 * double-checked locking.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.internal.LinkedTreeMap;

public class StringKeyedCache {
    /**
     * volatile, so a thread that sees the instance as non-null also sees it fully built.
     */
    private static volatile StringKeyedCache instance;
    private LinkedTreeMap<String, AdPosition> entries = new LinkedTreeMap<>();

    public static StringKeyedCache getInstance() {
        if (instance == null) {
            synchronized(StringKeyedCache.class) {
                if (instance == null) {
                    instance = new StringKeyedCache();
                }
            }
        }

        return instance;
    }

    public AdPosition getEntry(String key) {
        // A null or empty key returns null without touching the map, and a missing key also
        // returns null.
        return TextUtils.isEmpty(key) ? null : this.entries.get(key);
    }

    public void putEntry(String key, AdPosition value) {
        this.entries.put(key, value);
    }
}
