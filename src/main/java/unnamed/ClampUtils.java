/*
 * Limits an int to a range; if min exceeds max, min is returned.
 */
package unnamed;

public final class ClampUtils {
    private ClampUtils() {
    }

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
