package unnamed;

/**
 * Answer of an asynchronous fetch: the value, or the failure's message.
 */
public interface ConfigCallback<T> {
    void onSuccess(T t);

    void onFail(String message);
}
