/*
 * Holds the stage, level and result constants plus decoded parameter and event keys. Its static
 * helpers put int values into a JSONObject under decoded keys and pass it to
 * EventReporter2.recordEvent. If a JSONException occurs while the object is filled, the stack
 * trace is printed and the partly filled object is still recorded.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter {

    public interface Status {
        int STAGE_1 = 1;
        int STAGE_2 = 2;
        int STAGE_3 = 3;
        int STAGE_4 = 4;
        int STAGE_5 = 5;
        int STAGE_6 = 6;
    }

    public interface Level2 {
        int LEVEL_1 = 1;
        int LEVEL_2 = 2;
        int LEVEL_3 = 3;
        int LEVEL_4 = 4;
    }

    public interface ResultCode {
        int SUCCESS = 1;
        int FAILURE = 2;
    }

    public interface ParamKeys {
        /**
         * These keys are decoded once, when the interface is first initialised.
         */
        String paramOne = StringDecoder.decode(new byte[]{}, new byte[]{});
        String paramTwo = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public interface EventKeys {
        String keyOne = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyTwo = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyThree = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyFour = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void reportIntPair(int keyOneValue, int keyTwoValue) {
        JSONObject params8 = new JSONObject();
        try {
            params8.put(StringDecoder.decode(new byte[]{}, new byte[]{}), keyTwoValue);
            params8.put(StringDecoder.decode(new byte[]{}, new byte[]{}), keyOneValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter2.recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), params8);
    }

    public static void reportWithId(int keyOneValue) {
        JSONObject params7 = new JSONObject();
        try {
            params7.put(StringDecoder.decode(new byte[]{}, new byte[]{}), keyOneValue);
            // The channel id is added only when it is neither null nor empty.
            if (!TextUtils.isEmpty(SdkFacade.getConfig().getChannelId())) {
                params7.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkFacade.getConfig().getChannelId());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter2.recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), params7);
    }

    /**
     * Follows the same steps as reportIntPair: the second value goes in first, then the first
     * value, then the object is recorded.
     */
    public static void reportPairAlt(int keyOneValue, int keyTwoValue) {
        JSONObject params8 = new JSONObject();
        try {
            params8.put(StringDecoder.decode(new byte[]{}, new byte[]{}), keyTwoValue);
            params8.put(StringDecoder.decode(new byte[]{}, new byte[]{}), keyOneValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter2.recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), params8);
    }

}
