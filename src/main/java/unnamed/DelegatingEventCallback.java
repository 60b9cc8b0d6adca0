/*
 * Implements both ResponseCallback and EventTracker3 by forwarding each call to one of two
 * delegates. Response calls go to callbackDelegate and event calls go to eventDelegate. A null
 * delegate silently turns its half into a no-op, so either delegate may be omitted. Both fields
 * are final, so the null checks give the same answer for the object's lifetime.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public class DelegatingEventCallback implements ResponseCallback, EventTracker3 {
    public final EventTracker3 eventDelegate;
    public final ResponseCallback callbackDelegate;

    public DelegatingEventCallback(EventTracker3 eventTracker, ResponseCallback callback, EventOptions eventOptions) {
        eventDelegate = eventTracker;
        callbackDelegate = callback;
    }

    @Override
    public void onSuccess(JSONObject response) {
        if (callbackDelegate == null) return;
        callbackDelegate.onSuccess(response);
    }

    @Override
    public void onError(JSONObject error) {
        if (callbackDelegate == null) return;
        callbackDelegate.onError(error);
    }

    @Override
    public void onFinish(JSONObject response) {
        if (callbackDelegate == null) return;
        callbackDelegate.onFinish(response);
    }

    /**
     * Passes all six arguments through unchanged, including both long values.
     */
    @Override
    public void onEvent(@NonNull String tagInfo, @NonNull String eventName, String errorMessage, long v, long eventTime, String details) {
        if (eventDelegate == null) return;
        eventDelegate.onEvent(tagInfo, eventName, errorMessage, v, eventTime, details);
    }

    @Override
    public void onEventV3(@NonNull String eventName, @Nullable JSONObject details) {
        if (eventDelegate == null) return;
        eventDelegate.onEventV3(eventName, details);
    }
}
