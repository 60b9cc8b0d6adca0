/*
 * Reads channel data stored in the installed APK. readChannelValue locates the APK through
 * sourceDir, asks ChannelFileReader for three slots and caches them in the static CHN_VALUE. When
 * slots A and B are both empty, it fills slot A from the file's tail comment instead.
 * getChannelValue returns slot A or B as raw text, getChannelId parses that text as JSON for
 * hume_channel_id, and loadChannelMap parses slot C. Each entry point first triggers the single
 * read guarded by CHN_PARSED.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/***
 * 扫描渠道信息
 */
public class HumeChannelInfo {
    /**
     * Slot keys are passed in the order A, B, C, so results land at indices 0, 1 and 2 of
     * CHN_VALUE.
     */
    private static final int KEY_SLOT_B = 1903654775;   // B的slot
    private static final int KEY_SLOT_C = 1903654776;   // C的slot
    private static final int KEY_SLOT_A = -1721342362;  // A的slot
    /**
     * Starts as three nulls and is kept as the result if readSlots returns null.
     */
    private static String CHN_VALUE[] = new String[3];
    public static final String TAG = "HumeSDK";
    /**
     * Set after the first read so later calls reuse CHN_VALUE without touching the APK again.
     */
    private static volatile boolean CHN_PARSED = false;


    public static String getChannelId(Context context) {
        if (!CHN_PARSED) {
            readChannelValue(context);
            CHN_PARSED = true;
        }

        // getChannelValue returns either a non-empty slot or "", so trim never sees null.
        String channelStr = getChannelValue(context).trim();
        Map<String, String> jsonMap = parseJsonMap(channelStr);
        // Null map means empty or unparsable text; a parsed map lacking hume_channel_id yields
        // null from get.
        if (jsonMap != null && jsonMap.size() > 0) {
            return jsonMap.get("hume_channel_id");
        }
        // Returned when the channel text holds no JSON object.
        return "";
    }

    private static Map<String, String> loadChannelMap(Context context) {
        if (!CHN_PARSED) {
            readChannelValue(context);
            CHN_PARSED = true;
        }

        // Slot C has already had its two-character wrapper removed by readChannelValue.
        Map<String, String> json = parseJsonMap(CHN_VALUE[2]);
        if (json == null) {
            // Empty map rather than null when slot C is empty or not valid JSON.
            json = new HashMap<String, String>();
        }
        return json;
    }

    public static String getChannelValue(Context context) {
        if (!CHN_PARSED) {
            readChannelValue(context);
            CHN_PARSED = true;
        }
        // Slot A wins over slot B; slot A may hold the tail comment fallback.
        if (!TextUtils.isEmpty(CHN_VALUE[0])) {
            return CHN_VALUE[0];
        } else if (!TextUtils.isEmpty(CHN_VALUE[1])) {
            return CHN_VALUE[1];
        } else {
            return "";
        }
    }

    private static void readChannelValue(Context context) {
        final String apkPath = getApkPath(context);
        if (TextUtils.isEmpty(apkPath)) {
            // Without an APK path every slot becomes "", so all lookups return "" or an empty map.
            CHN_VALUE = new String[]{"", "", ""};
            return;
        }

        File apk = new File(apkPath);
        String[] slots = ChannelFileReader.readSlots(apk, new int[]{KEY_SLOT_A, KEY_SLOT_B, KEY_SLOT_C});
        if (slots == null) {
            // Keeps the previous array, the initial three nulls on the first read.
            slots = CHN_VALUE;
        }

        CHN_VALUE = slots;
        // Tail comment is consulted only when both A and B are empty or null; a null comment is
        // stored as "".
        if (CHN_VALUE.length >= 2 && TextUtils.isEmpty(CHN_VALUE[0]) && TextUtils.isEmpty(CHN_VALUE[1])) {
            String channelValue = FileTailReader.readTailComment(apk);
            CHN_VALUE[0] = channelValue != null ? channelValue : "";
        }

        // Drops two characters from each end of slot C. For example, a 13-character value made of
        // two characters, a 9-character JSON object and two more characters becomes substring(2,
        // 11), the JSON alone. Values of four characters or fewer become "".
        if (CHN_VALUE.length >= 3 && !TextUtils.isEmpty(CHN_VALUE[2])) {
            final int length = CHN_VALUE[2].length();
            if (length > 4) {
                CHN_VALUE[2] = CHN_VALUE[2].substring(2, length - 2);
            } else {
                CHN_VALUE[2] = "";
            }
        }
    }

    /**
     * Returns null for empty input or on any parse failure, otherwise each top-level key with its
     * getString value.
     */
    private static Map<String, String> parseJsonMap(String channelStr) {
        if (TextUtils.isEmpty(channelStr)) {
            return null;
        }

        try {
            JSONObject json = new JSONObject(channelStr);
            Iterator keys = json.keys();
            Map<String, String> jsonMap = new HashMap<>();
            while (keys.hasNext()) {
                String key = keys.next().toString();
                String value = json.getString(key);
                jsonMap.put(key, value);
            }
            return jsonMap;
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Yields the APK path from sourceDir, or null when ApplicationInfo is missing or the call
     * throws.
     */
    private static String getApkPath(Context context) {
        String apkPath = null;
        try {
            ApplicationInfo info = context.getApplicationInfo();
            if (info == null) {
                return null;
            }
            apkPath = info.sourceDir;
        } catch (Throwable e) {
        }
        return apkPath;
    }
}
