package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Per-thread timing of named sections: trace(section) starts one, getTraceAverage(section) ends it
 * and gives back the average duration in milliseconds.
 */
public class PerfTracker {
    private final Map<String, Long> starts = new HashMap<>();
    private final Map<String, long[]> totals = new HashMap<>();

    public void trace(String section) {
        starts.put(section, System.nanoTime());
    }

    public float getTraceAverage(String section) {
        Long start = starts.remove(section);
        if (start == null) {
            return 0f;
        }
        long[] total = totals.get(section);
        if (total == null) {
            total = new long[2];
            totals.put(section, total);
        }
        total[0] += System.nanoTime() - start;
        total[1]++;
        return total[0] / (float) total[1] / 1000000f;
    }
}
