/*
 * Small helpers for building configuration: copyInto merges one JSON object into another through
 * Checks2.merge, isUnset treats null or empty text as unset, and warnIfInitialized logs a warning
 * under the ConfigWriter tag and returns its flag.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

/**
 * 配置写入的小工具
 */
public final class ConfigWriter {
    private static final String TAG = "ConfigWriter";

    private ConfigWriter() {
    }

    public static void copyInto(JSONObject from, JSONObject to) {
        Checks2.merge(from, to);
    }

    public static boolean isUnset(String value) {
        return TextUtils.isEmpty(value);
    }

    /** 已初始化时打出警告并返回 true */
    public static boolean warnIfInitialized(boolean initialized, String message) {
        if (initialized) {
            Log.w(TAG, message);
        }
        return initialized;
    }
}
