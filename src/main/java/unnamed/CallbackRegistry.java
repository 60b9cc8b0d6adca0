package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Callbacks waiting for the user-group result text. A callback registered after the result
 * has arrived gets it at once; the others get it when it is dispatched.
 */
public final class CallbackRegistry {
    private static final CallbackRegistry INSTANCE = new CallbackRegistry();

    private final List<ResultCallback7<String>> callbacks = new ArrayList<>();
    private String result;
    private boolean hasResult;

    private CallbackRegistry() {
    }

    public static CallbackRegistry getRegistry() {
        return INSTANCE;
    }

    public static CallbackRegistry registry() {
        return INSTANCE;
    }

    public void register(ResultCallback7<String> callback) {
        String known;
        synchronized (this) {
            if (!hasResult) {
                callbacks.add(callback);
                return;
            }
            known = result;
        }
        callback.onResult(known);
    }

    public void dispatch(String result) {
        List<ResultCallback7<String>> waiting;
        synchronized (this) {
            this.result = result;
            this.hasResult = true;
            waiting = new ArrayList<>(callbacks);
            callbacks.clear();
        }
        for (ResultCallback7<String> callback : waiting) {
            callback.onResult(result);
        }
    }
}
