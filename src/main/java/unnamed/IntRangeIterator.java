/*
 * Yields start through end inclusive: (0, 3) gives 0, 1, 2, 3, and a start above end gives
 * nothing.
 */
package unnamed;

public class IntRangeIterator extends PrimitiveIterators2.IntIterator {

    private final int end;
    private int current;
    private boolean hasMore;

    public IntRangeIterator(int start, int end) {
        this.end = end;
        this.current = start;
        hasMore = start <= end;
    }

    @Override
    public int nextInt() {
        // Compared before incrementing, so end is returned last and current never overflows at
        // Integer.MAX_VALUE.
        if (current >= end) {
            hasMore = false;
            return end;
        }
        int result = current;
        current++;
        return result;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }
}
