/*
 * Records app-exit analytics events. Each public track method builds a JSON property set from an
 * integer state code, a decoded state label and the exit scene, then adds its own fields. It sends
 * the result through track2 to the SensorsDataAPI shared instance under one decoded event name.
 * The static lastExitClick field is shared state: setLastExitClick stores the latest click, every
 * later event copies it into its properties, and reset puts it back to its decoded default.
 */
package unnamed;

import com.blankj.utilcode.util.JsonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

public class AppExitTracker {

    private static String lastExitClick = StringDecoder.decode(new byte[]{},
        new byte[]{});

    public static void reset() {
        lastExitClick = StringDecoder.decode(new byte[]{},
            new byte[]{});
    }

    /**
     * Sends state code 1. The ad position id and name are added after the common fields. A failed
     * put is only printed, so the event is still sent with whatever was added.
     */
    public static void trackAdExit(String adPosId, String adPosName, String appExitScene) {
        JSONObject properties = AppExitTracker.buildEventJson(1,
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            appExitScene);
        try {
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPosId);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPosName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        track2(properties);

    }

    public static void setLastExitClick(String appExitClick) {
        StringDecoder.decode(new byte[]{},
            new byte[]{});
        String logStr = StringDecoder.decode(new byte[]{},
            new byte[]{});
        logStr = logStr + appExitClick;
        lastExitClick = appExitClick;
    }

    /**
     * Same flow as trackAdExit, but with state code 2 and the exit page as the extra field.
     */
    public static void trackExitPage(String appExitPage, String appExitScene) {
        JSONObject properties = AppExitTracker.buildEventJson(2,
            StringDecoder.decode(new byte[]{}, new byte[]{}), appExitScene);
        try {
            properties.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), appExitPage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        track2(properties);
    }


    private static void track2(final JSONObject properties) {
        SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[]{},
            new byte[]{}), properties);
        if (FeatureFlags.isDialogEnabled()) {
            StringDecoder.decode(new byte[]{},
                new byte[]{});
            String logStr = StringDecoder.decode(new byte[]{},
                new byte[]{});
            logStr = logStr + JsonUtils.formatJson(properties.toString());
        }
    }

    /**
     * Exceptions from put are printed and the partly filled object is still returned, so callers
     * never get null. A null or empty scene is replaced by a decoded default value instead of
     * being left out.
     */
    private static JSONObject buildEventJson(int activityStateValue, String activityState, String appExitScene) {
        JSONObject properties = new JSONObject();
        try {
            properties.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), activityState);
            properties.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), activityStateValue);
            properties.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), lastExitClick);
            if (appExitScene == null || appExitScene.isEmpty()) {
                properties.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                properties.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), appExitScene);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return properties;
    }

}
