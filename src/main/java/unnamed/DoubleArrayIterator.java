/*
 * Walks a double array from front to back, returning each element once through nextDouble while
 * hasNext reports whether any remain.
 */
package unnamed;

public class DoubleArrayIterator extends PrimitiveIterators2.DoubleIterator {
    private final double[] values;
    private int index;

    public DoubleArrayIterator(double[] values) {
        this.values = values;
        index = 0;
    }

    @Override
    public double nextDouble() {
        return values[index++];
    }

    @Override
    public boolean hasNext() {
        return index < values.length;
    }
}
