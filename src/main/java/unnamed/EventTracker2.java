package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

/**
 * Statistics tracker of the SDK: hands events to the analytics SDK, common properties as super properties and
 * device properties as profile.
 */
public class EventTracker2 {
    private static volatile EventTracker2 instance;

    private EventTracker2() {
    }

    public static EventTracker2 getInstance() {
        if (instance == null) {
            synchronized (EventTracker2.class) {
                if (instance == null) {
                    instance = new EventTracker2();
                }
            }
        }
        return instance;
    }

    public void track(String eventName, JSONObject properties) {
        SensorsDataAPI.sharedInstance().track(eventName, properties);
    }

    public void trackEvent(String eventName, JSONObject properties) {
        track(eventName, properties);
    }

    /** Device properties of the user profile. */
    public void track(JSONObject properties) {
        SensorsDataAPI.sharedInstance().profileSet(properties);
    }

    /** Properties sent along with every later event. */
    public void record(JSONObject properties) {
        SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
    }
}
