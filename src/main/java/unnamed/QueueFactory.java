/*
 * Returns a new, unsynchronized ArrayDeque, which rejects null elements, as a Queue.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

public final class QueueFactory {
    private QueueFactory() {
    }

    public static <T> Queue<T> createQueue() {
        return new ArrayDeque<>();
    }
}
