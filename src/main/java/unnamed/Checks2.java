/*
 * Copies every entry of one JSON object into another, replacing the value under any key that both
 * objects share.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * JSON 合并
 */
public final class Checks2 {

    private Checks2() {
    }

    /** 把 from 的各项复制到 to（同名覆盖） */
    public static void merge(JSONObject from, JSONObject to) {
        // If either object is null, the merge does nothing.
        if (from == null || to == null) {
            return;
        }
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // A failing put skips only that key; the keys after it are still copied.
            try {
                to.put(key, from.opt(key));
            } catch (JSONException ignored) {
            }
        }
    }
}
