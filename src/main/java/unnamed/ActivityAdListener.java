package unnamed;

/**
 * 隐私确认流程对页面的回调：状态（0 弹出、1 同意、2 拒绝）与流程结束。
 */
public interface ActivityAdListener {
    void onStatus(int status);

    void onDone();
}
