/*
 * Single-method predicate: test reports whether a given value passes.
 */
package unnamed;

public interface Filter<T> {

    boolean test(T t);
}
