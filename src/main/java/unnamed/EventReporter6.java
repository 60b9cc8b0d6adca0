/*
 * Builds event JSON objects and hands them to EventSink, with a side path that sends raw results
 * over HTTP through JsonRequestLoader. A lazily created singleton holds the application context.
 * Each public report method fixes an integer version and forwards to buildAndSend, which fills
 * fixed fields, merges caller extras, attaches the user's current city and the ad priority and
 * sort values, then calls dispatchToSink. dispatchToSink maps the version to a sink event name,
 * flattens the nested parameter object back into the top level, and dispatches.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talratra.guang.base.beans.UserInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description: 事件上报
 */
public class EventReporter6 {
    private Context appContext;
    private JsonRequestLoader httpSender;
    /**
     * volatile is needed for the double-checked locking in getInstance, so no thread sees a partly
     * built instance.
     */
    private static volatile EventReporter6 instance;

    private EventReporter6(Context context) {
        // The application context is kept, not the passed one, so the singleton does not hold an
        // Activity.
        appContext = context.getApplicationContext();
        httpSender = new JsonRequestLoader(context.getApplicationContext());
    }

    /**
     * The outer check skips locking once the instance exists; the inner check stops two threads
     * that both saw null from building two instances. The first caller's context wins and later
     * contexts are ignored.
     */
    public static EventReporter6 getInstance(Context context) {
        if (instance == null) {
            synchronized (EventReporter6.class) {
                if (instance == null) {
                    instance = new EventReporter6(context);
                }
            }
        }

        return instance;
    }

    public void reportType6(TokenHolder tokenHolder, String eventName, String value, int hit, Map<String, Object> extraParams, Map<String, Object> apiParams) {
        // The token goes into buildAndSend's eventName slot, so it is what gets parsed as the
        // numeric code; this method's eventName and value become the value and key fields.
        buildAndSend(tokenHolder.getToken(), eventName, value, hit, 6, tokenHolder, extraParams, apiParams);
    }

    public void reportType5(String eventName, String value, int hit, Map<String, Object> extraParams) {
        // Version 5 takes no token; a decoded constant fills the value slot and this method's
        // value becomes the key.
        buildAndSendDefault(eventName, StringDecoder.decode(new byte[]{}, new byte[]{}), value, hit, 5, null, extraParams);
    }


    /**
     * reportType2, reportType3 and reportType4 differ only in the version number, and none passes
     * a TokenHolder or API params.
     */
    public void reportType2(String eventName, String value, String key, int hit, Map<String, Object> params) {
        buildAndSendDefault(eventName, value, key, hit, 2, null, params);
    }


    public void reportType3(String eventName, String value, String key, int hit, Map<String, Object> params) {
        buildAndSendDefault(eventName, value, key, hit, 3, null, params);
    }


    public void reportType4(String eventName, String value, String key, int hit, Map<String, Object> params) {
        buildAndSendDefault(eventName, value, key, hit, 4, null, params);
    }

    public void reportType0(TokenHolder tokenHolder, String eventName, String value, int hit, Map<String, Object> extraParams, Map<String, Object> apiParams) {
        buildAndSend(tokenHolder.getToken(), eventName, value, hit, 0, tokenHolder, extraParams, apiParams);
    }


    public void reportDefault(TokenHolder tokenHolder, String eventName, String value, int hit, Map<String, Object> extraParams) {
        // Same version 0 as reportType0 but without API params; buildAndSend still creates a map
        // so the city entry is added.
        buildAndSendDefault(tokenHolder.getToken(), eventName, value, hit, 0, tokenHolder, extraParams);
    }


    public void reportType1(TokenHolder tokenHolder, String eventName, String value, int hit, Map<String, Object> extraParams) {
        buildAndSendDefault(tokenHolder.getToken(), eventName, value, hit, 1, tokenHolder, extraParams);
    }

    public void reportEvent(TokenHolder tokenHolder, String eventName, String value, int hit, Map<String, Object> extraParams, Map<String, Object> apiParams) {
        // reportEvent and reportType1 share version 1; only reportEvent forwards API params.
        buildAndSend(tokenHolder.getToken(), eventName, value, hit, 1, tokenHolder, extraParams, apiParams);
    }


    private void buildAndSendDefault(String eventName, String value, String key, int hit, int version, TokenHolder tokenHolder, Map<String, Object> extraParams) {
        buildAndSend(eventName, value, key, hit, version, tokenHolder, extraParams, null);
    }


    private void buildAndSend(String eventName, String value, String key, int hit, int version, TokenHolder tokenHolder, Map<String, Object> extraParams, Map<String, Object> apiParams) {
        JSONObject jsonObject = new JSONObject();
        // code stays -1 when eventName is null or not an integer: "abc" gives -1 while "42" gives
        // 42, and the parse exception is swallowed.
        int code = -1;
        try {
            code = Integer.parseInt(eventName);
        } catch (Exception e) {
        }

        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), version);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
            // hit is sent as a string only when positive, so hit 3 gives "3" while 0 or a negative
            // gives an empty string.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hit > 0 ? String.valueOf(hit) : "");
            // This field takes one of two decoded constants, chosen by whether value equals a
            // third.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.equals(value, StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
            //拼装额外参数
            if (extraParams != null) {
                for (Map.Entry<String, Object> e : extraParams.entrySet()) {
                    // Extras are put after the fixed fields, so an extra with the same key
                    // overwrites a fixed field.
                    jsonObject.put(e.getKey(), e.getValue());
                }
            }
            if (apiParams == null) {
                // A caller-supplied map is not copied; the city put below changes it in place.
                apiParams = new HashMap<>();
            }
            UserInfo userInfo = ServiceLocator.get(UserAccount.class).getUserInfo();
            String city = null;
            if (userInfo != null) {
                city = userInfo.getCurrentCity();
            }
            apiParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), city);
            //放入扩展参数
            JSONObject params = new JSONObject(apiParams);
            // The parameter map is stored as one nested object here and is spread back into the
            // top level in dispatchToSink.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
            AdSourceProvider adp = ServiceLocator.get(AdSourceProvider.class);
            int priority = adp.getPriority(appContext);
            // Priority and sort order are only added when positive, so zero or negative values
            // leave these fields out.
            if (priority > 0) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), priority);
            }
            int sortOrder = adp.getSortOrder(appContext);
            if (sortOrder > 0) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sortOrder);
            }
        } catch (JSONException e1) {
            // A JSONException stops the filling midway, but the partly filled object is still
            // dispatched below.
            e1.printStackTrace();
        }
        dispatchToSink(jsonObject, version);
    }

    private void dispatchToSink(@NonNull JSONObject jsonObject, int version) {
        String eventName = "";
        // Versions 0 to 6 each map to their own decoded sink event name; any other version leaves
        // the name empty and the event is dropped.
        switch (version) {
            case 0:
                eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 1:
                eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 6:
                eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;

            default:
                break;
        }
        if (TextUtils.isEmpty(eventName)) {
            return;
        } else {
            JSONObject params = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (params != null) {
                // The nested object is removed and its entries copied to the top level, so a
                // parameter whose key matches a top-level field overwrites it.
                jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                try {
                    Iterator<String> keys = params.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        jsonObject.put(key, params.opt(key));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            EventSink.getInstance().dispatch(appContext, eventName, jsonObject);
        }
    }


    public void sendRaw(int type, String methodName, String message, String priority, String extra) {
        // Bypasses the JSON building and the sink: the fields go straight to JsonRequestLoader,
        // and the listeners only log success or the error message.
        httpSender.reportResult(type, methodName, message, priority, extra, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Logger.debugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Logger.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
            }
        });

    }
}
