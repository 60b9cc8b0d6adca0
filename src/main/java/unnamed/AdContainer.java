/*
 * Lets the loading side check readiness, react to visibility, wake waiters and get a timeout task.
 */
package unnamed;

/**
 * 瀑布流管理器（AdChainManager）的加载方式：是否可加载、展示 / 隐藏时的处理，以及超时任务。
 */
public interface AdContainer {
    boolean isActive();

    void onShow();

    void onHide();

    /** 唤醒等待中的加载 */
    void notifyAll2();

    /** 加载超时后执行的任务 */
    Runnable createTask();
}
