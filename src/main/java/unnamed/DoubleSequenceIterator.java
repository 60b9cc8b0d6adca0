/*
 * Adapts a DoubleSource into an endless double iterator: hasNext is always true and each
 * nextDouble pulls source.nextValue().
 */
package unnamed;

public class DoubleSequenceIterator extends PrimitiveIterators2.DoubleIterator {

    private final DoubleSource source;

    public DoubleSequenceIterator(DoubleSource source) {
        this.source = source;
    }

    @Override
    public double nextDouble() {
        return source.nextValue();
    }

    @Override
    public boolean hasNext() {
        return true;
    }
}
