package unnamed;

public class CountdownTimer extends TimerBase {

    public static final int INFINITE = Integer.MAX_VALUE;

    private int remainingCount;
    private boolean running = false;

    /**
     * Creates a timer that repeats indefinitely.
     *
     * @param millisInFuture passed on to {@link TimerBase}.
     * @param countDownInterval passed on to {@link TimerBase}.
     */
    public CountdownTimer(long millisInFuture, long countDownInterval) {
        this(millisInFuture, countDownInterval, INFINITE);
    }

    /**
     * Creates a timer that restarts itself until <code>totalRepeatCount</code> repeats are used up.
     *
     * @param millisInFuture passed on to {@link TimerBase}.
     * @param countDownInterval passed on to {@link TimerBase}.
     * @param totalRepeatCount number of repeats, or {@link #INFINITE} to repeat forever.
     */
    public CountdownTimer(
            long millisInFuture,
            long countDownInterval,
            int totalRepeatCount) {
        super(millisInFuture, countDownInterval);
        this.remainingCount = totalRepeatCount;
    }

    public void start() {
        markStarted();
    }

    private void restart() {
        cancel();
        markStarted();
    }

    @Override
    public final synchronized TimerBase markStarted() {
        if (running) {
            return this;
        }
        running = true;
        return super.markStarted();
    }

    @Override
    public final synchronized TimerBase markStopped() {
        running = false;
        return super.markStopped();
    }

    @Override
    public final synchronized void reset() {
        super.reset();
        running = false;
    }

    @Override
    public final synchronized void cancel() {
        super.cancel();
        running = false;
    }

    public void clearRunning() {
        running = false;
    }

    /**
     * Stops the timer.
     */
    public void stopIfRunning() {
        markStopped();
    }

    @Override
    public final void onTick(long l) {
        if (remainingCount == INFINITE) {
            restart();
            onRepeatCount(INFINITE);
            return;
        }

        remainingCount--;
        if (remainingCount <= 0) {
            // No repeats remain; report 0 and stop.
            onRepeatCount(0);
            clearRunning();
            return;
        }

        restart();
        onRepeatCount(remainingCount);

    }

    /**
     * Callback fired on each repeat of the countdown
     *
     * @param repeatCount The number of repeats to remain after the callback is finished. A repeatCount of 0 (zero) indicates that there will be
     *                    no more repeats.
     */
    public void onRepeatCount(int repeatCount) {
    }

    @Override
    public void onProgress(long millisRemaining) { /* empty */ }

}
