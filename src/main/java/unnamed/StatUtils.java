/*
 * Helpers for a statistics cache. createStat turns an event into an unsent Stat stamped with a
 * fresh id and the current time. buildUploadJson later packs a batch of such records into one
 * upload object and adds to each the time it waited in the cache. The class also creates handlers
 * on their own started HandlerThread and reads a string list out of a JSON array of objects.
 * logError discards its message, so JSON failures during packing leave no trace.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StatUtils {

    public static void logError(String log) {
    }

    /**
     * 创建一个 Handler
     *
     * @param threadName 该 Handler 运行所在线程名
     * @return 持有新创建的 HandlerThread 的引用的 Handler
     */
    @NonNull
    public static Handler createHandler(@NonNull String threadName) {
        // Passes a null callback, so messages go to the Handler's own handleMessage.
        return createHandlerThread(threadName, null);
    }

    /**
     * 创建一个 Handler
     *
     * @param threadName     该 Handler 运行所在线程名
     * @param handlerCallback 消息回调
     * @return 持有新创建的 HandlerThread 的引用的 Handler
     */
    @NonNull
    public static Handler createHandlerThread(@NonNull String threadName,
            @Nullable Handler.Callback handlerCallback) {
        HandlerThread thread = new HandlerThread(threadName);
        // The thread must be started before getLooper, which waits for the started thread to
        // create its looper; nothing here quits the thread, so it runs until its looper is quit.
        thread.start();
        return new Handler(thread.getLooper(), handlerCallback);
    }

    @Nullable
    public static List<String> parseStringList(JSONObject obj) {
        // Returns null both for a null object and for a missing or empty array, never an empty
        // list.
        if (obj == null) {
            return null;
        }
        JSONArray array = obj.optJSONArray(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        if ((array == null) || (array.length() == 0)) {
            return null;
        } else {
            List<String> appInfos = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                // Each entry is expected to be a JSON object; optString gives an empty string when
                // the key is absent, so such an entry adds "" to the list instead of being
                // skipped.
                JSONObject hobbyObject = array.optJSONObject(i);
                appInfos.add(hobbyObject.optString(StringDecoder.decode(new byte[]{},
                        new byte[]{})));
            }
            return appInfos;
        }
    }

    @NonNull
    public static Stat createStat(String eventName, JSONObject jsonObject) {
        Stat stat = new Stat();
        stat.sessionId = IdGenerator.generate();
        stat.eventName = eventName;
        // Starts with uploadEnable and uploadSuccess false; a null jsonObject is stored as empty
        // content, which buildUploadJson turns back into an empty object.
        stat.content = (jsonObject == null) ? "" : jsonObject.toString();
        stat.statCacheTime = TimeUtil.now();
        stat.uploadEnable = false;
        stat.uploadSuccess = false;
        return stat;
    }

    @Nullable
    public static JSONObject buildUploadJson(List<Stat> stats, long uploadStartTime) {
        JSONObject object = new JSONObject();
        JSONArray statArray = new JSONArray();
        try {
            long upLoadTime = TimeUtil.now();
            // One extra session id and one upload time are shared by every stat in the batch,
            // while each stat also keeps its own session id inside its content.
            String extraSessionId = IdGenerator.generate();
            for (Stat stat : stats) {
                JSONObject statJson = new JSONObject();
                statJson.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), stat.eventName);
                statJson.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), stat.sessionId);
                // Stored content is parsed back into JSON so the batch fields can be added;
                // content that is not valid JSON throws and ends the loop.
                JSONObject contentJson = TextUtils.isEmpty(stat.content) ? new JSONObject()
                        : new JSONObject(stat.content);
                contentJson.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), extraSessionId);
                contentJson.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), uploadStartTime);
                contentJson.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), stat.sessionId);
                statJson.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), contentJson);
                // Time spent in the cache, e.g. cached at 1000 and packed at 4500 gives 3500.
                long statDuration = upLoadTime - stat.statCacheTime;
                statJson.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), statDuration);
                statArray.put(statJson);
            }
            object.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), statArray);
        } catch (JSONException e) {
            logError(StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
        }
        // The object is returned only when it holds the checked key; otherwise the caller gets
        // null.
        if (object.has(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            return object;
        }
        return null;
    }

}
