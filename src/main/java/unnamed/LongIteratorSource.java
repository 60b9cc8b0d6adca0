package unnamed;

/**
 * Sources of primitive values read one at a time: LongIterator gives longs, SourceIterator gives ints.
 */
public final class LongIteratorSource {
    private LongIteratorSource() {
    }

    public static abstract class LongIterator extends PrimitiveIterators2.LongIterator {
    }

    public static abstract class SourceIterator extends PrimitiveIterators2.IntIterator {
    }
}
