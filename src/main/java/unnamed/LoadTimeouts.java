package unnamed;

/**
 * How long a config request waits for its extra parameters before it is sent without them.
 */
public final class LoadTimeouts {
    private static volatile long paramsWaitTimeout = 2000L;

    private LoadTimeouts() {
    }

    public static long getParamsWaitTimeout() {
        return paramsWaitTimeout;
    }

    public static void setParamsWaitTimeout(long timeoutMs) {
        paramsWaitTimeout = timeoutMs;
    }
}
