/*
 * Holds a timestamp and an event code. When run, it puts both into a JSON object, logs them and
 * passes the object to EventTracker2. Negative timestamps are skipped.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上报事件
 *
 */

public class ReportEventTask implements Runnable {
    private final long timestamp;
    private final int eventCode;

    public ReportEventTask(long timestamp, int eventCode) {
        this.timestamp = timestamp;
        this.eventCode = eventCode;
    }

    private void reportEvent() {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timestamp);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventCode);
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}) + eventCode);
            EventTracker2.getInstance().trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            // A JSONException from put is printed here, so run never throws it and the event is
            // then not tracked.
            e.printStackTrace();
        }

    }

    @Override
    public void run() {
        // Zero still counts as valid; only negative values are dropped, so -1 sends nothing.
        if (timestamp >= 0) {
            reportEvent();
        }
    }
}
