/*
 * Tests a single int value and returns whether it passes.
 */
package unnamed;

public interface ValuePredicate {
    boolean test(int value);
}
