/*
 * Static helpers that build a JSONObject and pass it to EventReporter2.recordEvent under a decoded
 * event name.
 */
package unnamed;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter3 {
    public static void reportStats(Map<String, Boolean> boolState, Map<String, String> strState) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Each boolean key gets a decoded prefix; a JSONException stops the rest of this loop,
            // but the string loop and the recording still run.
            for (Map.Entry<String, Boolean> entry : boolState.entrySet()) {
                String key = entry.getKey();
                boolean value = entry.getValue();
                jsonObject.put(StringDecoder.decode(new byte[]{},new byte[]{}) + key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // String entries go into the same object after the boolean ones, so if two prefixed
            // keys are equal, the later value is kept.
            for (Map.Entry<String, String> entry : strState.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                jsonObject.put(StringDecoder.decode(new byte[]{},new byte[]{}) + key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter2.recordEvent(StringDecoder.decode(new byte[]{},new byte[]{}), jsonObject);

    }

    public static void reportEmptyEvent(){
        JSONObject jsonObject = new JSONObject();
        // Records the event with an empty payload.
        EventReporter2.recordEvent(StringDecoder.decode(new byte[]{},new byte[]{}), jsonObject);
    }

    public static void reportDuration(String strFrom,String strScene,long duration) {
        JSONObject jsonObject = new JSONObject();

        // The three puts share one try, so a failure leaves the later fields out while the event
        // is still recorded.
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{},new byte[]{}), strFrom);
            jsonObject.put(StringDecoder.decode(new byte[]{},new byte[]{}), duration);
            jsonObject.put(StringDecoder.decode(new byte[]{},new byte[]{}), strScene);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        EventReporter2.recordEvent(StringDecoder.decode(new byte[]{},new byte[]{}),jsonObject);
    }
}
