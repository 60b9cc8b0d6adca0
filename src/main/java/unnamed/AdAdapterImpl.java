/*
 * Holds the set of loaders currently loading for one channel, capped at a limit that setPriority
 * writes directly.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.Set;

/**
 * 按渠道名建立的并发加载限制，名额数即配置的优先级。
 */
public class AdAdapterImpl implements AdAdapter {
    private final String channelName;
    private final Set<AdLoader> loaders = new HashSet<>();
    /**
     * One slot until configured; a limit of 0 or less refuses every new loader.
     */
    private int maxSize = 1;

    public AdAdapterImpl(String channelName) {
        this.channelName = channelName;
    }

    @Override
    public String getChannelName() {
        return channelName;
    }

    @Override
    public void setPriority(int priority) {
        setMaxSize(priority);
    }

    @Override
    public void setMaxSize(int size) {
        this.maxSize = size;
    }

    @Override
    public synchronized boolean addLoader(AdLoader loader) {
        // Re-registering a loader already in the set succeeds without taking another slot: with a
        // limit of 2 holding A and B, A again gives true and C gives false.
        if (loaders.contains(loader)) {
            return true;
        }
        if (loaders.size() >= maxSize) {
            return false;
        }
        loaders.add(loader);
        return true;
    }

    @Override
    public synchronized void removeLoader(AdLoader loader, boolean finished) {
        loaders.remove(loader);
    }

    @Override
    public synchronized int getLoaderCountSafe() {
        return loaders.size();
    }
}
