package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.util.Pair;

/**
 * Container to ease passing around a tuple of two objects with mutable field values.
 * equals() compares against a {@link Pair}, returning true if equals() is true on each
 * of the contained objects.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class MutablePair<T> {
    @Nullable
    public T first;
    @Nullable
    public T second;

    /**
     * Checks the two objects for equality by delegating to their respective
     * {@link Object#equals(Object)} methods.
     *
     * @param o the {@link Pair} to which this one is to be checked for equality
     * @return true if the underlying objects of the Pair are both considered
     *         equal
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Pair)) {
            return false;
        }
        Pair<?, ?> p = (Pair<?, ?>) o;
        return equalsNullSafe(p.first, first) && equalsNullSafe(p.second, second);
    }

    private static boolean equalsNullSafe(Object o1, Object o2) {
        return o1 == o2 || (o1 != null && o1.equals(o2));
    }

    @Override
    public int hashCode() {
        return (first == null ? 0 : first.hashCode())
                ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "Pair{" + first + " " + second + "}";
    }

    public void set(T first, T second) {
        this.first = first;
        this.second = second;
    }

}
