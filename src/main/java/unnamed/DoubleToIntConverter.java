/*
 * Single-method contract that turns a double into an int; the rounding rule is left to each
 * implementation.
 */
package unnamed;

public interface DoubleToIntConverter {
    int convert(double value);
}
