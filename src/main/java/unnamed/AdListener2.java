/*
 * Has no default methods, so an implementer writes both.
 */
package unnamed;

/**
 * 操作结果回调：成功，或错误码与错误信息。
 */
public interface AdListener2 {
    void onSuccess();

    void onError(int code, String msg);
}
