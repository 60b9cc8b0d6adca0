/*
 * Tracks a downgrade level for one key prefix and persists it in storage.prefs. The constructor
 * restores the saved level if it was saved less than 3 hours ago, and otherwise erases both saved
 * keys. downgrade moves one level deeper. recordFailure counts failures at the current level and
 * steps back one level when that level has no threshold row, its threshold is reached or its
 * 30-minute window has passed. Each level change persists the time and index, and both methods do
 * nothing while remote config disables the strategy.
 */
package unnamed;

/**
 * 广告降级管理器
 */
public class DowngradeTracker {

    /**
     * 降级阈值配置表
     */
    public static final long[][] DOWNGRADE_THRESHOLDS = {};

    public AdConfigSource storage;// 配置存储
    public String keyPrefix;// 配置键前缀

    public int downgradeIndex;// 当前降级级别索引
    public int failureCount;// 当前级别的计数
    public long windowStartTime;// 当前时间窗口开始时间
    public long lastDowngradeTime;// 上次级别变更时间
    /**
     * Set to 1 on each level change in either direction.
     */
    public int state;// 状态

    /**
     * 构造方法
     *
     * @param keyPrefix 广告配置前缀
     * @param storage   配置存储
     */
    public DowngradeTracker(String keyPrefix, AdConfigSource storage) {
        this.storage = storage;
        this.keyPrefix = keyPrefix;

        //初始化默认正常PROFILE
        this.downgradeIndex = 0;

        //3小时内恢复上次保存的降级级别，否则清除记录
        long lastTime = storage.prefs.getLong(keyPrefix + "downgrade_time", 0);
        // The window is 3*60*60*1000 = 10,800,000 ms. When nothing is saved, lastTime is 0, the
        // difference is huge, and the else branch runs.
        if (System.currentTimeMillis() - lastTime < 3 * 60 * 60 * 1000) {
            int index = storage.prefs.getInt(keyPrefix + "downgrade_index", 0);
            this.downgradeIndex = index;
        } else {
            storage.prefs.edit().remove(keyPrefix + "downgrade_time").remove(keyPrefix + "downgrade_index").apply();
        }
    }


    /**
     * 记录加载失败
     */
    public void recordFailure() {
        // 检查开关
        if (!isEnabled()) return;

        // The bounds test comes first, so the table row is read only for an index inside the
        // table. The window is 30*60*1000 = 1,800,000 ms. With a threshold of 3, counts 0, 1 and 2
        // are incremented, and the call that finds 3 steps back. At index 0 the branch returns
        // without changing any field.
        long now = System.currentTimeMillis();

        // 当前级别没有阈值、计数达到阈值或超出30分钟时间窗口时回退一级，否则累加计数
        if (downgradeIndex >= DOWNGRADE_THRESHOLDS.length || failureCount >= DOWNGRADE_THRESHOLDS[downgradeIndex][1] ||
                now - windowStartTime > 30 * 60 * 1000L) {

            if (downgradeIndex > 0) {
                //回退一级
                long currentTime = System.currentTimeMillis();
                downgradeIndex--;
                state = 1;
                // Starts at 1 so that the failure which caused the step back is counted at the new
                // level.
                failureCount = 1;
                lastDowngradeTime = currentTime;
                windowStartTime = currentTime;
                // Persisted so a tracker created within 3 hours resumes at this level.
                storage.prefs.edit().putLong(keyPrefix + "downgrade_time", lastDowngradeTime).putInt(keyPrefix + "downgrade_index", downgradeIndex).apply();
            }
            return;
        }
        failureCount++;
    }

    /**
     * 执行降级
     */
    public void downgrade() {
        //如果没启用策略
        if (!isEnabled()) return;

        //如果当前已是最后一级，则直接清零计数
        if (this.downgradeIndex >= (this.DOWNGRADE_THRESHOLDS.length - 1)) {
            // The last level is index length-1; here only the count restarts.
            this.failureCount = 0;
            return;
        }
        //降级
        long currentTime = System.currentTimeMillis();
        this.downgradeIndex++;
        this.state = 1;
        this.failureCount = 0;
        this.lastDowngradeTime = currentTime;
        // A new 30-minute failure window starts at the moment of the downgrade.
        this.windowStartTime = currentTime;

        storage.prefs.edit().putLong(keyPrefix + "downgrade_time", lastDowngradeTime).putInt(keyPrefix + "downgrade_index", downgradeIndex).apply();

    }


    /**
     * 检查降级策略是否启用
     *
     * @return 是否启用
     */
    public final boolean isEnabled() {
        // Read on every call, so a remote change takes effect without recreating the tracker.
        return storage.remoteConfig.isDowngradeEnabled();
    }
}
