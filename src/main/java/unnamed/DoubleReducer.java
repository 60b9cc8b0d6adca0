/*
 * Combines a left and a right double into one double.
 */
package unnamed;

public interface DoubleReducer {
    double reduce(double left, double right);
}
