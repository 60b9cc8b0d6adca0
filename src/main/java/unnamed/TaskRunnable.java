/*
 * The base run does nothing, so a plain instance only carries its name, which is fixed at
 * construction.
 */
package unnamed;

/**
 * 带名称的任务（广告流程结束后要执行的动作）；子类覆盖 run 并先调用 super.run()。
 */
public class TaskRunnable implements Runnable {
    private final String name;

    public TaskRunnable(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public void run() {
    }
}
