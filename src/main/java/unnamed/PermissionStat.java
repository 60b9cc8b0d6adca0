/*
 * Sends Sensors Data events for the overlay-permission dialogs. Every public method goes through
 * track() with a dialog identifier, an action and, for clicks, the button. The event name and
 * property keys come from StringDecoder at run time.
 */
package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

/**
 * Statistics of the overlay-permission dialogs: shown, button clicked, settings opened.
 */
public final class PermissionStat {
    /**
     * Decoded once when the class loads and shared by every event.
     */
    private static final String EVENT = StringDecoder.decode(new byte[]{}, new byte[]{});

    private PermissionStat() {
    }

    public static void trackOverlayDialogShow() {
        track(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    public static void trackOverlayDialogClick(String button) {
        track(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), button);
    }

    public static void trackRetryDialogShow() {
        track(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    public static void trackRetryDialogClick(String button) {
        track(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), button);
    }

    public static void trackGoSettings() {
        track(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    private static void track(String dialog, String action, String button) {
        JSONObject properties = new JSONObject();
        // A failed put is only printed. The event is still sent with the properties added before
        // the failure.
        try {
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dialog);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), action);
            // Only click events carry the button property.
            if (button != null) {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), button);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track(EVENT, properties);
    }
}
