/*
 * Wraps an int array and hands out independent iterators over it, each with its own index.
 */
package unnamed;

/**
 * A sequence of int values, read through its iterator.
 */
public final class MaybeStream {
    private final int[] values;

    private MaybeStream(int[] values) {
        this.values = values;
    }

    public static MaybeStream empty() {
        return new MaybeStream(new int[0]);
    }

    public static MaybeStream of(int... values) {
        // Clones the arguments, so later changes to the caller's array do not show through.
        return new MaybeStream(values.clone());
    }

    public PrimitiveIterators2.IntIterator iterator() {
        return new PrimitiveIterators2.IntIterator() {
            private int index;

            @Override
            public boolean hasNext() {
                return index < values.length;
            }

            @Override
            public int nextInt() {
                // Reading past the end throws NoSuchElementException rather than an array index
                // error.
                if (index >= values.length) {
                    throw new java.util.NoSuchElementException();
                }
                return values[index++];
            }
        };
    }
}
