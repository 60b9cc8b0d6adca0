/*
 * Small static helpers: formatting with a fixed locale, an MD5 digest through Md5Util, and a
 * thread name prefix.
 */
package unnamed;

import java.util.Locale;

/**
 * 字符串格式化与摘要
 */
public final class HashUtil {

    private HashUtil() {
    }

    public static String format(String format, Object... args) {
        // Locale.ENGLISH keeps digits and decimal points the same whatever the device locale.
        return String.format(Locale.ENGLISH, format, args);
    }

    public static String hash(String value) {
        return Md5Util.md5(value);
    }

    public static String threadNamePrefix(String name) {
        // E.g. "io" gives "io-".
        return name + "-";
    }
}
