package unnamed;

/**
 * Starts a StringBuilder with the given text.
 */
public final class PropertyStringBuilder {

    private PropertyStringBuilder() {
    }

    public static StringBuilder create(String start) {
        return new StringBuilder(String.valueOf(start));
    }

    public static StringBuilder of(String start) {
        return create(start);
    }

    public static StringBuilder withPrefix(String prefix) {
        return create(prefix);
    }
}
