package unnamed;

/**
 * Supplies a double value, potentially throwing an exception.
 *
 * @param <E> Exception thrown
 */
public interface ThrowingDoubleSupplier<E extends Throwable> {

    /**
     * @return double value
     * @throws E if something went wrong
     */
    double get() throws E;

}
