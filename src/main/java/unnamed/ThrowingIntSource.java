/*
 * Like IntSupplier, except that get may throw the checked exception E.
 */
package unnamed;

public interface ThrowingIntSource<E extends Throwable> {
    int get() throws E;
}
