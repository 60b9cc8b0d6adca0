/*
 * Holds an int and a reference of type T, both fixed at construction. Two pairs are equal when
 * their ints match and their second elements are both null or equal by equals.
 */
package unnamed;

/**
 * Immutable int/<T> pair.
 *
 * @param <T> Type of Pair's second element.
 */
public final class IntPair<T> {
    private final int first;
    private final T second;

    public IntPair(int first, T second) {
        this.first = first;
        this.second = second;
    }

    public int getFirst() { return first; }
    public T getSecond() { return second; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        // An exact class check; with erased generics, pairs whose second elements have different
        // declared types can still be equal.
        if (IntPair.class != other.getClass()) return false;
        IntPair<T> o = (IntPair<T>) other;
        return this.first == o.first
                && (this.second == o.second || (this.second != null && this.second.equals(o.second)));
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Mixes both fields with 97. Example: first = 1 with a null second gives 97 × 7 + 1 = 680,
        // then 97 × 680 = 65960.
        hash = 97 * hash + this.first;
        hash = 97 * hash + (this.second != null ? this.second.hashCode() : 0);
        return hash;
    }

    @Override
    public String toString() {
        return "IntPair[" + first + ", " + second + "]";
    }
}
