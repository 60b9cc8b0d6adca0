package unnamed;

/**
 * Iterator bases: AbstractDoubleIterator prefetches its next double through computeNext().
 */
public final class ExtIterators {
    private ExtIterators() {
    }

    public static abstract class AbstractDoubleIterator extends PrimitiveIterators.DoubleIterator {
    }
}
