package unnamed;

/** A function from long to R that may throw E. */
public interface ThrowingLongFunction<R, E extends Throwable> {
    /**
     * Applies this function to the given argument.
     *
     * @param value the function argument
     * @return the function result
     * @throws E if the function fails
     */
    R apply(long value) throws E;
}
