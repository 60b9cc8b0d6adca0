package unnamed;

/**
 * Answer of a successful call.
 */
public interface Callback3<T> {
    void onSuccess(T t);
}
