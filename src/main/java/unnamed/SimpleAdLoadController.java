package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 不竞价的广告加载流程：本层结束（或超时）后转到下一层请求，没有下一层时按已有结果刷新
 */
public class SimpleAdLoadController implements TaskLifecycle {

    private final AdChainManager config;
    private final AtomicBoolean finished;

    public SimpleAdLoadController(AdChainManager config) {
        this.config = config;
        this.finished = new AtomicBoolean(false);
    }

    @Override
    public void onInit() {
        if (!finished.compareAndSet(false, true)) {
            return;
        }
        ThreadHelper.runOnBackground(this::onHide);
    }

    @Override
    public void onShow() {
        if (!config.exposed) {
            config.exposed = true;
            onInit();
        }
    }

    @Override
    public boolean isActive() {
        if (config.nextManager == null) {
            config.noBidder = true;
            config.hasBidding = true;
        }
        if (config.isEmpty()) {
            onInit();
            return false;
        }
        return true;
    }

    @Override
    public void onHide() {
        AdWaterfall child = config.nextManager;
        if (child != null) {
            child.requestAd();
        } else {
            config.usedFallback = false;
            if (config.sortByPrice) {
                config.refreshAsync();
            } else {
                config.loadAsync();
            }
        }
    }

    @Override
    public Runnable createTask() {
        return () -> onInit();
    }

    @Override
    public void onRelease() {
        AdLoader loader = config.findBestReadyLoader();
        config.usedFallback = (loader != null);
        if (!config.usedFallback) {
            config.clearHead(true);
        }
        config.refreshAsync();
    }
}
