package unnamed;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Unique ids of statistics events and ad requests.
 */
public final class IdGenerator {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private IdGenerator() {
    }

    public static String generate() {
        return UUID.randomUUID().toString();
    }

    /** Next id of this process's sequence. */
    public static int nextId() {
        return NEXT_ID.incrementAndGet();
    }
}
