/*
 * Sends a launch from the desktop to Sensors analytics as a "desktop_launch" event, with the
 * source under "launch_source"; whether the launch came from the desktop is read from
 * LaunchStatTracker.
 */
package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 从桌面（悬浮球、桌面组件）拉起应用的启动埋点
 */
public class DesktopLaunchTracker {

    public static boolean isLaunchFromDesktop() {
        return LaunchStatTracker.isLaunchFromDesktop();
    }

    public static void trackAppLaunch(String source) {
        JSONObject properties = new JSONObject();
        try {
            // A JSONException here is ignored, so the event is still tracked, only without a
            // source.
            properties.put("launch_source", source);
        } catch (JSONException ignored) {
        }
        SensorsDataAPI.sharedInstance().track("desktop_launch", properties);
    }
}
