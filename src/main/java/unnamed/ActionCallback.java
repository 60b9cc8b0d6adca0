package unnamed;

public interface ActionCallback {
    void onDone();

    /** 外部节点保存后的开关回调 */
    interface Callback2 {
        void onResult(boolean enabled);
    }
}
