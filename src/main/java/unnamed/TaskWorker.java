/*
 * run fetches a response for the task's tag and parses it with the task's options. It calls
 * onAdLoaded on the context when the config accepts the info, and onAdExposed when the config
 * rejects it. setTask and setContext must both be called before run.
 */
package unnamed;

/**
 * 更新检查任务：请求更新信息，解析并过滤后把结果交给 TaskContext
 */
public abstract class TaskWorker implements Runnable, Fetcher {

    protected ScheduledTask task;
    protected TaskContext context;

    public void setTask(ScheduledTask task) {
        this.task = task;
    }

    public void setContext(TaskContext context) {
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            String response = fetchResponse(task.getTag());
            UpdateInfo updateInfo = task.getOptions().parse(response);
            if (updateInfo == null) {
                throw new IllegalArgumentException("Could not returns null by your UpdateParser");
            }
            if (task.getConfig().accept(updateInfo)) {
                context.onAdLoaded(updateInfo);
            } else {
                context.onAdExposed();
            }
        } catch (Throwable t) {
            context.onAdFailed(t);
        }
    }
}
