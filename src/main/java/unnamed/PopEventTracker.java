/*
 * A single shared tracker for pop-up events. Shows go through LaunchStatTracker; clicks go
 * straight to Sensors Data as pop_click with the pop-up's name.
 */
package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 弹框埋点：展示与点击
 */
public class PopEventTracker {

    private static final PopEventTracker INSTANCE = new PopEventTracker();

    private PopEventTracker() {
    }

    public static PopEventTracker getInstance() {
        return INSTANCE;
    }

    public void trackShow(PopEvent event) {
        LaunchStatTracker.trackPopEvent(event.getName());
    }

    public void trackClick(PopEvent event) {
        JSONObject properties = new JSONObject();
        try {
            // org.json drops a key put with a null value, so an event without a name is sent
            // without pop_name.
            properties.put("pop_name", event.getName());
        } catch (JSONException ignored) {
        }
        SensorsDataAPI.sharedInstance().track("pop_click", properties);
    }
}
