package unnamed;

/**
 * Represents a supplier of {@code boolean}-valued results.
 */
public interface BooleanSupplier {
    /**
     * Gets a result.
     *
     * @return a result
     */
    boolean getAsBoolean();
}
