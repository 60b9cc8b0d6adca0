/*
 * Holds only ValueIterator, an abstract subclass of PrimitiveIterators2.IntIterator that
 * subclasses implement.
 */
package unnamed;

/**
 * Iterators over int values.
 */
public final class ValueIterators {
    private ValueIterators() {
    }

    public static abstract class ValueIterator extends PrimitiveIterators2.IntIterator {
    }
}
