/*
 * Captures every argument of a config request at construction. Each time run is called, it
 * forwards them unchanged to the owner's sendRequest, so the request can be posted to an executor
 * or handler and sent later.
 */
package unnamed;

import org.json.JSONObject;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Sends a prepared config request once its parameters are loaded (or the wait for them timed out).
 */
public final class RequestTask2 implements Runnable {
    private final ConfigRequest owner;
    private final Set<String> names;
    private final JSONObject params;
    private final String url;
    private final boolean isAutoLoad;
    private final Response2.Listener<JSONObject> listener;
    private final Response2.ErrorListener errorListener;
    private final boolean autoClose;
    private final long installTime;
    /**
     * Kept by reference, like params and names, so a flag or parameter changed elsewhere before
     * run is what sendRequest sees.
     */
    private final AtomicBoolean loadParams;

    public RequestTask2(ConfigRequest owner, Set<String> names, JSONObject params, String url, boolean isAutoLoad,
                        Response2.Listener<JSONObject> listener, Response2.ErrorListener errorListener,
                        boolean autoClose, long installTime, AtomicBoolean loadParams) {
        this.owner = owner;
        this.names = names;
        this.params = params;
        this.url = url;
        this.isAutoLoad = isAutoLoad;
        this.listener = listener;
        this.errorListener = errorListener;
        this.autoClose = autoClose;
        this.installTime = installTime;
        this.loadParams = loadParams;
    }

    @Override
    public void run() {
        owner.sendRequest(names, params, url, isAutoLoad, listener, errorListener, autoClose, installTime, loadParams);
    }
}
