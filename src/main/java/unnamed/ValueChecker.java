package unnamed;

/**
 * Checks of the user-group values read from the settings store.
 */
public final class ValueChecker {
    private ValueChecker() {
    }

    /** Whether a value is present (not null and not empty). */
    public static boolean resultReady(String value) {
        return value != null && value.length() > 0;
    }
}
