/*
 * Wraps a double iterator using inherited state (prefetched, hasNextValue, nextValue): while
 * prefetched is false it skips source values matching the filter, otherwise it passes the next
 * source value through unfiltered.
 */
package unnamed;

public class FilteringIterator4 extends PrimitiveIterators.DoubleIterator {
    private final PrimitiveIterators2.DoubleIterator source;
    private final DoublePredicate filter;

    public FilteringIterator4(PrimitiveIterators2.DoubleIterator source, DoublePredicate filter) {
        this.source = source;
        this.filter = filter;
    }

    @Override
    public void computeNext() {
        // 首次推进：跳过使 filter 返回 true 的元素
        if (!prefetched) {
            // Example: source 1, 2, 5 with filter x < 3 yields 5; if the source runs out,
            // hasNextValue ends false.
            while (hasNextValue = source.hasNext()) {
                nextValue = source.next();
                if (!filter.test(nextValue)) {
                    return;
                }
            }

            // no more items to consume at all
        }

        hasNextValue = hasNextValue && source.hasNext();
        if (!hasNextValue) {
            return;
        }

        nextValue = source.next();
    }
}
