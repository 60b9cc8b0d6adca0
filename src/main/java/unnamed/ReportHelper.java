/*
 * Static helpers for event reporting: copying and merging JSON objects, building device and app
 * info events for EventTracker2, normalising the manufacturer name, and choosing between two ints
 * by a type code. Most methods catch their exceptions and carry on, so a failure leaves partial
 * data behind rather than stopping the caller.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportHelper {
    /**
     * A null source does nothing. An exception partway through leaves dest holding the keys that
     * were already copied.
     */
    public static void copyJson(JSONObject src, JSONObject dest) {
        if (src == null) {
            return;
        }
        try {
            Iterator<String> it = src.keys();
            while (it.hasNext()) {
                String key = it.next();
                Object obj = src.get(key);
                dest.put(key, obj);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Empty text does nothing, and text that cannot be parsed as JSON is ignored, leaving dest
     * unchanged.
     */
    public static void copyJson(String src, JSONObject dest) {
        if (TextUtils.isEmpty(src)) {
            return;
        }
        try {
            copyJson(new JSONObject(src), dest);
        } catch (JSONException e) {
        }
    }

    public static void reportJson(JSONObject jsonObject) {
        EventTracker2.getInstance().track(jsonObject);
    }

    /** Copies every key of src into dest, first removing a dest key that differs only in case. */
    public static void mergeJsonIgnoreCase(JSONObject src, JSONObject dest) {
        try {
            Iterator<String> srcKeys = src.keys();
            while (srcKeys.hasNext()) {
                String srcKey = srcKeys.next();
                // For example, with dest {"UserId":1} and src {"userid":2}, dest ends as
                // {"userid":2}.
                Iterator<String> destKeys = dest.keys();
                while (destKeys.hasNext()) {
                    String temp = destKeys.next();
                    if (!TextUtils.isEmpty(srcKey) && srcKey.toLowerCase().equals(temp.toLowerCase())) {
                        dest.remove(temp);
                        // The scan stops right after the removal, so the dest key iterator is not
                        // advanced over the map it just changed.
                        break;
                    }
                }
                // An empty source key skips the case-insensitive match but is still copied.
                Object obj = src.get(srcKey);
                dest.put(srcKey, obj);
            }
        } catch (Exception e) {
        }
    }

    public static void reportDeviceInfo() {
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkFacade.getAppSecret());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkFacade.getAppSecret());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkFacade.getChannelName());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkFacade.getChannelName());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.getAppVersionCode());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Tracking happens outside the try, so the event is still sent with whatever fields were
        // added before a put failed.
        EventTracker2.getInstance().track(params);
    }

    public static void reportAdInfo() {
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkFacade.getAppSecret());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkFacade.getChannelName());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PackageUtils2.getAppName(SdkFacade.getApplicationContext()));
            // Here the record call sits inside the try, so a failed put means nothing is recorded.
            EventTracker2.getInstance().record(params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static String getBrand() {
        String brand = Build.MANUFACTURER;
        // A null manufacturer gets a decoded default value; any other value is trimmed before
        // matching.
        if (brand == null) {
            brand = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            brand = brand.trim();
        }
        try {
            if (!TextUtils.isEmpty(brand)) {
                // Three decoded names are matched ignoring case, and a match is replaced by its
                // decoded counterpart; any other brand is returned trimmed.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(brand)) {
                    brand = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(brand)) {
                    brand = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(brand)) {
                        brand = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
            }
        } catch (Exception e) {
        }
        return brand;
    }

    /**
     * Returns the third argument for type 0 or 2 and the second for any other type.
     */
    public static int selectWhenEvenType(int type, int otherValue, int evenValue) {
        if (type == 0 || type == 2) {
            return evenValue;
        }
        return otherValue;
    }

    /**
     * Returns the second argument for type 0 or 2 and the third for any other type; the parameter
     * order is the reverse of selectWhenEvenType.
     */
    public static int selectWhenNotEvenType(int type, int evenValue, int otherValue) {
        if (type == 0 || type == 2) {
            return evenValue;
        }
        return otherValue;
    }
}
