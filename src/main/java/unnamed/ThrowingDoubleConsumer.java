/*
 * Callback that takes a double and may throw an exception of type E.
 */
package unnamed;

public interface ThrowingDoubleConsumer<E extends Throwable> {
    void accept(double t) throws E;
}
