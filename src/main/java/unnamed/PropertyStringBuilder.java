/*
 * Offers three interchangeable factories, each returning a new StringBuilder that starts with the
 * given prefix; a null prefix makes the StringBuilder constructor throw.
 */
package unnamed;

/**
 * 以前缀开头的字符串拼接
 */
public final class PropertyStringBuilder {

    private PropertyStringBuilder() {
    }

    public static StringBuilder withPrefix(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder of(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder create(String prefix) {
        return new StringBuilder(prefix);
    }
}
