/*
 * Reports ad show and impression events through the shared SensorsDataAPI instance. The three
 * public methods all funnel into track. track builds a JSON property object from the ad's request
 * position and an optional key, then sends the event. One shared object is reached via
 * Companion.getInstance().
 */
package com.syvetor.basis.statistics;

import unnamed.StringDecoder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdControllerBase;
import unnamed.AdRequest2;

/**
 * 广告展示、曝光上报到神策
 */
public class SensorsMustangAD {

    /**
     * Mirrors a static accessor; getInstance always returns the same INSTANCE.
     */
    public static final Companion Companion = new Companion();

    /**
     * Event names come from StringDecoder once, when the class is loaded.
     */
    private static final String EVENT_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String EVENT_IMPRESSION = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final SensorsMustangAD INSTANCE = new SensorsMustangAD();

    public static final class Companion {
        private Companion() {
        }

        public SensorsMustangAD getInstance() {
            return INSTANCE;
        }
    }

    public void trackShow(AdControllerBase ad) {
        track(EVENT_SHOW, ad, null);
    }

    public void trackImpression(AdControllerBase ad) {
        track(EVENT_IMPRESSION, ad, null);
    }

    /**
     * Same show event as trackShow, with the key added as an extra property.
     */
    public void trackShowForKey(AdControllerBase ad, String key) {
        track(EVENT_SHOW, ad, key);
    }

    private void track(String event, AdControllerBase ad, String key) {
        // A null ad sends nothing at all.
        if (ad == null) {
            return;
        }
        JSONObject properties = new JSONObject();
        try {
            AdRequest2 request = ad.getAdConfig();
            // A null request or null key only leaves that property out; the event is still sent.
            if (request != null) {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), request.getPosition());
            }
            if (key != null) {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
            }
        } catch (JSONException ignore) {
        }
        // Also runs after a swallowed JSONException, with whatever properties were set before it.
        SensorsDataAPI.sharedInstance().track(event, properties);
    }
}
