/*
 * Lazily built singleton that caches one AlarmScheduler per action string, creating each on first
 * request with the application context.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out one {@link AlarmScheduler} per broadcast action.
 */
public final class AlarmSchedulerProvider {
    private static volatile AlarmSchedulerProvider instance;

    private final Context context;
    private final Map<String, AlarmScheduler> schedulers = new HashMap<>();

    private AlarmSchedulerProvider(Context context) {
        // Keeps the application context so the long-lived singleton does not hold an Activity
        // alive.
        this.context = context.getApplicationContext();
    }

    public static AlarmSchedulerProvider getInstance(Context context) {
        // Double-checked locking with a volatile field; the first caller's context is used, and
        // later contexts are ignored.
        if (instance == null) {
            synchronized (AlarmSchedulerProvider.class) {
                if (instance == null) {
                    instance = new AlarmSchedulerProvider(context);
                }
            }
        }
        return instance;
    }

    public synchronized AlarmScheduler getPrefs(String action) {
        AlarmScheduler scheduler = schedulers.get(action);
        if (scheduler == null) {
            scheduler = new AlarmScheduler(context, action);
            schedulers.put(action, scheduler);
        }
        return scheduler;
    }
}
