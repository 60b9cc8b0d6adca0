package unnamed;

import java.util.Iterator;

/**
 * Iterators that hand out each value together with its position in the source: the position of the value
 * that next() will return is read first (getIndex()/index()/getCurrent()/nextFirst()), then next() moves on.
 */
public final class DoubleSource {
    private DoubleSource() {
    }

    public static class IndexedIterator implements Iterator<Double> {
        private final PrimitiveIterators2.DoubleIterator iterator;
        private int index;

        public IndexedIterator(PrimitiveIterators2.DoubleIterator iterator) {
            this(0, iterator);
        }

        public IndexedIterator(int start, PrimitiveIterators2.DoubleIterator iterator) {
            this.iterator = iterator;
            this.index = start;
        }

        public int getIndex() {
            return index;
        }

        @Override
        public boolean hasNext() {
            return iterator.hasNext();
        }

        @Override
        public Double next() {
            double value = iterator.nextDouble();
            index++;
            return value;
        }
    }

    public static class Cursor extends IndexedIterator {
        public Cursor(PrimitiveIterators2.DoubleIterator iterator) {
            super(iterator);
        }

        public int index() {
            return getIndex();
        }
    }

    public static class DoubleIterator extends IndexedIterator {
        public DoubleIterator(PrimitiveIterators2.DoubleIterator iterator) {
            super(iterator);
        }

        public int getCurrent() {
            return getIndex();
        }
    }

    public static class PairIterator implements Iterator<Integer> {
        private final PrimitiveIterators2.IntIterator iterator;
        private int index;

        public PairIterator(PrimitiveIterators2.IntIterator iterator) {
            this.iterator = iterator;
        }

        public int nextFirst() {
            return index;
        }

        @Override
        public boolean hasNext() {
            return iterator.hasNext();
        }

        @Override
        public Integer next() {
            int value = iterator.nextInt();
            index++;
            return value;
        }
    }
}
