package unnamed;

public interface TaskLifecycle {
    void onInit();
    boolean isActive();
    Runnable createTask();
    void onShow();
    void onHide();
    void onRelease();
}
