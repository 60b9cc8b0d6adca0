/*
 * Tests one value of type T and gives true or false.
 */
package unnamed;

public interface ItemPredicate<T> {
    boolean test(T value);
}
