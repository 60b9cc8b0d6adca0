package unnamed;

/**
 * 广告核心内部日志：未给 tag 时用默认 tag，转给 {@link Logger}。
 */
public class InnerLogger {
    private static final String DEFAULT_TAG = "AdCore";

    public static void d(String tag, String message) {
        Logger.info(tag != null ? tag : DEFAULT_TAG, message);
    }
}
