/*
 * Fills a JSON header's click_id with the id given at construction, but only when that key is
 * missing or empty, so an id already in the header is kept.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

/**
 * 点击id在header中注入
 * 作为{@link HeaderUpdater}接入点击id
 */
public class ClickIdHeaderUpdater implements HeaderUpdater {

    public static final String clickIdKey = "click_id";
    public static final String clickIdNatureKey = "click_id_nature";

    private static final String TAG = "ClickIdHeaderTimelyCall";

    private final String clickId;

    public ClickIdHeaderUpdater(String clickId) {
        this.clickId = clickId;
    }

    @Override
    public void updateHeader(JSONObject header) {
        // Catching Throwable keeps a JSONException from put from escaping; any failure is only
        // logged.
        try {
            if (header != null && TextUtils.isEmpty(header.optString(clickIdKey))) {
                header.put(clickIdKey, clickId);
                Log.d(TAG, "updateHeader: " + clickId);
            }
        } catch (Throwable e) {
            Log.e(TAG, "updateHeader: ", e);
        }
    }
}
