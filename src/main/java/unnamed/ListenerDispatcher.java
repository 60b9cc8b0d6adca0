/*
 * Forwards each AdEventListener5 callback, with its arguments unchanged, to every listener in its
 * set, so several receivers can share one event source. Listeners join and leave through
 * addListener and removeListener, and because the dispatcher implements AdEventListener5 itself,
 * one dispatcher can be registered inside another.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

/**
 * @描述: 监听器分发器
 * 使用 CopyOnWriteArraySet 保证线程安全性。
 */
public class ListenerDispatcher implements AdEventListener5 {

    /**
     * The set ignores duplicate registrations, and each loop walks a snapshot, so changes made
     * during dispatch take effect from the next event; being public, it can also be changed
     * directly.
     */
    public final CopyOnWriteArraySet<AdEventListener5> listeners = new CopyOnWriteArraySet<>();

    @Override
    public void onEvent(long callingUid, @NonNull String slotKey) {
        for (AdEventListener5 listener : listeners) {
            // An exception thrown by one listener ends the loop, and later listeners miss that
            // event.
            listener.onEvent(callingUid, slotKey);
        }
    }

    @Override
    public void onEventData(long callingUid, @NonNull String slotKey, JSONObject data) {
        for (AdEventListener5 listener : listeners) {
            listener.onEventData(callingUid, slotKey, data);
        }
    }

    @Override
    public void onEventLog(long callingUid, @NonNull String slotKey, JSONObject data) {
        for (AdEventListener5 listener : listeners) {
            listener.onEventLog(callingUid, slotKey, data);
        }
    }

    public void addListener(AdEventListener5 listener) {
        // A null listener is ignored rather than stored.
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void removeListener(AdEventListener5 listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }
}
