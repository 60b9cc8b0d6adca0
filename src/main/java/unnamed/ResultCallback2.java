/*
 * Receives either a data value on success or a message on failure.
 */
package unnamed;

/**
 * 成功 / 失败两路结果回调。
 */
public interface ResultCallback2<T> {
    void onSuccess(T data);

    void onFail(String msg);
}
