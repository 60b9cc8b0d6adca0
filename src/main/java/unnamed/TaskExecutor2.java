package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台任务线程池
 */
public class TaskExecutor2 {
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public static void executeTask(Runnable runnable) {
        executor.execute(runnable);
    }
}
