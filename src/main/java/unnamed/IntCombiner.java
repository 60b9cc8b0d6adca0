/*
 * Combines two int operands into a single int result.
 */
package unnamed;

public interface IntCombiner {
    int apply(int left, int right);
}
