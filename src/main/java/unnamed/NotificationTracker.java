/*
 * Reports notification events to the SensorsDataAPI analytics SDK. Each of the five public track
 * methods builds a JSONObject with three decoded keys and hands it to reportEvent. The three
 * values are one fixed decoded value, the method's own ordinal from 1 to 5, and the caller's
 * notificationType. The methods differ only in that ordinal, so the number shows which entry point
 * sent the event.
 */
package unnamed;

import com.blankj.utilcode.util.JsonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationTracker {

    public static void trackNotificationType1(int notificationType) {
        try {
            JSONObject object = new JSONObject();
            // First property: a decoded key paired with a decoded constant value.
            object.put(StringDecoder.decode(
                    new byte[]{}, new byte[]{}), StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
            // Ordinal 1 marks this entry point; trackNotificationType2 to 5 put 2 to 5 here.
            object.put(StringDecoder.decode(
                    new byte[]{}, new byte[]{}), 1);
            // notificationType is stored as given, with no range check.
            object.put(StringDecoder.decode(
                    new byte[]{}, new byte[]{}), notificationType);

            // If a put throws JSONException, control jumps to the empty catch and no event is
            // sent.
            reportEvent(object);
        } catch (JSONException ignored) {
        }
    }

    /**
     * Same shape as trackNotificationType1, with ordinal 2.
     */
    public static void trackNotificationType2(int notificationType) {
        try {
            JSONObject object = new JSONObject();
            object.put(StringDecoder.decode(
                    new byte[]{}, new byte[]{}), StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
            object.put(StringDecoder.decode(
                    new byte[]{}, new byte[]{}), 2);
            object.put(StringDecoder.decode(
                    new byte[]{}, new byte[]{}), notificationType);

            reportEvent(object);
        } catch (JSONException ignored) {
        }
    }

    public static void trackNotificationType3(int notificationType) {
        try {
            JSONObject object = new JSONObject();
            object.put(StringDecoder.decode(
                    new byte[]{}, new byte[]{}), StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
            object.put(StringDecoder.decode(
                    new byte[]{}, new byte[]{}), 3);
            object.put(StringDecoder.decode(
                    new byte[]{}, new byte[]{}), notificationType);

            reportEvent(object);
        } catch (JSONException ignored) {
        }
    }

    public static void trackNotificationType4(int notificationType) {
        try {
            JSONObject object = new JSONObject();
            object.put(StringDecoder.decode(
                    new byte[]{}, new byte[]{}), StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
            object.put(StringDecoder.decode(
                    new byte[]{}, new byte[]{}), 4);
            object.put(StringDecoder.decode(
                    new byte[]{}, new byte[]{}), notificationType);

            reportEvent(object);
        } catch (JSONException ignored) {
        }
    }

    public static void trackNotificationType5(int notificationType) {
        try {
            JSONObject object = new JSONObject();
            object.put(StringDecoder.decode(
                    new byte[]{}, new byte[]{}), StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
            object.put(StringDecoder.decode(
                    new byte[]{}, new byte[]{}), 5);
            object.put(StringDecoder.decode(
                    new byte[]{}, new byte[]{}), notificationType);

            reportEvent(object);
        } catch (JSONException ignored) {
        }
    }

    /**
     * Sends the properties under one decoded event name to the shared SensorsDataAPI instance.
     * When FeatureFlags.isDialogEnabled is true, it also builds a text made of a decoded prefix
     * followed by the properties pretty-printed by JsonUtils.formatJson.
     */
    private static void reportEvent(final JSONObject properties) {

        SensorsDataAPI.sharedInstance().track(StringDecoder.decode(
                new byte[]{}, new byte[]{}), properties);

        // The flag check comes after tracking, so the event is sent whether or not the flag is on.
        if (FeatureFlags.isDialogEnabled()) {
            StringDecoder.decode(
                    new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(
                    new byte[]{}, new byte[]{}) + JsonUtils.formatJson(properties.toString());
        }
    }

}
