/*
 * Tests a pair of int values together and gives true or false.
 */
package unnamed;

public interface IntPairPredicate {
    boolean test(int first, int second);
}
