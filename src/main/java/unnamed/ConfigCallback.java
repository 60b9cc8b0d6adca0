package unnamed;

/**
 * Answer of an asynchronous fetch: the value, or the failure's message (a {@link ResultCallback2} by another name).
 */
public interface ConfigCallback<T> extends ResultCallback2<T> {
}
