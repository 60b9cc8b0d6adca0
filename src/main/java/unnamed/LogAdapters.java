package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Small helpers of the log printers: argument checks, the recent printed lines, a log writer that drops failures.
 */
public final class LogAdapters {
    private static final int MAX_RECORDS = 100;
    private static final Deque<String> RECORDS = new ArrayDeque<>();

    private LogAdapters() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** Keeps a printed line among the most recent ones. */
    public static void record(String line) {
        synchronized (RECORDS) {
            if (RECORDS.size() == MAX_RECORDS) {
                RECORDS.removeFirst();
            }
            RECORDS.addLast(line);
        }
    }

    /** The writer, made safe against its own failures. */
    public static LogWriter wrap(LogWriter writer) {
        checkNotNull(writer);
        return (level, tag, message) -> {
            try {
                writer.log(level, tag, message);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        };
    }
}
