/*
 * Hands out increasing request numbers from a shared atomic counter, and random UUID strings as
 * session ids.
 */
package unnamed;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 请求序号与会话 id
 */
public final class IdGenerator {
    private static final AtomicInteger counter = new AtomicInteger();

    private IdGenerator() {
    }

    public static int nextId() {
        // The first call returns 1. This is thread-safe, and the counter wraps to negative after
        // Integer.MAX_VALUE.
        return counter.incrementAndGet();
    }

    public static String generate() {
        return UUID.randomUUID().toString();
    }
}
