package unnamed;

/**
 * Finds a value of type T inside an object while an object graph is searched: classes it excludes are not
 * looked into; extract gives the value held by an object of the given class, or null.
 */
public interface Equivalence<T> {
    boolean isExcluded(Class<?> cls);

    T extract(Object obj, Class<?> cls) throws Exception;
}
