/*
 * Sends analytics events through the Sensors Data SDK, each carrying a numeric state code and a
 * state name built by buildPayload. The enter, start and click events go out at most once until
 * resetFlags clears their AtomicBoolean guards; compareAndSet lets only one caller win even across
 * threads. The state-six event has no guard and is sent on every call. All sends go through
 * trackEvent.
 */
package unnamed;

import com.blankj.utilcode.util.JsonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class SensorsTracker {
    /**
     * Each flag turns true when its event is first sent, and only resetFlags sets it back.
     */
    private static AtomicBoolean enterSent = new AtomicBoolean(false);
    private static AtomicBoolean startSent = new AtomicBoolean(false);
    private static AtomicBoolean clickSent = new AtomicBoolean(false);

    /**
     * Clears all three guards so the enter, start and click events can each be sent once more.
     */
    public static void resetFlags() {
        enterSent.set(false);
        startSent.set(false);
        clickSent.set(false);
    }

    public static void trackStartEvent() {
        // compareAndSet returns true only for the first caller after a reset, so repeat calls send
        // nothing.
        if (startSent.compareAndSet(false, true)) {
            JSONObject payload = buildPayload(2, StringDecoder.decode(new byte[]{}, new byte[]{}));
            trackEvent(payload);
        }
    }

    /**
     * No guard: every call sends a payload with state code 6.
     */
    public static void trackStateSix() {
        trackEvent(buildPayload(6, StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    private static void trackEvent(final JSONObject properties) {
        // Every event goes to the SDK's shared instance with the payload as its properties.
        SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
        if (FeatureFlags.isDialogEnabled()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String log = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(properties.toString());
        }
    }

    public static void trackUninstallPageClick(String uninstallPageClick) {
        // Code 3 payload; if adding the click value throws, the trace is printed and the event is
        // still sent without it.
        if (clickSent.compareAndSet(false, true)) {
            JSONObject payload = buildPayload(3, StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), uninstallPageClick);
            } catch (Exception e) {
                e.printStackTrace();
            }
            trackEvent(payload);
        }
    }

    public static void trackUninstallEnter(String uninstallEnterType) {
        // Code 1 payload, guarded and built like the click event, with the enter type as its extra
        // property.
        if (enterSent.compareAndSet(false, true)) {
            JSONObject payload = buildPayload(1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), uninstallEnterType);
            } catch (Exception e) {
                e.printStackTrace();
            }
            trackEvent(payload);
        }
    }

    /**
     * Puts the state name and numeric code under two keys; if a put throws, the trace is printed
     * and the partly filled object is still returned.
     */
    public static JSONObject buildPayload(int activityStateValue, String activityState) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), activityState);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), activityStateValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }
}
