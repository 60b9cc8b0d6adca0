/*
 * Provides one shared reporter that sends a message through ApiClient and broadcasts its progress
 * as StatusEvent codes on the default EventBus. The codes are 1 before the request, 2 on a
 * successful response and 3 on an error. A separate path forwards a named event and its parameters
 * to the client without posting any status events.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

/**
 * 事件管理类
 */
public class EventReporter7 {

    public static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Volatile pairs with the double-checked locking in getInstance, so another thread never sees
     * a half-built instance.
     */
    private static volatile EventReporter7 sInstance;
    private Context appContext;
    // 接口请求类
    private ApiClient apiClient;

    private EventReporter7(Context context) {
        appContext = context.getApplicationContext();
        apiClient = new ApiClient(context);
    }

    /**
     * Only the first caller's context builds the instance; later calls return it whatever context
     * they pass.
     */
    public static EventReporter7 getInstance(Context context) {
        if (sInstance == null) {
            synchronized (EventReporter7.class) {
                if (sInstance == null) {
                    sInstance = new EventReporter7(context);
                }
            }
        }
        return sInstance;
    }

    public void submit(String message) {
        // If building the parameters throws, the exception is logged and neither 2 nor 3 follows
        // this 1.
        EventBus.getDefault().post(new StatusEvent(1));
        try {
            JSONObject requestParams = new JSONObject();
            requestParams.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), message);
            // 根据请求结果发送状态事件
            apiClient.sendRequest(requestParams, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    EventBus.getDefault().post(new StatusEvent(2));
                }

            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    EventBus.getDefault().post(new StatusEvent(3));
                }
            });
        } catch (JSONException e) {
            Logger.logException(TAG, e);
            e.printStackTrace();
        }
    }

    public void upload(String eventName, JSONObject params) {
        apiClient.send(eventName, params);
    }
}
