/*
 * Collects analytics events, each a decoded event name with a JSON payload, and sends them to a
 * shared EventStore, or queues them while AppConfig2 says events should be deferred. Most report
 * methods build a JSONObject from their arguments under decoded keys and pass it to sendEvent,
 * which picks the route each time it is called. Ad-related methods hand their arguments unchanged
 * to EventReporter6. flushPending replays the queued events and then flushes AnalyticsManager. A
 * one-shot static tag set by setPendingTag is attached to the next reportEventWithTag call.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum;
import com.talratra.guang.base.beans.UserInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UroiStatsReporter {
    /**
     * Holds the tag for the next reportEventWithTag call, which reads it and then sets it back to
     * null; volatile so a value set on one thread is seen on another.
     */
    private static volatile String pendingTag;
    private static UroiStatsReporter instance;
    private Context appContext;
    private EventStore eventStore;
    /**
     * Stays null until cacheEvent first runs; holds deferred events in the order they arrived.
     */
    private List<PendingEvent> pendingEvents;

    /**
     * Keeps the application context rather than the caller's context, so a singleton that lives
     * for the whole process does not hold on to an Activity.
     */
    private UroiStatsReporter(Context context) {
        this.appContext = context.getApplicationContext();
        this.eventStore = new EventStore(appContext);
    }

    /**
     * Compares the name against three decoded names in turn and returns the first matching network
     * constant; any other name, null included, gives the "other" constant.
     */
    private UROIAdEnum.ADN resolveAdNetwork(String adnName) {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adnName)) {
            return UROIAdEnum.ADN.bytedance_pangle;
        }

        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adnName)) {
            return UROIAdEnum.ADN.gdt;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adnName)) {
            return UROIAdEnum.ADN.baidu;
        }
        return UROIAdEnum.ADN.other;
    }

    /**
     * Uses the default time zone and compares both year and day of year, so the same day number in
     * another year does not match; a timestamp from 23:59 yesterday returns false just after
     * midnight.
     */
    private boolean isSameDay(long timestamp) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timestamp);
        Calendar today = Calendar.getInstance();
        return cal.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && cal.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Like the other ad methods here, passes its arguments unchanged to the EventReporter6
     * instance built from the application context.
     */
    public void reportAdExtended(TokenHolder token, String adId, String adType, int position, @Nullable Map<String, Object> params, Map<String, Object> extra) {

        EventReporter6.getInstance(appContext).reportType0(token, adId, adType, position, params, extra);
    }

    public void noOp() {

    }

    /**
     * Only ever called from sendEvent when deferral is on; the list is created lazily on the first
     * call.
     */
    private void cacheEvent(String eventName, JSONObject data) {
        if (pendingEvents == null) {
            pendingEvents = new ArrayList<>();
        }
        pendingEvents.add(new PendingEvent(eventName, data));
    }

    public static void setPendingTag(String str) {
        pendingTag = str;
    }

    /**
     * Gets the nested object under a decoded key, or creates and attaches one if it is missing,
     * then writes key1 and key2 into it under two more decoded keys and returns the whole tree as
     * a string.
     */
    public static String addNestedFields(String json, String key1, String key2) {
        try {
            JSONObject root = new JSONObject(json);
            JSONObject dataObj = root.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (dataObj == null) {
                dataObj = new JSONObject();
                root.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dataObj);
            }
            dataObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key1);
            dataObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key2);
            return root.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json; // 异常时返回原 json
    }
    /**
     * When data is non-null, the caller's own object is changed by the put below and then sent, so
     * it must not be reused for another event.
     */
    public void reportEventWithData(String eventName, JSONObject data) {
        try {
            JSONObject jsonObject = data != null ? data : new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);

            sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Has the same structure as reportEventWithData and also changes the caller's object when one
     * is passed.
     */
    public void reportEventWithPayload(String eventName, JSONObject data) {
        try {
            JSONObject jsonObject = data != null ? data : new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);

            sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void reportEventWithOptionalIds(String tag, String source, String adId) {

        // Without a source nothing is reported; adId and tag below are added only when they are
        // non-empty.
        if (TextUtils.isEmpty(source))
            return;

        try {
            JSONObject data = new JSONObject();
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
            if (!TextUtils.isEmpty(adId)) {
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adId);
            }
            if (!TextUtils.isEmpty(tag)) {
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tag);
            }

            sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Passes the same JSONObject to both sendEvent and EventTracker2, so any change one of them
     * makes to it is also seen by the other.
     */
    public void reportEventAndTrack(String eventName, String extra) {
        try {
            JSONObject data = new JSONObject();
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
            if (!TextUtils.isEmpty(extra)) {
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
            }

            sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
            EventTracker2.getInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), data);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void reportMapEvent(String eventName, Map<?, ?> map) {
        try {
            // A null map is sent on as a null payload instead of an empty object; the broad catch
            // also covers a map the JSONObject constructor cannot convert.
            JSONObject jsonObject = map == null ? null : new JSONObject(map);
            sendEvent(eventName, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always writes code, type and name; extra is written only when it is non-empty.
     */
    public void reportIntEvent(int code, String eventType, String eventName, String extra) {
        try {
            JSONObject data = new JSONObject();
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventType);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
            if (!TextUtils.isEmpty(extra)) {
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
            }
            sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void reportAdEvent(String eventType, String eventName, String ecpm, int netType, @Nullable Map<String, Object> error) {
        EventReporter6.getInstance(appContext).reportType3(eventType, eventName, ecpm, netType, error);
    }


    /**
     * Drops the URL with a warning if it is empty, if the timestamp is zero or negative, or if the
     * timestamp falls on a different calendar day than now.
     */
    public void reportDailyUrl(String url, long timestamp) {
        if (TextUtils.isEmpty(url) || timestamp <= 0) {
            Logger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        if (!isSameDay(timestamp)) {
            Logger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        Uri.Builder builder = Uri.parse(url).buildUpon();

        // Appends one fixed decoded parameter pair plus the current time in milliseconds, so each
        // submission carries the moment it was built, not the caller's timestamp.
        builder.appendQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        builder.appendQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.valueOf(System.currentTimeMillis()));

        String finalUrl = builder.build().toString();
        Logger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + finalUrl);

        eventStore.submitUrl(finalUrl);
    }

    public void reportAdCallback(TokenHolder token, String adId, String adType, int position, @Nullable Map<String, Object> extra, Map<String, Object> keyMapping) {
        EventReporter6.getInstance(appContext).reportEvent(token, adId, adType, position, extra, keyMapping);

    }

    /**
     * Reads the deferral flag from AppConfig2 on every call, so events switch between queue and
     * store as soon as the setting changes.
     */
    public void sendEvent(String eventName, JSONObject data) {
        // While events are deferred they are queued and replayed by flushPending
        if (ServiceLocator.get(AppConfig2.class).shouldDeferEvents()) {
            cacheEvent(eventName, data);
        } else {
            eventStore.record(eventName, data);
        }
    }

    public void reportAdPlay(TokenHolder token, String adId, String adType, int position, @Nullable Map<String, Object> extra) {

        EventReporter6.getInstance(appContext).reportType1(token, adId, adType, position, extra);

    }

    /**
     * token must be non-null, since its raw token is read with no check.
     */
    public void reportUserAction(int actionType, TokenHolder token, String first, String second, long value, Map<String, Object> map) {
        try {
            JSONObject data = new JSONObject();
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), actionType);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token.getRawToken());
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), first);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), second);
            UserInfo userInfo = ServiceLocator.get(UserAccount.class).getUserInfo();
            // With no logged-in user the city is null, and a put with a null value removes the
            // key, so the payload then has no city field.
            String city = userInfo == null ? null : userInfo.getCurrentCity();
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), city);
            // A value of zero or less is left out of the payload.
            if (value > 0) {
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            }
            // Map entries are written last, so a key that matches one of the fixed keys above
            // overwrites it.
            if (map != null) {
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    data.put(entry.getKey(), entry.getValue());
                }
            }

            sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds two fixed decoded pairs and stores them in AppConfig2 with setExtra; no event goes
     * through sendEvent here.
     */
    public void reportLaunchEvent() {
        JSONObject data = new JSONObject();
        try {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ServiceLocator.get(AppConfig2.class).setExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
    }

    public void reportAdSlot(int type, String first, String second, String third, String fourth) {

        EventReporter6.getInstance(appContext).sendRaw(type, first, second, third, fourth);

    }

    public void reportAdRequest(TokenHolder engine, String adId, String adType, int position, @Nullable Map<String, Object> extra) {

        EventReporter6.getInstance(appContext).reportDefault(engine, adId, adType, position, extra);

    }

    /**
     * Sends a null payload, which sendEvent passes unchanged to the store or the queue.
     */
    public void reportEmptyEvent() {
        sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    public void reportKeyValue(String key, String value) {
        // Unlike most methods here, sendEvent runs outside the try, so the event is still sent
        // even if a put fails.
        JSONObject data = new JSONObject();
        try {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
    }

    public void reportLongEvent(String name, long value) {
        try {
            JSONObject data = new JSONObject();
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when deferred is true; otherwise passes each queued event back to sendEvent in
     * the order it was queued, clears the queue, and then flushes AnalyticsManager.
     */
    public void flushPending(boolean deferred) {

        if (!deferred) {
            if (pendingEvents != null) {
                for (PendingEvent event : pendingEvents) {
                    sendEvent(event.eventName, event.payload);
                }
                pendingEvents.clear();
            }
            AnalyticsManager.getInstance(appContext).flush();
        }
    }

    /**
     * Only installs a new loader as the AnalyticsManager listener; no event is sent from here.
     */
    public void uploadPendingEvents() {
        AnalyticsManager.getInstance(appContext).setListener(new LoaderFactory().createLoader());
    }

    public void reportEventWithTag(String eventName) {
        try {
            JSONObject data = new JSONObject();
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
            // The tag is used once: after it is attached it is cleared, so the next call goes
            // without it unless setPendingTag is called again.
            if (!TextUtils.isEmpty(pendingTag)) {
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pendingTag);
                pendingTag = null; // 清空标记
            }
            sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
            EventTracker2.getInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void reportNameOnly(String name) {
        try {
            JSONObject jsonStr = new JSONObject();
            jsonStr.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
            sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public void reportValueEvent(String value) {
        try {
            JSONObject jsonStr = new JSONObject();
            jsonStr.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Being a non-static inner class, each instance also keeps a reference to the reporter that
     * created it.
     */
    public class PendingEvent {
        public String eventName;
        public JSONObject payload;

        public PendingEvent(String name, JSONObject payload) {
            this.eventName = name;
            this.payload = payload;
        }
    }

    /**
     * Double-checked creation under the class lock; only the context from the first call is used,
     * and contexts passed in later calls are ignored.
     */
    public static UroiStatsReporter getInstance(Context context) {
        if (instance == null) {
            synchronized (UroiStatsReporter.class) {
                if (instance == null) {
                    instance = new UroiStatsReporter(context);
                }
            }
        }
        return instance;
    }
}
