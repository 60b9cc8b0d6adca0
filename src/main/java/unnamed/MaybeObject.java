/*
 * Holds an optional reference where null means absent. For that reason of rejects null, and empty
 * returns one shared instance cast to any type.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * A value that may be absent.
 */
public final class MaybeObject<T> {
    private static final MaybeObject<?> EMPTY = new MaybeObject<>(null);

    private final T value;

    private MaybeObject(T value) {
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    public static <T> MaybeObject<T> empty() {
        // The cast works for every T because the shared instance holds null, and get() throws
        // before ever returning it.
        return (MaybeObject<T>) EMPTY;
    }

    public static <T> MaybeObject<T> of(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return new MaybeObject<>(value);
    }

    public boolean isPresent() {
        return value != null;
    }

    public T get() {
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }
}
