/*
 * Callbacks for how a first-launch permission flow ended: done, all granted, denied or skipped.
 */
package unnamed;

/**
 * 首启权限流程的结果回调
 */
public interface OverlayDialog {
    void onDone();

    void onAllGranted();

    void onDenied();

    void onSkip();
}
