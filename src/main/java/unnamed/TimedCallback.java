/*
 * Wraps a Boolean listener so that it receives at most one result. Whichever of onResult and the
 * timeout comes first wins, even across threads, and the other is dropped; the timeout result is
 * delivered on the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 带超时的一次结果回调：超时前未收到结果时，执行超时动作并以给定的默认结果回调
 */
public class TimedCallback implements ResultListener2<Boolean> {
    private final ResultListener2<Boolean> delegate;
    private final boolean timeoutResult;
    private final AtomicBoolean done = new AtomicBoolean(false);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable timeoutAction;

    public TimedCallback(ResultListener2<Boolean> delegate, int timeoutSeconds, boolean timeoutResult) {
        this.delegate = delegate;
        this.timeoutResult = timeoutResult;
        // The clock starts at construction. Seconds are converted to milliseconds in long
        // arithmetic: for example, 5 gives 5000 ms, and 0 posts the timeout at once.
        handler.postDelayed(this::onTimeout, timeoutSeconds * 1000L);
    }

    public void setTimeoutAction(Runnable timeoutAction) {
        this.timeoutAction = timeoutAction;
    }

    @Override
    public void onResult(Boolean result) {
        if (done.compareAndSet(false, true)) {
            // The handler belongs to this instance only, so this drops nothing but its own pending
            // timeout.
            handler.removeCallbacksAndMessages(null);
            delegate.onResult(result);
        }
    }

    private void onTimeout() {
        if (done.compareAndSet(false, true)) {
            if (timeoutAction != null) {
                timeoutAction.run();
            }
            delegate.onResult(timeoutResult);
        }
    }
}
