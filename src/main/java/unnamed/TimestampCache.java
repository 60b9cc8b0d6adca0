/*
 * Process-wide store of the last time each package name was recorded, held in a lazily created
 * singleton over a concurrent map.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TimestampCache {
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private static volatile TimestampCache sInstance;
    private Map<String, Long> timestamps = new ConcurrentHashMap<>();

    public static TimestampCache getInstance() {
        if (sInstance == null) {
            synchronized (TimestampCache.class) {
                if (sInstance == null) {
                    sInstance = new TimestampCache();
                }
            }
        }
        return sInstance;
    }

    /**
     * Returns 0 for a null or never-recorded name, so callers cannot tell 0 from unknown.
     */
    public long getTimestamp(String pkg) {
        if (pkg == null) {
            return 0;
        }
        Long ts = timestamps.get(pkg);
        return ts != null ? ts : 0;
    }

    public void recordTimestamp(String pkg) {
        if (pkg != null) {
            timestamps.put(pkg, System.currentTimeMillis());
        }
    }
}
