package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

/**
 * Statistics of the overlay-permission dialogs: shown, button clicked, settings opened.
 */
public final class PermissionStat {
    private static final String EVENT = "permission_dialog";

    private PermissionStat() {
    }

    public static void trackOverlayDialogShow() {
        track("overlay", "show", null);
    }

    public static void trackOverlayDialogClick(String button) {
        track("overlay", "click", button);
    }

    public static void trackRetryDialogShow() {
        track("retry", "show", null);
    }

    public static void trackRetryDialogClick(String button) {
        track("retry", "click", button);
    }

    public static void trackGoSettings() {
        track("settings", "open", null);
    }

    private static void track(String dialog, String action, String button) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("dialog", dialog);
            properties.put("action", action);
            if (button != null) {
                properties.put("button", button);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track(EVENT, properties);
    }
}
