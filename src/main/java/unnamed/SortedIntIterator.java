/*
 * Builds an array from IndexShuffler.shuffle(source), sorts it ascending, then yields its elements
 * in order.
 */
package unnamed;

import java.util.Arrays;

public class SortedIntIterator extends PrimitiveIterators.IntIterator {

    private final PrimitiveIterators2.IntIterator source;
    private int index;
    private int[] values;

    public SortedIntIterator(PrimitiveIterators2.IntIterator source) {
        this.source = source;
        index = 0;
    }

    @Override
    public void computeNext() {
        // The array is rebuilt only while prefetched is false.
        if (!prefetched) {
            values = IndexShuffler.shuffle(source);
            Arrays.sort(values);
        }
        // Once index reaches the length, hasNextValue turns false and nextValue is left unchanged.
        final boolean hasMore = index < values.length;
        hasNextValue = hasMore;
        if (hasMore) {
            int i = index;
            index++;
            nextValue = values[i];
        }
    }

}
