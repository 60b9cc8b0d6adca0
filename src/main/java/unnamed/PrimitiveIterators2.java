/*
 * Supplies abstract iterators over int, long and double values. A subclass implements hasNext and
 * the primitive next method, and next() returns that same value boxed. Callers can therefore use
 * either the primitive call or the plain Iterator interface.
 */
package unnamed;

import java.util.Iterator;

/**
 * Iterators over primitive values: subclasses give hasNext() and nextInt()/nextLong()/nextDouble();
 * next() hands out the same value boxed.
 */
public final class PrimitiveIterators2 {
    private PrimitiveIterators2() {
    }

    public static abstract class IntIterator implements Iterator<Integer> {
        public abstract int nextInt();

        @Override
        public Integer next() {
            return nextInt();
        }
    }

    public static abstract class LongIterator implements Iterator<Long> {
        public abstract long nextLong();

        @Override
        public Long next() {
            return nextLong();
        }
    }

    public static abstract class DoubleIterator implements Iterator<Double> {
        public abstract double nextDouble();

        @Override
        public Double next() {
            return nextDouble();
        }
    }
}
