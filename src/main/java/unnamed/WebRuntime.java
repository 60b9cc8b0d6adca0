package unnamed;

/**
 * Runtime of the web container. It holds no resources of its own in this build (the handlers
 * stay with their clients), so releasing it has nothing to free.
 */
public final class WebRuntime {
    private static final WebRuntime INSTANCE = new WebRuntime();

    private WebRuntime() {
    }

    public static WebRuntime getInstance() {
        return INSTANCE;
    }

    public void release() {
    }
}
