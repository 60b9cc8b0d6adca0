package unnamed;

import androidx.annotation.Keep;

/**
 * App start counts kept across runs: starts today, starts in total and the time of the last start.
 */
@Keep
public class AppStartCacheBean {
    public int dailyCount;
    public int totalCount;
    public long lastTime;
}
