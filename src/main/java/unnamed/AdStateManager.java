/*
 * Process-wide singleton that records which positions have had a load result and whether a reward
 * video is showing, and hands position work to a background executor.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * 广告位的加载状态与激励视频是否在展示：开始加载前的检查（安装状态、限制规则）放到后台线程做
 */
public class AdStateManager {

    private static final AdStateManager INSTANCE = new AdStateManager();

    /**
     * Wrapped as a synchronized set so concurrent markLoaded calls do not corrupt it; adding the
     * same posId twice keeps one entry.
     */
    private final Set<String> loadedPositions = Collections.synchronizedSet(new HashSet<>());
    private volatile boolean rewardVideoShown;

    public static AdStateManager getInstance() {
        return INSTANCE;
    }

    /** 在后台线程执行广告位的加载 / 展示准备 */
    public void runWhenReady(String posId, Runnable action) {
        BackgroundExecutor.execute(action);
    }

    /** 广告位的一次加载有了结果（成功或失败） */
    public void markLoaded(String posId) {
        loadedPositions.add(posId);
    }

    public void setRewardVideoShown(boolean shown) {
        // Volatile, so a write here is visible to readers on other threads without locking.
        rewardVideoShown = shown;
    }
}
