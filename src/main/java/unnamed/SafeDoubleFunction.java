/*
 * Declares a function from a double value to a result of type R.
 */
package unnamed;

public interface SafeDoubleFunction<R> {
    R apply(double value);
}
