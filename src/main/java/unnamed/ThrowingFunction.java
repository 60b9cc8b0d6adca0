/*
 * One-argument function whose apply may throw a checked exception of type E.
 */
package unnamed;

public interface ThrowingFunction<I, R, E extends Throwable> {
    R apply(I i) throws E;
}
