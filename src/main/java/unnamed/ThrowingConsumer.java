package unnamed;

/**
 * Operation accepting a single argument, potentially throwing exceptions.
 *
 * @param <T> Type of the argument
 * @param <E> Throwable
 */
public interface ThrowingConsumer<T, E extends Throwable> {

    /**
     * @param t Value to supply
     * @throws E if something went wrong
     */
    void accept(T t) throws E;
}
