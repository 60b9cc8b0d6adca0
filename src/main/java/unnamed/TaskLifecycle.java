/*
 * Lifecycle callbacks for a task-backed ad container, whose notifyAll2 delegates to onRelease by
 * default.
 */
package unnamed;

public interface TaskLifecycle extends AdContainer {
    void onInit();
    boolean isActive();
    Runnable createTask();
    void onShow();
    void onHide();
    void onRelease();

    /** 链上广告都已回来时放行等待中的加载 */
    @Override
    default void notifyAll2() {
        // Changing onRelease also changes this notification unless the implementation overrides
        // notifyAll2.
        onRelease();
    }
}
