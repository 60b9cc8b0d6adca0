/*
 * Reads a JSON text stored in an APK through ApkChannelReader2 and turns it into channel data.
 * readFileText fetches the raw string, readChannelMap parses its top-level keys into a string map,
 * and readChannelInfo pulls the "channel" entry out into a NamedParams along with the remaining
 * entries.
 */
package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 从apk中读取渠道信息
 */
public final class ChannelReader {
    /**
     * 渠道号的key
     */
    public static final String CHANNEL_KEY = "channel";

    private ChannelReader() {
    }

    /**
     * 获取Map<键:值>类型的渠道信息
     */
    public static Map<String, String> readChannelMap(File apk) {
        try {
            String info = readFileText(apk);
            if (info == null) {
                // No text means no map: callers get null, just as they do for malformed JSON.
                return null;
            }

            JSONObject jsonObject = new JSONObject(info);
            @SuppressWarnings("unchecked")
            Iterator<String> de = jsonObject.keys();
            Map<String, String> channelChannelMap = new HashMap<String, String>();
            while (de.hasNext()) {
                String key = de.next().toString();
                channelChannelMap.put(key, jsonObject.getString(key));
            }

            return channelChannelMap;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only after a JSONException from parsing or a value lookup.
        return null;
    }

    /**
     * 获取文件内容
     */
    public static String readFileText(File apk) {
        // Passes a fixed integer id that selects which stored string ApkChannelReader2 returns.
        return ApkChannelReader2.readChannelString(apk, 1903654775);
    }

    /**
     * 获取渠道信息
     */
    public static NamedParams readChannelInfo(File apk) {
        Map<String, String> browse = readChannelMap(apk);
        if (browse == null) {
            return null;
        }
        String channel = browse.get(CHANNEL_KEY);
        // Removing the key leaves browse holding only the extra entries handed to NamedParams; if
        // the key was absent, channel is null.
        browse.remove(CHANNEL_KEY);
        NamedParams cInfo = new NamedParams(channel, browse);

        return cInfo;
    }

}
