package unnamed;

/**
 * 异步任务监听
 */
public interface TaskListener {

    /**
     * 任务完成
     */
    void complete();

    /**
     * 任务取消
     */
    void cancel();
}
