/*
 * Tests a value together with its integer position, such as an index.
 */
package unnamed;

public interface IndexedCondition<T> {
    boolean test(int index, T value);
}
