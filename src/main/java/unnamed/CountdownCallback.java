/*
 * Receives a countdown value, in seconds, each time it updates.
 */
package unnamed;

/**
 * 倒计时（或进度）更新回调
 */
public interface CountdownCallback {
    void updateCountdown(int seconds);
}
