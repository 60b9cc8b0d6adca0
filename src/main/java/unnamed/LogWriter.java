package unnamed;

/**
 * Writes one log line.
 */
public interface LogWriter {
    void log(int level, String tag, String message);
}
