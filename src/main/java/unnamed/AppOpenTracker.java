/*
 * Records an app-open analytics event through Sensors Data, tagged with the entry point and
 * whether the start was cold. Callers set the entry, the cold-start flag and the permission-page
 * flag in static fields before trackAppOpen reads them, and resetAppOpenState restores the entry
 * and cold-start defaults.
 */
package unnamed;

import com.blankj.utilcode.util.JsonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

public class AppOpenTracker {
    private static String openAppEntry = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static boolean coldStartUp = true;
    private static boolean fromPermissionPage = false;

    public static void setColdStartUp(boolean isColdStartUp) {
        coldStartUp = isColdStartUp;
    }

    public static void trackAppOpen() {
        // Tracking happens only when the settings' ad-closed flag is set; otherwise the call
        // returns early and leaves the permission-page flag as it was.
        if (!SettingsManager.getInstance().isAdClosedFlag()) {
            return;
        }

        // returning from the system permission page is not counted as an app open
        if (fromPermissionPage) {
            // The flag is consumed here, so only the one open after the permission page is
            // skipped.
            fromPermissionPage = false;
            return;
        }

        JSONObject properties = new JSONObject();
        try {
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), openAppEntry);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), coldStartUp);
        } catch (Exception e) {
            e.printStackTrace();
        }

        SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);

        if (FeatureFlags.isDialogEnabled()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String json = properties.toString();
            String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(json);
        }

    }

    public static void setFromPermissionPage(boolean isFromSystemPermissionPage) {
        fromPermissionPage = isFromSystemPermissionPage;
    }

    public static void setOpenAppEntry(String str) {
        openAppEntry = str;
    }

    public static void resetAppOpenState() {
        openAppEntry = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The permission-page flag is not touched here; only the entry and the cold-start flag go
        // back to their defaults.
        coldStartUp = true;
    }
}
