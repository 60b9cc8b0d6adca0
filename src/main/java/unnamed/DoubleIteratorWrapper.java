/*
 * Both iterator calls go to the wrapped DoubleIterator; only nextDouble involves the listener.
 */
package unnamed;

/**
 * wrap a primitive iterator,invoke FallbackDoubleConsumer.accept() on each element.
 */
public class DoubleIteratorWrapper extends PrimitiveIterators2.DoubleIterator {
    private final PrimitiveIterators2.DoubleIterator delegate;
    private final FallbackDoubleConsumer listener;

    public DoubleIteratorWrapper(PrimitiveIterators2.DoubleIterator delegate, FallbackDoubleConsumer listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public double nextDouble() {
        double d = delegate.nextDouble();
        // Runs before the return, so a listener that throws keeps the value from the caller even
        // though the delegate has already advanced.
        listener.accept(d);
        return d;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }
}
