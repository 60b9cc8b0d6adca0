package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdPreloadManager {
    private static volatile AdPreloadManager instance;
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final int maxConcurrentLoads = 5;
    private static long cacheWindowMillis = TimeUnit.MINUTES.toMillis(45);
    private ReadWriteLock lock = new ReentrantReadWriteLock();
    private Queue<TokenHolder> queue = new LinkedBlockingQueue();
    private ConcurrentMap<String, AdLoader> loaders = new ConcurrentHashMap();
    private ConcurrentMap<String, Long> loadTimes = new ConcurrentHashMap();
    private volatile Set<TokenHolder> pendingRequests = new HashSet();
    private volatile long lastCheckTime;

    private AdPreloadManager() {
    }

    private void addPending(TokenHolder tokenHolder) {
        this.lock.writeLock().lock();
        try {
            this.pendingRequests.add(tokenHolder);
        } finally {
            this.lock.writeLock().unlock();
        }
    }

    private boolean isExpired(String str) {
        Long l = this.loadTimes.get(str);
        return l == null || System.currentTimeMillis() - l >= cacheWindowMillis;
    }

    private void loadNextQueued() {
        Activity topActivity = SdkFacade.getTopActivity();
        if (topActivity != null) {
            TokenHolder poll = this.queue.poll();
            if (poll != null && !TextUtils.isEmpty(poll.getRawToken())) {
                load(topActivity, poll);
            }
        }
    }

    private void removePending(String str) {
        this.lock.writeLock().lock();
        try {
            ArrayList arrayList = new ArrayList();
            Iterator<TokenHolder> it = this.pendingRequests.iterator();
            while (it.hasNext()) {
                TokenHolder next = it.next();
                if (next.getRawToken().equals(str)) {
                    arrayList.add(next);
                }
            }
            this.pendingRequests.removeAll(arrayList);
        } finally {
            this.lock.writeLock().unlock();
        }
    }

    private boolean isPending(TokenHolder tokenHolder) {
        this.lock.readLock().lock();
        boolean z2 = false;
        try {
            Iterator<TokenHolder> it = this.pendingRequests.iterator();
            do {
                if (!it.hasNext()) {
                    return z2;
                }
            } while (!it.next().getRawToken().equals(tokenHolder.getRawToken()));
            return true;
        } finally {
            this.lock.readLock().unlock();
        }
    }

    private void enqueue(TokenHolder tokenHolder) {
        this.queue.add(tokenHolder);
    }

    public static AdPreloadManager getInstance() {
        if (instance == null) {
            synchronized (AdPreloadManager.class) {
                if (instance == null) {
                    instance = new AdPreloadManager();
                }
            }
        }
        return instance;
    }

    private void preloadIfDue() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - this.lastCheckTime >= cacheWindowMillis && this.pendingRequests.size() == 0 && this.queue.size() == 0) {
            Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.lastCheckTime = currentTimeMillis;
            for (String next : this.loaders.keySet()) {
                if (this.loaders.get(next) == null || isExpired(next)) {
                    Activity topActivity = SdkFacade.getTopActivity();
                    if (topActivity != null) {
                        AdLoader adLoader = this.loaders.get(next);
                        if (adLoader != null) {
                            load(topActivity, adLoader.getTokenHolder());
                        }
                    }
                }
            }
        }
    }

    public void setCacheWindowMinutes(int i) {
        cacheWindowMillis = TimeUnit.MINUTES.toMillis(i);
    }

    public AdLoader getLoader(String str) {
        AdLoader adLoader = this.loaders.get(str);
        if (adLoader == null || isExpired(str)) {
            return null;
        }
        return adLoader;
    }

    public void load(Activity activity, TokenHolder tokenHolder) {
        loadInternal(activity, tokenHolder, false);
    }

    public void loadAll(Activity activity, List<String> list) {
        if (list != null && !list.isEmpty()) {
            for (String tokenHolder : list) {
                load(activity, new TokenHolder(tokenHolder));
            }
        }
    }

    public void loadInternal(Activity activity, TokenHolder tokenHolder, boolean z) {
        if (activity == null || activity.getApplicationContext() == null) {
            Logger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        String rawToken = tokenHolder.getRawToken();
        if (this.loaders.get(rawToken) != null && !isExpired(rawToken)) {
            Logger.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + rawToken);
        } else if (isPending(tokenHolder)) {
            Logger.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + rawToken);
        } else if (this.pendingRequests.size() >= 5) {
            enqueue(tokenHolder);
            Logger.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + rawToken);
        } else {
            Logger.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + rawToken);
            AdCallback2 adCallback2 = new AdCallback2();
            adCallback2.setPreloadEnabled(true);
            adCallback2.setForceLoad(z);
            AdSlotManager adSlotManager = new AdSlotManager(activity, tokenHolder, adCallback2);
            adSlotManager.setupListener(new EmptyAdListener() {
                @Override
                public void onAdLoaded() {
                    AdLoader loader = adSlotManager.getLoader();
                    if (loader != null) {
                        AdPreloadManager.this.loaders.put(rawToken, loader.getAdLoader());
                        AdPreloadManager.this.loadTimes.put(rawToken, System.currentTimeMillis());
                        Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + rawToken);
                        AdPreloadManager.this.removePending(rawToken);
                        AdPreloadManager.this.loadNextQueued();
                        AdPreloadManager.this.preloadIfDue();
                    }
                }

                @Override
                public void onAdFailed(String str) {
                    AdPreloadManager.this.removePending(rawToken);
                    AdPreloadManager.this.loadNextQueued();
                    Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + rawToken);
                    AdPreloadManager.this.preloadIfDue();
                }
            });
            addPending(tokenHolder);
            adSlotManager.start();
        }
    }

    public AdLoader takeLoader(String str) {
        if (str == null) {
            return null;
        }
        if (getLoader(str) != null) {
            return this.loaders.remove(str);
        }
        return null;
    }

    public void removeLoader(String str, AdLoader adLoader) {
        if (this.loaders.get(str) == adLoader) {
            this.loaders.remove(str);
        }
    }
}
