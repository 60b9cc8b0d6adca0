/*
 * Receives a single result of type T through onResult.
 */
package unnamed;

/**
 * 单一结果回调。
 */
public interface ResultCallback<T> {
    void onResult(T result);
}
