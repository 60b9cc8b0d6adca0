/*
 * A lazily created singleton that wraps one cached thread pool. executeTask and post both hand the
 * Runnable to that pool, which reuses idle threads or starts new ones, so tasks may run
 * concurrently.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor2 {

  public static class InstanceHolder {
    private static final TaskExecutor2 instance = new TaskExecutor2();

    private InstanceHolder() { }

    public static TaskExecutor2 get() {
        return instance;
    }
  }
  public static TaskExecutor2 getInstance() {
    return InstanceHolder.get();
  }


  private final ExecutorService executor = Executors.newCachedThreadPool();


  public static void executeTask(Runnable task) {
      TaskExecutor2.getInstance().post(task);
  }

  private TaskExecutor2() { }


  public void post(Runnable task) {
      executor.execute(task);
  }
}
