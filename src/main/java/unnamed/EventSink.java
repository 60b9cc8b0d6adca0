package unnamed;

import android.content.Context;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

/**
 * The second destination of the statistics events: the app's analytics SDK (besides the SDK's own upload).
 */
public final class EventSink {
    private static final EventSink INSTANCE = new EventSink();

    private EventSink() {
    }

    public static EventSink getInstance() {
        return INSTANCE;
    }

    /** An ad event that also goes to the app's analytics. */
    public void upload(Context context, String eventName, JSONObject json) {
        dispatch(context, eventName, json);
    }

    /** A statistics event, its parameters already flattened. */
    public void dispatch(Context context, String eventName, JSONObject json) {
        SensorsDataAPI.sharedInstance().track(eventName, json);
    }
}
