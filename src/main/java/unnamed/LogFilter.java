package unnamed;

/**
 * Decides which tags' log lines are left out: none is.
 */
public final class LogFilter {
    private static final LogFilter INSTANCE = new LogFilter();

    private LogFilter() {
    }

    public static LogFilter getInstance() {
        return INSTANCE;
    }

    public boolean shouldFilter(String tag) {
        return false;
    }
}
