package unnamed;

import com.bytedance.applog.oneid.IDBindCallback;

/**
 * Passes a bind failure with its code and message to the given callback when run.
 */
public final class BindFailRunnable
implements Runnable {
    public final int code;
    public final String message;
    public final IDBindCallback callback;

    public BindFailRunnable(IDBindCallback callback, int code, String message) {
        this.callback = callback;
        this.code = code;
        this.message = message;
    }

    @Override
    public final void run() {
        this.callback.onFail(this.code, this.message);
    }
}
