/*
 * Reports widget and scene events to SensorsDataAPI. Each public track method fills a JSONObject
 * with a numeric action code, a fixed description pair, the widget type label and, for scenes, the
 * scene name, then sends it through report. lastActivityScene is shared between calls:
 * trackSceneEnter stores the scene, and trackSceneExit reports it, clears it and returns it.
 * isFeatureEnabled caches a value read from UserSettings until reset clears it along with the
 * stored scene.
 */
package unnamed;

import com.blankj.utilcode.util.JsonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

public class WidgetEventTracker {

    /**
     * Null until isFeatureEnabled first reads the setting; reset sets it back to null so the next
     * call reads it again.
     */
    private static Boolean cachedFeatureEnabled;
    /**
     * Scene from the last trackSceneEnter, read and cleared by trackSceneExit.
     */
    private static String lastActivityScene = "";

    /**
     * Sends the properties under one event name through the shared SensorsDataAPI instance.
     */
    private static void report(final JSONObject properties) {
        final String eventName = StringDecoder.decode(new byte[]{}, new byte[]{});

        SensorsDataAPI.sharedInstance().track(eventName,
                properties);
        if (FeatureFlags.isDialogEnabled()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            final String sensorEventLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(properties.toString());
        }
    }

    /**
     * Only widget types 1, 11, 12 and 13 get a label; any other type gets "".
     */
    private static String widgetTypeName(final int appWidgetType) {
        switch (appWidgetType) {
            case 1:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 11:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 12:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 13:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            default:
                return "";
        }
    }

    public static void trackWidgetAction(final int appWidgetType) {
        final JSONObject values = new JSONObject();
        final String eventDesc = StringDecoder.decode(new byte[]{}, new byte[]{});
        final String eventContent = StringDecoder.decode(new byte[]{}, new byte[]{});

        try {
            // This method sends action code 3, while trackSceneEnter sends 1 and trackSceneExit
            // sends 2.
            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
            values.put(eventDesc, eventContent);
            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), widgetTypeName(appWidgetType));
        } catch (final Exception e) {
            // If a put fails, the stack trace is printed and the properties added so far are still
            // reported.
            e.printStackTrace();
        }

        report(values);
    }

    public static void trackSceneEnter(final String activityScene, final int appWidgetType) {
        final JSONObject values = new JSONObject();
        final String eventDesc = StringDecoder.decode(new byte[]{}, new byte[]{});
        final String eventContent = StringDecoder.decode(new byte[]{}, new byte[]{});
        final String eventSceneName = StringDecoder.decode(new byte[]{}, new byte[]{});

        try {
            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            values.put(eventDesc, eventContent);
            values.put(eventSceneName, activityScene);
            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), widgetTypeName(appWidgetType));
        } catch (final Exception e) {
            e.printStackTrace();
        }

        report(values);
        // Stored after reporting so that a later trackSceneExit can report which scene was left.
        lastActivityScene = activityScene;
    }

    public static String trackSceneExit(final int appWidgetType) {
        final JSONObject values = new JSONObject();
        // The scene is read before it is cleared, so a second exit with no enter in between
        // reports "" as the scene name.
        final String leaveScene = lastActivityScene;
        final String eventDesc = StringDecoder.decode(new byte[]{}, new byte[]{});
        final String eventContent = StringDecoder.decode(new byte[]{}, new byte[]{});
        final String eventSceneName = StringDecoder.decode(new byte[]{}, new byte[]{});
        lastActivityScene = "";

        try {
            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
            values.put(eventDesc, eventContent);
            values.put(eventSceneName, leaveScene);
            values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), widgetTypeName(appWidgetType));
        } catch (final Exception e) {
            e.printStackTrace();
        }

        report(values);
        return leaveScene;
    }

    public static void reset() {
        cachedFeatureEnabled = null;
        lastActivityScene = "";
    }

    public static boolean isFeatureEnabled() {
        if (cachedFeatureEnabled == null) {
            cachedFeatureEnabled = UserSettings.getInstance().isLocationSet();
        }
        return cachedFeatureEnabled;
    }
}
