package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor {

  public static class InstanceHolder {
    private static final TaskExecutor instance = new TaskExecutor();

    private InstanceHolder() { }

    public static TaskExecutor get() {
        return instance;
    }
  }
  public static TaskExecutor getInstance() {
    return InstanceHolder.get();
  }


  private final ExecutorService executor = Executors.newCachedThreadPool();


  public static void executeTask(Runnable task) {
      TaskExecutor.getInstance().post(task);
  }

  private TaskExecutor() { }


  public void post(Runnable task) {
      executor.execute(task);
  }
}
