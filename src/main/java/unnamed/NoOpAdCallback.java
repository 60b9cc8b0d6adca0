/*
 * Every method has an empty body and ignores its arguments, so a subclass can override only the
 * events it needs and leave the rest silent.
 */
package unnamed;

/**
 * 回调的空实现
 */
public class NoOpAdCallback {

    public void onStart() {
    }

    public void onRetry() {
    }

    public void onReady() {
    }

    public void onError(BridgeResult error) {
    }

    public void onFinish() {
    }

    public void onSkip() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onComplete() {
    }

    public void onCancel() {
    }

    @Deprecated
    public void onLegacyEvent() {
    }

    public void onMessage(String message) {
    }
}
