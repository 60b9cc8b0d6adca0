/*
 * Turns a batch of cached Stat records into one JSON upload body via StatUtils and passes it to
 * the JsonCallback. startTime is read from elapsedRealtime once at construction and passed with
 * every batch. Null or empty batches, and a null JSON result, return without calling the callback.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.List;

import org.json.JSONObject;

/** 负责埋点数据的上报 */
public final class StatReporter {

    private final JsonCallback reporter;
    private final long startTime;

    public StatReporter(JsonCallback reporter) {
        this.reporter = reporter;
        // elapsedRealtime counts from boot, including deep sleep, and is not affected by
        // wall-clock changes.
        this.startTime = SystemClock.elapsedRealtime();
    }

    // 上报 cache.repository 的数据
    public void report(List<Stat> caches) {
        if (caches == null || caches.isEmpty()) {
            return;
        }
        JSONObject json = StatUtils.buildUploadJson(caches, startTime);
        if (json == null) {
            return;
        }
        reporter.onJsonReceived(json);
    }
}
