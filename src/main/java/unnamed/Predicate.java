/*
 * Declares a boolean test on a single int value, for callers to implement.
 */
package unnamed;

public interface Predicate {
    boolean test(int value);
}
