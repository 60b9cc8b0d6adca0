package unnamed;

/**
 * Convert type T to double
 */
public interface ToDoubleMapper<T> {
    /**
     * toDouble
     *
     * @param object object
     * @return converted value
     */
    double toDouble(T object);
}
