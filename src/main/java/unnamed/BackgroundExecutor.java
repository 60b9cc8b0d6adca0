/*
 * Runs tasks on one shared background thread: the static execute goes through the single instance
 * in InstanceHolder and submit hands each task to a single-thread executor, so tasks run one at a
 * time in the order they were submitted.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台执行器
 */
public class BackgroundExecutor {

    /**
     * A single worker thread means a slow task delays every task queued after it.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * 获取单例实例
     */
    public static BackgroundExecutor getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 执行任务
     *
     * @param task 需要执行的任务
     */
    public static void execute(Runnable task) {
        getInstance().submit(task);
    }

    /**
     * 使用静态内部类持有单例
     */
    public static class InstanceHolder {
        /**
         * Built when InstanceHolder is first initialized, which the JVM does once and
         * thread-safely.
         */
        private static final BackgroundExecutor instance = new BackgroundExecutor();

        private InstanceHolder() {
        }

        public static BackgroundExecutor getInstance() {
            return instance;
        }
    }

    /**
     * 将任务提交到单线程执行器
     *
     * @param task 需要执行的任务
     */
    public void submit(Runnable task) {
        executor.execute(task);
    }
}
