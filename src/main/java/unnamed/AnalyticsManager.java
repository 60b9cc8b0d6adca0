/*
 * Wraps an EndpointRequester as one shared EventLogger that checks each event with a JsonFilter
 * before forwarding it. getInstance builds the single instance lazily. setListener stores the
 * filter and registers activity lifecycle callbacks on the Application that it gets from
 * AppConfig2 through ServiceLocator. Those callbacks count started activities and call flush when
 * the count falls to zero, so queued events are sent once the app leaves the foreground.
 * setListener must run before logEvent, because logEvent calls the listener directly.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

public final class AnalyticsManager implements EventLogger {
    private final EventLogger delegate;
    /**
     * Volatile, so a thread that passes the first null check without taking the lock sees a fully
     * constructed instance.
     */
    private static volatile AnalyticsManager instance;

    private JsonFilter listener;

    /**
     * Only the Context from the first call is used; later calls return the existing instance
     * whatever context they pass.
     */
    public static AnalyticsManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AnalyticsManager.class) {
                if (instance == null) {
                    instance = new AnalyticsManager(context);
                }
            }
        }
        return instance;
    }

    private AnalyticsManager(Context context) {
        delegate = new EndpointRequester(context);
    }

    public void setListener(JsonFilter filter) {
        this.listener = filter;
        AppConfig2 cfg = ServiceLocator.get(AppConfig2.class);
        cfg.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // Counts activities between onStart and onStop. Going from A to B, B starts (count 2)
            // before A stops (count 1), so nothing is flushed; leaving the last activity brings
            // the count to 0 and flushes.
            private int startedCount;

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedCount--;
                flushIfIdle();
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }

            private void flushIfIdle() {
                if (startedCount > 0) {
                    return;
                }
                flush();
            }
        });
    }

    @Override
    public void flush() {
        delegate.flush();
    }

    @Override
    public void logEvent(String eventType, JSONObject payload) {

        // A false result lets the event through to the delegate. A true result drops it and logs
        // only a debug line that holds the event type.
        if (listener.test(eventType, payload) == false) {
            this.delegate.logEvent(eventType, payload);
        } else {
            Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + eventType + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
