package unnamed;

/**
 * A source of long values that can be iterated.
 */
public interface IterableSource {
    PrimitiveIterators2.LongIterator iterator();
}
