/*
 * Three callbacks keyed by caller uid and a non-null slot key; the two data variants also pass a
 * JSON object.
 */
package unnamed;

import androidx.annotation.NonNull;

import org.json.JSONObject;

/**
 * 广告位事件监听：ListenerDispatcher 把事件分发给登记的每个监听器。
 */
public interface AdEventListener5 {

    void onEvent(long callingUid, @NonNull String slotKey);

    void onEventData(long callingUid, @NonNull String slotKey, JSONObject data);

    void onEventLog(long callingUid, @NonNull String slotKey, JSONObject data);
}
