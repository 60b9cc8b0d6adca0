/*
 * Declares a function that combines two int arguments into one int result.
 */
package unnamed;

public interface IntBinaryFunction {
    int apply(int left, int right);
}
