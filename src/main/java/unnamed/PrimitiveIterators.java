/*
 * Provides abstract double, long and int iterators that stay one element ahead of the caller. A
 * subclass implements computeNext to set hasNextValue and, when it is true, nextValue. The base
 * class calls computeNext once, lazily, on the first hasNext or next call, and again right after
 * each element is handed out. After that first call prefetched stays true, so hasNext only reports
 * the stored flag and the next methods do all the advancing.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * Primitive iterators that prefetch the next value through computeNext().
 */
public final class PrimitiveIterators {
    /**
     * Only holds the nested types; it is not instantiable.
     */
    private PrimitiveIterators() {
    }

    public static abstract class DoubleIterator extends PrimitiveIterators2.DoubleIterator {
        public boolean hasNextValue;
        public boolean prefetched;
        public double nextValue;

        @Override
        public boolean hasNext() {
            // Only the first call computes; later calls return the flag set by the latest
            // computeNext, so repeated hasNext calls do not advance.
            if (!prefetched) {
                computeNext();
                prefetched = true;
            }
            return hasNextValue;
        }

        @Override
        public double nextDouble() {
            if (!prefetched) {
                hasNext();
            }
            if (!hasNextValue) {
                throw new NoSuchElementException();
            }
            // The value is copied out before computeNext overwrites nextValue. Example with a
            // source of 1.0 and then the end: the first call returns 1.0 and computeNext clears
            // hasNextValue, so hasNext is false and a further call throws NoSuchElementException.
            double result = nextValue;
            computeNext();
            return result;
        }

        public abstract void computeNext();
    }

    /**
     * Same protocol as DoubleIterator, over long values.
     */
    public static abstract class LongIterator extends PrimitiveIterators2.LongIterator {
        public boolean hasNextValue;
        public boolean prefetched;
        public long nextValue;

        @Override
        public boolean hasNext() {
            if (!prefetched) {
                computeNext();
                prefetched = true;
            }
            return hasNextValue;
        }

        @Override
        public long nextLong() {
            if (!prefetched) {
                hasNext();
            }
            if (!hasNextValue) {
                throw new NoSuchElementException();
            }
            long result = nextValue;
            computeNext();
            return result;
        }

        public abstract void computeNext();
    }

    /**
     * Same protocol as DoubleIterator, over int values.
     */
    public static abstract class IntIterator extends PrimitiveIterators2.IntIterator {
        public boolean hasNextValue;
        public boolean prefetched;
        public int nextValue;

        @Override
        public boolean hasNext() {
            if (!prefetched) {
                computeNext();
                prefetched = true;
            }
            return hasNextValue;
        }

        @Override
        public int nextInt() {
            if (!prefetched) {
                hasNext();
            }
            if (!hasNextValue) {
                throw new NoSuchElementException();
            }
            int result = nextValue;
            computeNext();
            return result;
        }

        public abstract void computeNext();
    }

}
