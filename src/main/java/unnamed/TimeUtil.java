package unnamed;

/**
 * Current time of the statistics queue.
 */
public final class TimeUtil {
    private TimeUtil() {
    }

    public static long now() {
        return System.currentTimeMillis();
    }
}
