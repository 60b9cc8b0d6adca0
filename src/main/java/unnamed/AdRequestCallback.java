/*
 * Reports the outcome of one check through onResult, then signals its end through onComplete.
 */
package unnamed;

/**
 * 一次检查的回调：结果与结束。
 */
public interface AdRequestCallback {
    void onResult(boolean result);

    void onComplete();
}
