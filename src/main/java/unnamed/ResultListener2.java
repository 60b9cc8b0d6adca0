/*
 * Receives one result of type T when it is ready.
 */
package unnamed;

/**
 * 一次结果的回调
 */
public interface ResultListener2<T> {
    void onResult(T result);
}
