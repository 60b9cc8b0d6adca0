package unnamed;

/**
 * Represents a function that accepts an object-valued argument and produces a
 * {@code long} result.
 *
 * @param <T> the type of the input to the function
 */
public interface ToLongMapper<T> {
    /**
     * Applies this function to the given argument.
     *
     * @param value the function argument
     * @return the result
     */
    long mapToLong(T value);
}
