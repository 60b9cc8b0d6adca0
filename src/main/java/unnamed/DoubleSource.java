/*
 * Declares a double source and iterator adapters over PrimitiveIterators2 iterators that box each
 * value and count how many have been taken. IndexedIterator keeps the count. Cursor and
 * DoubleIterator only add other getters for it. PairIterator does the same over int values.
 */
package unnamed;

import java.util.Iterator;

/**
 * A source of double values, each read with nextValue(); and iterators that hand out each value together with
 * its position in the source: the position of the value that next() will return is read first (getIndex()/index()/getCurrent()/nextFirst()), then next() moves on.
 */
public interface DoubleSource {
    double nextValue();

    class IndexedIterator implements Iterator<Double> {
        private final PrimitiveIterators2.DoubleIterator iterator;
        /**
         * Rises by one per next(): created with start 5, it reads 8 after three values.
         */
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
            // The index advances only after nextDouble returns, so if the underlying iterator
            // throws, the count is unchanged.
            double value = iterator.nextDouble();
            index++;
            return value;
        }
    }

    class Cursor extends IndexedIterator {
        public Cursor(PrimitiveIterators2.DoubleIterator iterator) {
            super(iterator);
        }

        public int index() {
            return getIndex();
        }
    }

    class DoubleIterator extends IndexedIterator {
        public DoubleIterator(PrimitiveIterators2.DoubleIterator iterator) {
            super(iterator);
        }

        public int getCurrent() {
            return getIndex();
        }
    }

    class PairIterator implements Iterator<Integer> {
        private final PrimitiveIterators2.IntIterator iterator;
        /**
         * Always starts at 0; unlike IndexedIterator there is no start parameter.
         */
        private int index;

        public PairIterator(PrimitiveIterators2.IntIterator iterator) {
            this.iterator = iterator;
        }

        /**
         * Returns the position of the value next() will give, without advancing.
         */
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
