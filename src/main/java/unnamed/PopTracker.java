/*
 * Sends popup lifecycle events to the analytics SDK. Each lifecycle method passes a fixed numeric
 * state, from 1 for create up to 5 for destroy, and a decoded state name to buildProperties.
 * trackEvent then sends the resulting JSON object under one decoded event name.
 */
package unnamed;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.step.utils.UserGroupTestManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

public class PopTracker {

    /**
     * 初始化
     */
    public static void init() {

    }

    public static void trackPopCreate(String popType) {

        // State value 1 marks creation; resume, pause, stop and destroy use 2, 3, 4 and 5 in that
        // order.
        JSONObject jsonObject = buildProperties(1, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), popType);
        trackEvent(jsonObject);

    }

    public static void trackPopResume(String popType) {

        JSONObject jsonObject = buildProperties(2, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), popType);
        trackEvent(jsonObject);

    }

    public static void trackPopPause(String popType) {

        JSONObject jsonObject = buildProperties(3, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), popType);
        trackEvent(jsonObject);

    }

    public static void trackPopStop(String popType) {

        JSONObject jsonObject = buildProperties(4, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), popType);
        trackEvent(jsonObject);

    }

    public static void trackPopDestroy(String popType) {

        JSONObject jsonObject = buildProperties(5, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), popType);
        trackEvent(jsonObject);

    }

    /**
     * 构造参数
     *
     * @param activityStateValue 状态值
     * @param activityState      状态
     * @param popType            弹窗类型
     */
    public static JSONObject buildProperties(int activityStateValue, String activityState, String popType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), activityState);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), activityStateValue);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), popType);
            String groupName = UserGroupTestManager.Companion.getInstance().extractGroupName();
            // The group key is added only when the test manager returns a non-empty group name.
            if (!groupName.isEmpty()) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), groupName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    private static void trackEvent(final JSONObject properties) {
        // Every lifecycle event goes out under the same event name; the state fields tell the
        // events apart.
        SensorsDataAPI.sharedInstance().track(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), properties);
        if (FeatureFlags.isDialogEnabled()) {
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String data = properties.toString();
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(data);
        }
    }
}
