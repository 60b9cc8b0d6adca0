// Stand-in for the Shuzilm device-id SDK's entry class cn.shuzilm.core.Main (no registry here serves the SDK).
// A device-id stand-in: it keeps the key and settings it is given and invents no ids, so the callbacks get null.
package cn.shuzilm.core;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class Main {
    private static String appKey;
    private static final Map<String, String> CONFIG = new HashMap<>();

    public static void init(Context context, String key) {
        appKey = key;
    }

    public static void setConfig(String key, String value) {
        CONFIG.put(key, value);
    }

    public static void getDeviceLabel(int scene, Listener listener) {
        if (listener != null) {
            listener.handler(null);
        }
    }

    public static void getQueryID(Context context, String channel, String message, int scene, Listener listener) {
        if (listener != null) {
            listener.handler(null);
        }
    }
}
