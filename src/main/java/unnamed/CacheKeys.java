/*
 * Static helpers that select BitmapCache entries by key prefix, either returning the matching keys
 * or bitmaps or removing those entries. The file also builds keys as title, "_", primary key and
 * secondary key, and supplies a comparator that orders keys by the part before the last "_".
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class CacheKeys {

    private CacheKeys() {
    }

    public static List<String> keysWithPrefix(final String keyPrefix, BitmapCache cache) {
        List<String> keys = new ArrayList<String>();
        for (String key : cache.keys()) {
            if (key.startsWith(keyPrefix)) {
                keys.add(key);
            }
        }

        return keys;
    }

    public static void removeWithPrefix(String keyPrefix, BitmapCache cache) {
        List<String> keys = new ArrayList<String>();

        for (String key : cache.keys()) {
            if (key.startsWith(keyPrefix)) {
                keys.add(key);
            }
        }

        // Removal starts only after the scan is done, so the cache is not changed while its keys
        // are being iterated.
        for (String key : keys) {
            cache.remove(key);
        }
    }

    public static List<Bitmap> bitmapsWithPrefix(final String keyPrefix, BitmapCache cache) {
        List<Bitmap> result = new ArrayList<Bitmap>();
        for (String key : cache.keys()) {
            if (key.startsWith(keyPrefix)) {
                result.add(cache.get(key));
            }
        }
        return result;
    }

    private static final String SEPARATOR = "_";
    private static final String EMPTY_SUFFIX = "";

    public static String buildKey(String title, ConfigB convertible) {
        // EMPTY_SUFFIX adds nothing, so the two keys run together: title "a" with primary key 1
        // and secondary key 2 gives "a_12".
        return new StringBuilder(title)
                .append(SEPARATOR).append(convertible.getPrimaryKey())
                .append(EMPTY_SUFFIX).append(convertible.getSecondaryKey()).toString();
    }

    public static Comparator<String> keyComparator() {
        return new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                // Everything after the last "_" is ignored, so "a_12" and "a_7" compare as equal.
                // A key with no "_" makes lastIndexOf return -1, and substring then throws
                // StringIndexOutOfBoundsException.
                String s0 = o1.substring(0, o1.lastIndexOf(SEPARATOR));
                String s1 = o2.substring(0, o2.lastIndexOf(SEPARATOR));
                return s0.compareTo(s1);
            }
        };
    }
}
