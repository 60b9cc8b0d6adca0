/*
 * Reads all of source into an array on first use, sorts it in ascending order, and returns the
 * values one by one through index; 5, -1, 3 come out as -1, 3, 5.
 */
package unnamed;

import java.util.Arrays;

public class SortedLongIterator extends PrimitiveIterators.LongIterator {
    private final PrimitiveIterators2.LongIterator source;
    private long[] sortedValues;
    private int index;

    public SortedLongIterator(PrimitiveIterators2.LongIterator source) {
        this.source = source;
        this.index = 0;
    }

    @Override
    public void computeNext() {
        if (!prefetched) {
            sortedValues = IndexShuffler.drainToArray(source);
            Arrays.sort(sortedValues);
        }
        hasNextValue = index < sortedValues.length;
        if (hasNextValue) {
            nextValue = sortedValues[index++];
        }
    }
}
