package unnamed;

/**
 * Writes log lines under one tag.
 */
public class LogBuilder2 {
    private final String tag;

    public LogBuilder2(String tag) {
        this.tag = tag;
    }

    public void write(String message) {
        Logger.info(tag, message);
    }
}
