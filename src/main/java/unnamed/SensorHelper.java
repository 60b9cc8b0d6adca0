/*
 * Keeps a static go_settings flag and writes it into each JSON object passed to onSensorData. Null
 * objects are ignored, and a JSONException is swallowed.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 神策公共属性：记录用户是否去过设置页，写入上报的属性
 */
public class SensorHelper {

    private static boolean goSettings;

    public static void setGoSettings(boolean goSettings) {
        SensorHelper.goSettings = goSettings;
    }

    public static void onSensorData(JSONObject obj) {
        if (obj == null) {
            return;
        }
        try {
            obj.put("go_settings", goSettings);
        } catch (JSONException ignored) {
        }
    }
}
