/*
 * Coordinates image loads. It runs load and display tasks on the config's executor, maps each
 * target id to the cache key that target now waits for, and hands out one shared lock per URI. It
 * also lets tasks block while the engine is paused. A result is shown only if its target still
 * waits for the same key, so a view rebound to another image drops the older result.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Runs the image loader's tasks and remembers which image each target waits for.
 */
public class ImageLoaderEngine {
    final ImageLoaderConfig configuration;

    /**
     * Keyed by ImageTarget.getId. A new prepareDisplayTask for the same target replaces the older
     * key, which makes the earlier task stale.
     */
    private final Map<Integer, String> cacheKeysForImageAwares = Collections.synchronizedMap(new HashMap<Integer, String>());
    /**
     * Weak keys mean a URI's lock entry can vanish once nothing else refers to that key string.
     */
    private final Map<String, ReentrantLock> uriLocks = new WeakHashMap<>();
    private final AtomicBoolean paused = new AtomicBoolean(false);
    private final AtomicBoolean networkDenied = new AtomicBoolean(false);
    /**
     * Monitor that paused tasks wait on and that resume notifies.
     */
    private final Object pauseLock = new Object();
    private volatile boolean loggingEnabled;

    public ImageLoaderEngine(ImageLoaderConfig configuration) {
        this.configuration = configuration;
    }

    public void submitLoadTask(LoadAndDisplayImageTask task) {
        configuration.taskExecutor.execute(task);
    }

    public void submitDisplayTask(ProcessAndDisplayImageTask task) {
        configuration.taskExecutor.execute(task);
    }

    public String getLoadingUri(ImageTarget imageAware) {
        return cacheKeysForImageAwares.get(imageAware.getId());
    }

    public void prepareDisplayTask(ImageTarget imageAware, String memoryCacheKey) {
        cacheKeysForImageAwares.put(imageAware.getId(), memoryCacheKey);
    }

    public void cancelDisplayTask(ImageTarget imageAware) {
        cacheKeysForImageAwares.remove(imageAware.getId());
    }

    public void denyNetworkDownloads(boolean denyNetworkDownloads) {
        networkDenied.set(denyNetworkDownloads);
    }

    public boolean isNetworkDenied() {
        return networkDenied.get();
    }

    public void setLoggingEnabled(boolean enabled) {
        loggingEnabled = enabled;
    }

    public boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    /**
     * Only sets the flag; tasks stop at their next waitIfPaused call.
     */
    public void pause() {
        paused.set(true);
    }

    /**
     * The flag is cleared before notifying, so a task entering waitIfPaused afterwards sees it
     * clear and does not wait.
     */
    public void resume() {
        paused.set(false);
        synchronized (pauseLock) {
            pauseLock.notifyAll();
        }
    }

    /**
     * Forgets all pending targets and URI locks. Tasks already submitted to the executor are not
     * cancelled.
     */
    public void stop() {
        cacheKeysForImageAwares.clear();
        synchronized (uriLocks) {
            uriLocks.clear();
        }
    }

    /**
     * Returns the same lock for equal URIs while the entry lives. The synchronized block keeps two
     * threads from creating two locks for one URI.
     */
    public ReentrantLock getLockForUri(String uri) {
        synchronized (uriLocks) {
            ReentrantLock lock = uriLocks.get(uri);
            if (lock == null) {
                lock = new ReentrantLock();
                uriLocks.put(uri, lock);
            }
            return lock;
        }
    }

    /** Blocks while the engine is paused; returns true when interrupted. */
    boolean waitIfPaused() {
        // The unlocked check skips the monitor when not paused. The second check under the lock
        // avoids waiting if resume has already run.
        if (paused.get()) {
            synchronized (pauseLock) {
                if (paused.get()) {
                    try {
                        pauseLock.wait();
                    } catch (InterruptedException e) {
                        // An interrupt is reported as true instead of rethrown, and wait has
                        // already cleared the thread's interrupt flag.
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** True when the target now waits for another image than the task's (or none). */
    boolean isTaskNotActual(SessionContext session) {
        // A collected view always counts as stale.
        if (session.config.isCollected()) {
            return true;
        }
        String current = getLoadingUri(session.config);
        // E.g. the task's tag is key A but the view has since been prepared for key B, so the task
        // is stale. A removed entry (null) also counts as stale.
        return !session.tag.equals(current);
    }

    /** Shows a bitmap through the options' displayer and tells the listener, on the handler's thread if any. */
    void display(final SessionContext session, final android.graphics.Bitmap bitmap,
                 final com.nostra13.universalimageloader.core.assist.LoadedFrom loadedFrom, android.os.Handler handler) {
        Runnable show = new Runnable() {
            @Override
            public void run() {
                // Checked when the runnable runs, after any thread hop, because the target may
                // have been rebound in the meantime.
                if (isTaskNotActual(session)) {
                    session.targetConfig.onLoadingCancelled(session.name, session.config.getWrappedView());
                    return;
                }
                session.sourceConfig.getDisplayer().display(bitmap, session.config, loadedFrom);
                // Removes the target's entry once the image is shown, so a later check for this
                // target finds no pending load.
                cancelDisplayTask(session.config);
                session.targetConfig.onLoadingComplete(session.name, session.config.getWrappedView(), bitmap);
            }
        };
        post(show, handler);
    }

    void post(Runnable runnable, android.os.Handler handler) {
        // Without a handler the runnable runs on the calling thread, and ImageViewAware only sets
        // images on the main thread.
        if (handler == null) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }
}
