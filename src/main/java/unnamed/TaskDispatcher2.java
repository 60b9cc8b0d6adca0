/*
 * Singleton that turns a ScheduledTask into a worker object and runs it on the executor of the
 * task's source. runTask creates a receiver worker with a prepared TaskContext. runTaskWithInput
 * creates a download worker wired to a ForwardingListener that carries the input. Both create the
 * worker by reflection.
 */
package unnamed;

/**
 * 任务调度器，负责分发和执行工作请求。
 * <p>
 * 单例。
 * </p>
 */
public final class TaskDispatcher2 {

    private static TaskDispatcher2 instance;

    private TaskDispatcher2() {
    }

    /**
     * 获取调度器单例。
     *
     * @return 调度器实例
     */
    public static TaskDispatcher2 getInstance() {
        if (instance == null) {
            instance = new TaskDispatcher2();
        }
        return instance;
    }

    /**
     * 调度并执行一个工作请求。
     *
     * @param request 工作请求
     */
    public void runTask(ScheduledTask request) {
        // 构建上下文
        TaskContext context = new TaskContext();
        context.setTask(request);
        // 准备工作请求执行环境
        context.prepare();
        TaskWorker worker;
        try {
            // Needs an accessible no-argument constructor. A constructor failure, or a class that
            // is not a TaskWorker, is caught here and rethrown unchecked with the class name.
            worker = (TaskWorker) request.getReceiverClass().newInstance();
        } catch (Exception e) {
            throw new RuntimeException(String.format(
                    "Could not create instance for %s",
                    request.getReceiverClass().getCanonicalName()), e);
        }
        worker.setTask(request);
        worker.setContext(context);
        request.getSource().getExecutorService().execute(worker);

    }

    /**
     * 使用输入数据调度工作请求。
     *
     * @param input   输入数据
     * @param request 工作请求
     */
    public void runTaskWithInput(UpdateInfo input, ScheduledTask request) {
        ForwardingListener listener = new ForwardingListener();
        listener.bindTarget(request);
        listener.setSettings(input);

        DownloadTask2 worker;
        try {
            worker = (DownloadTask2) request.getWorkerClass().newInstance();
        } catch (Exception e) {
            throw new RuntimeException(String.format(
                    "Could not create instance for %s",
                    request.getWorkerClass().getCanonicalName()), e);
        }

        worker.setModel(input);
        worker.setConfig(request);
        // The listener is bound to the request and holds the input, and the worker reports back
        // through it.
        worker.setCallback(listener);

        request.getSource().getExecutorService().execute(worker);
    }

}
