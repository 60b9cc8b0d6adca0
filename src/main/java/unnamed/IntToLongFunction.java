/*
 * Maps one int argument to a long result on each call.
 */
package unnamed;

public interface IntToLongFunction {
    long applyAsLong(int value);
}
