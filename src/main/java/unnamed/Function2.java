/*
 * A one-argument function from T to R.
 */
package unnamed;

public interface Function2<T, R> {
    R apply(T value);
}
