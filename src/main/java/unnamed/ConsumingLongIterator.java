/*
 * Wraps a long iterator so that each value pulled through nextLong is passed to a consumer before
 * it is returned. hasNext only delegates.
 */
package unnamed;

public class ConsumingLongIterator extends PrimitiveIterators2.LongIterator {
    private final PrimitiveIterators2.LongIterator source;
    private final LongConsumer consumer;

    public ConsumingLongIterator(PrimitiveIterators2.LongIterator source, LongConsumer consumer) {
        this.source = source;
        this.consumer = consumer;
    }

    @Override
    public long nextLong() {
        long value = source.nextLong();
        // The consumer sees only the values that are actually pulled, in order.
        consumer.accept(value);
        return value;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }
}
