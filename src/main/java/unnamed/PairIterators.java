package unnamed;

/**
 * Int iterators that give each value's position (first()) before the value itself (next()).
 */
public final class PairIterators {
    private PairIterators() {
    }

    public static class PairIterator extends DoubleSource.PairIterator {
        public PairIterator(PrimitiveIterators2.IntIterator iterator) {
            super(iterator);
        }

        public int first() {
            return nextFirst();
        }
    }
}
