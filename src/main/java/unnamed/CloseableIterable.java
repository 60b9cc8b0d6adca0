package unnamed;

/**
 * An iterable that holds a resource, released by close() once its elements are read.
 */
public interface CloseableIterable<T> extends Iterable<T> {
    void close();
}
