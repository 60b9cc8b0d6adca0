/*
 * Single no-argument callback invoked when something is closed.
 */
package unnamed;

/**
 * 关闭监听
 */
public interface CloseListener {
    void onClose();
}
