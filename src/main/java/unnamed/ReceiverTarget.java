package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The startup hook that ClassNameMapper binds to ConfigKeys2. Nothing in the project calls it yet: callers added
 * with addCallback hear true once init has run.
 */
public final class ReceiverTarget extends BaseSdkProxy implements ConfigKeys2 {

    private final List<Callback3<Boolean>> callbacks = new ArrayList<>();
    private boolean initialized;

    @Override
    public void init(Context context) {
        List<Callback3<Boolean>> pending;
        synchronized (this) {
            initialized = true;
            pending = new ArrayList<>(callbacks);
            callbacks.clear();
        }
        for (Callback3<Boolean> callback : pending) {
            callback.onSuccess(true);
        }
    }

    @Override
    public void addCallback(Callback3<Boolean> callback) {
        synchronized (this) {
            if (!initialized) {
                callbacks.add(callback);
                return;
            }
        }
        callback.onSuccess(true);
    }
}
