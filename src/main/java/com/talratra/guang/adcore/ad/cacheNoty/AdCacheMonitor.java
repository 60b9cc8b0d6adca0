/*
 * Prunes the ad loader pool on the main thread. start() posts a task that runs refresh() every 60
 * seconds and reposts itself while running is true, and pause() or release() stop it. refresh()
 * can also be called directly to prune at once.
 */
package com.talratra.guang.adcore.ad.cacheNoty;

import android.os.Handler;
import android.os.Looper;

import java.util.Iterator;
import java.util.SortedSet;

import unnamed.AdLoaderEntry;
import unnamed.AdLoaderPool;

/**
 * 广告缓存监控：开启后定时检查加载器池，移除已过期的缓存广告。
 */
public class AdCacheMonitor {
    /** 检查间隔 */
    private static final long INTERVAL_MS = 60_000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * running is checked after refresh(), so after a pause() the current run is the last one.
     */
    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            refresh();
            if (running) {
                handler.postDelayed(this, INTERVAL_MS);
            }
        }
    };
    private boolean running;

    public void start() {
        // The guard stops a second start() from posting a second copy of the task. The first prune
        // comes one interval after start, not immediately.
        if (running) {
            return;
        }
        running = true;
        handler.postDelayed(task, INTERVAL_MS);
    }

    public void pause() {
        running = false;
        handler.removeCallbacks(task);
    }

    /** 立即检查一次：移除池中已过期的加载器 */
    public void refresh() {
        // Works only when the notifier is an AdLoaderPool. Entries with no loader or an expired
        // loader are removed through the iterator, which lets each sorted set shrink while it is
        // being walked.
        if (!(AdLoaderPool.getNotifier() instanceof AdLoaderPool)) {
            return;
        }
        AdLoaderPool pool = (AdLoaderPool) AdLoaderPool.getNotifier();
        for (SortedSet<AdLoaderEntry> set : pool.getAllSets()) {
            Iterator<AdLoaderEntry> it = set.iterator();
            while (it.hasNext()) {
                AdLoaderEntry entry = it.next();
                if (entry.loader == null || entry.loader.isExpired()) {
                    it.remove();
                }
            }
        }
    }

    public void release() {
        // Also clears any other messages queued on this handler.
        pause();
        handler.removeCallbacksAndMessages(null);
    }
}
