/*
 * A callback that reports loading and success flags together.
 */
package unnamed;

/**
 * 两个布尔状态的变化回调
 */
public interface StateChangeListener {

    void onStateChanged(boolean isLoading, boolean isSuccess);
}
