package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * A check run again and again on the main thread (AppTokenGate's widget and ball check): start(callback) sets who is
 * told, begin() runs the first tick now and then one each minute; a tick that throws is told through onError.
 */
public class PollTask {
    private static final long intervalMs = 60 * 1000L;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Callback callback;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (callback == null) {
                return;
            }
            try {
                callback.onTick();
            } catch (Exception e) {
                callback.onError();
            }
            handler.postDelayed(this, intervalMs);
        }
    };

    public interface Callback {
        void onTick();

        void onError();

        void onCancel();
    }

    public void start(Callback callback) {
        this.callback = callback;
    }

    public void begin() {
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    public void cancel() {
        handler.removeCallbacks(tick);
        Callback cb = callback;
        callback = null;
        if (cb != null) {
            cb.onCancel();
        }
    }
}
