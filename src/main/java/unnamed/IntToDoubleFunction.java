/*
 * Maps one int argument to a double result on each call.
 */
package unnamed;

public interface IntToDoubleFunction {
    double applyAsDouble(int value);
}
