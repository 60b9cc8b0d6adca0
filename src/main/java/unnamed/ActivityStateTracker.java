/*
 * Reports a notification event through SensorsDataAPI. The two public entry points differ only in
 * the state code they pass (2 or 3) and a decoded label. Both funnel into sendTrackEvent, which
 * builds the property object and calls track.
 */
package unnamed;

import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity状态埋点
 */
public class ActivityStateTracker {

    /**
     * 给神策上报Activity状态
     *
     * @param notificationMessage 通知消息内容
     */
    public static void trackNotificationOpen(TextBundle notificationMessage) {
        sendTrackEvent(notificationMessage, StringDecoder.decode(new byte[]{},
                new byte[]{}), 2);
    }

    /**
     * 给神策上报Activity状态
     *
     * @param notificationMessage 通知消息内容
     */
    public static void trackNotificationClose(TextBundle notificationMessage) {
        sendTrackEvent(notificationMessage, StringDecoder.decode(new byte[]{},
                new byte[]{}), 3);
    }

    /**
     * Properties are the state label, the numeric state, and the message's action and title text.
     * A null message sends nothing, and if any put throws JSONException no event is tracked at
     * all.
     */
    private static void sendTrackEvent(TextBundle notificationMessage,
                                       String activityStateDesc, int activityState) {
        if (notificationMessage == null) {
            return;
        }
        try {
            JSONObject extra = new JSONObject();
            extra.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    activityStateDesc);
            extra.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), activityState);
            extra.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), notificationMessage.actionText);
            extra.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), notificationMessage.titleText);
            // Description is optional: null or empty text leaves its key out rather than sending a
            // blank value.
            if (!TextUtils.isEmpty(notificationMessage.descriptionText)) {
                extra.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), notificationMessage.descriptionText);
            }
            SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[]{},
                    new byte[]{}), extra);
        } catch (JSONException e) {
            //ignore
        }
    }
}
