/*
 * Maps one int argument to a long; same shape as IntToLongFunction.
 */
package unnamed;

public interface IntToLongMapper {
    long applyAsLong(int value);
}
