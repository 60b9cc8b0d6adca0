/*
 * Starts or tears down one AdCacheMonitor according to the cacheType in each ConfigLoadedEvent.
 * Events arrive only between registerToBus and unregisterFromBus, on the main thread.
 */
package unnamed;

import com.talratra.guang.adcore.ad.cacheNoty.AdCacheMonitor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdCacheEventSubscriber {
    /**
     * Non-null only while the last usable config had cacheType 1, so repeated such configs reuse
     * the running monitor.
     */
    private AdCacheMonitor cacheMonitor;

    public void unregisterFromBus() {
        EventBus.getDefault().unregister(this);
    }

    public void registerToBus() {
        EventBus.getDefault().register(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGlobalConfig2Event(ConfigLoadedEvent event) {
        AdConfig2 config = event.config;
        // A null config or group leaves the current monitor as it is.
        if (null == config) {
            return;
        }
        AdConfig2.ConfigGroup configGroup = config.configGroup;
        if (configGroup == null) {
            return;
        }

        if (configGroup.cacheType == 1) {
            if (cacheMonitor == null) {
                cacheMonitor = new AdCacheMonitor();
                cacheMonitor.start();
                cacheMonitor.refresh();
            }
        } else {
            // Any other cacheType pauses and then releases the monitor and drops it, so a later
            // cacheType 1 builds a fresh one.
            if (cacheMonitor != null) {
                cacheMonitor.pause();
                cacheMonitor.release();
            }
            cacheMonitor = null;
            Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
