/*
 * Exposes an array as a fixed-size List without copying it, so later writes to the array show
 * through. Mutators are left to AbstractList, which throws UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Objects;
import java.util.RandomAccess;

/**
 * Implementation of a list which wraps an immutable input array.
 */
public final class ImmutableArrayList<T> extends AbstractList<T> implements RandomAccess {
    private final T[] values;

    public ImmutableArrayList(T[] values) {
        this.values = values;
    }

    @Override
    public boolean contains(Object o) {
        for (T el : values) {
            // Objects.equals lets a null element match a null argument.
            if (Objects.equals(el, o)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int size() {
        return values.length;
    }

    @Override
    public T get(int i) {
        return values[i];
    }
}
