// Stand-in for the SensorsData analytics SDK (com.sensorsdata.analytics.android.sdk.SensorsDataAPI), which no
// registry here serves. It sends nothing: it keeps what the app gives it (events, profile, super properties,
// login id) in memory and answers no ids of its own.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Unlike the SensorsData SDK, which adds preset properties such as the time and device data to
 * each event, track here keeps only the name, the distinct id and the super properties merged with
 * the given ones, the given ones winning on a shared key. showUpWebView links no web view.
 */
public class SensorsDataAPI {
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    private SAConfigOptions configOptions;
    private boolean dataCollectEnabled = true;
    private String distinctId;
    private final JSONObject superProperties = new JSONObject();
    private final JSONObject profile = new JSONObject();
    private final List<JSONObject> events = new ArrayList<>();

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public static void startWithConfigOptions(Context context, SAConfigOptions configOptions) {
        INSTANCE.configOptions = configOptions;
        INSTANCE.dataCollectEnabled = configOptions == null || configOptions.isDataCollectEnabled();
    }

    public void enableDataCollect() {
        dataCollectEnabled = true;
    }

    public void identify(String distinctId) {
        this.distinctId = distinctId;
    }

    public synchronized void track(String eventName, JSONObject properties) {
        JSONObject event = new JSONObject();
        try {
            event.put("event", eventName);
            event.put("distinct_id", distinctId);
            JSONObject all = new JSONObject(superProperties.toString());
            if (properties != null) {
                merge(all, properties);
            }
            event.put("properties", all);
        } catch (JSONException ignored) {
        }
        events.add(event);
    }

    public void trackInstallation(String eventName) {
        track(eventName, null);
    }

    public synchronized void registerSuperProperties(JSONObject properties) {
        merge(superProperties, properties);
    }

    public synchronized void profileSet(JSONObject properties) {
        merge(profile, properties);
    }

    public synchronized void profileSetOnce(JSONObject properties) {
        if (properties == null) {
            return;
        }
        for (Iterator<String> it = properties.keys(); it.hasNext(); ) {
            String key = it.next();
            if (!profile.has(key)) {
                try {
                    profile.put(key, properties.opt(key));
                } catch (JSONException ignored) {
                }
            }
        }
    }

    public void showUpWebView(WebView webView, boolean isSupportJellyBean, boolean enableVerify) {
    }

    private static void merge(JSONObject into, JSONObject from) {
        if (from == null) {
            return;
        }
        for (Iterator<String> it = from.keys(); it.hasNext(); ) {
            String key = it.next();
            try {
                into.put(key, from.opt(key));
            } catch (JSONException ignored) {
            }
        }
    }
}
