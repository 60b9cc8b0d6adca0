/*
 * Callback interface for a completion signal, plus a nested boolean-result callback.
 */
package unnamed;

public interface ActionCallback {
    void onDone();

    /** 带结果的回调 */
    interface Callback2 {
        void onResult(boolean result);
    }
}
