/*
 * Runs the countdown through main-thread handler posts against an elapsedRealtime deadline, with
 * state guarded by the object lock. Subclasses get onProgress while time remains and onTick once
 * at the end, after which the timer is back at its full length.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * 可暂停的倒计时：每隔 countDownInterval 回调 onProgress(剩余毫秒)，走完 millisInFuture 回调 onTick(总时长)。
 * markStarted 开始或继续，markStopped 暂停并保留剩余时间，reset / cancel 停下并回到总时长。
 */
public abstract class TimerBase {
    private final long millisInFuture;
    private final long countDownInterval;
    private long millisRemaining;
    private long stopTimeInFuture;
    private boolean started;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::onInterval;

    public TimerBase(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
        this.millisRemaining = millisInFuture;
    }

    public synchronized TimerBase markStarted() {
        if (started) {
            return this;
        }
        started = true;
        // Resuming rebuilds the deadline from the time left. For example, a 10000 ms timer paused
        // with 4000 ms left gets a deadline of now + 4000. Posting tick at once gives an immediate
        // first onProgress.
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisRemaining;
        handler.post(tick);
        return this;
    }

    public synchronized TimerBase markStopped() {
        if (started) {
            // The remainder is clamped at 0, so a pause after the deadline never stores a negative
            // value.
            millisRemaining = Math.max(0, stopTimeInFuture - SystemClock.elapsedRealtime());
            started = false;
            handler.removeCallbacks(tick);
        }
        return this;
    }

    public synchronized void reset() {
        handler.removeCallbacks(tick);
        started = false;
        millisRemaining = millisInFuture;
    }

    public synchronized void cancel() {
        handler.removeCallbacks(tick);
        started = false;
        millisRemaining = millisInFuture;
    }

    private void onInterval() {
        long left;
        synchronized (this) {
            if (!started) {
                return;
            }
            left = stopTimeInFuture - SystemClock.elapsedRealtime();
            if (left <= 0) {
                started = false;
                millisRemaining = millisInFuture;
            }
        }
        // Callbacks run outside the lock, and the finish passes the total length rather than 0.
        if (left <= 0) {
            onTick(millisInFuture);
            return;
        }
        onProgress(left);
        // The next wake is at most one interval away and never past the deadline. For example,
        // 2500 ms left with a 1000 ms interval waits 1000, while 300 ms left waits 300.
        handler.postDelayed(tick, Math.min(left, countDownInterval));
    }

    public abstract void onProgress(long millisRemaining);

    public abstract void onTick(long millisInFuture);
}
