/*
 * Runs one waterfall pass over an AdChainManager. onInit can start at most once per instance
 * because of the compareAndSet on loading. It sets biddingEnabled2 and then runs onHide on a
 * background thread, which hands off to an AdLoadController built on the same config. onShow
 * starts the pass on first exposure, and isActive starts it when the config is empty.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 普通瀑布流的加载流程：不询价，超时或链上广告都回来后直接接着走下一层。
 */
public class SimpleAdLoadController implements TaskLifecycle {

    private final AdChainManager config;
    // 续链与收尾和 AdLoadController 相同
    private final AdLoadController flow;
    private final AtomicBoolean loading;

    public SimpleAdLoadController(AdChainManager config) {
        this.config = config;
        this.flow = new AdLoadController(config);
        this.loading = new AtomicBoolean(false);
    }

    @Override
    public void onInit() {
        // Once loading is true, every later call returns here, including those from onShow,
        // isActive and createTask's runnable, because nothing resets it.
        if (!loading.compareAndSet(false, true)) {
            return;
        }
        config.biddingEnabled2 = true;
        ThreadHelper.runOnBackground(this::onHide);
    }

    @Override
    public boolean isActive() {
        // With no next manager, both noBidder and hasBidding are marked before the emptiness
        // check.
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
    public Runnable createTask() {
        return this::onInit;
    }

    @Override
    public void onShow() {
        if (!config.exposed) {
            config.exposed = true;
            onInit();
        }
    }

    @Override
    public void onHide() {
        flow.onHide();
    }

    @Override
    public void onRelease() {
        flow.onRelease();
    }
}
