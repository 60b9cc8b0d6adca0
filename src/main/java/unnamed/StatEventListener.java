package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * Receives the statistics events of the ad SDK (the event class handed to its config builder implements it).
 */
public interface StatEventListener {
    void onEvent(Context context, String event, JSONObject json);
}
