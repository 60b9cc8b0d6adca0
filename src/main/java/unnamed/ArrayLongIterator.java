/*
 * Walks a long array from index 0 forward, returning one element per nextLong call.
 */
package unnamed;

public class ArrayLongIterator extends LongIteratorSource.LongIterator {
    private final long[] array;
    private int pos;

    public ArrayLongIterator(long[] c) {
        array = c;
        pos = 0;
    }

    @Override
    public long nextLong() {
        // No bounds check here, so callers must check hasNext first or get
        // ArrayIndexOutOfBoundsException.
        return array[pos++];
    }

    @Override
    public boolean hasNext() {
        return pos < array.length;
    }
}
