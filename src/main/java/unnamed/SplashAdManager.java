/*
 * Runs one splash ad load with a primary position and an optional backup position, each served by
 * its own worker from the component ad provider, and reports one outcome to a SplashAdCallback.
 * load() builds an internal AdCallback and both workers; each worker's adapter records ready or
 * failed state in shared AtomicBooleans before forwarding to that callback. start() arms two
 * main-looper timers: an earlier one that lets a ready backup ad be reported, and the configured
 * splash timeout. Under a lock, whichever of a loaded report and the timeout comes first wins and
 * blocks the other. show() then picks a ready worker by ad score, displays it and may schedule an
 * auto-close.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class SplashAdManager {
    public final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private AdControllerBase splashWorker;
    private AdControllerBase backupWorker;
    private AdControllerBase currentWorker;

    private AdCallback bannerCallback;
    private SplashAdCallback splashCallback;
    private int cachedTimeout = -1;
    /**
     * Whole seconds set by the timers; it stays -1 until onElapsed or onTimeout runs, which keeps
     * the backup's ready handler from reporting a load before the earlier timer fires.
     */
    private final AtomicInteger elapsedSeconds = new AtomicInteger(-1);
    /**
     * Set once splashCallback.onAdLoaded has been called, so later loaded reports and the timeout
     * both do nothing.
     */
    private final AtomicBoolean cancelled = new AtomicBoolean(false);
    /**
     * Set only by the primary worker's onCancel, which is its ready event.
     */
    private final AtomicBoolean splashReady = new AtomicBoolean(false);
    /**
     * Set only by the backup worker's onCancel; show() and onElapsed treat it as the backup ad
     * being ready.
     */
    private final AtomicBoolean primaryEnabled = new AtomicBoolean(false);
    /**
     * The two failure flags are set by each worker's onMessage just before onAdFailed runs, so
     * that method sees the current failure.
     */
    private final AtomicBoolean primaryFailed = new AtomicBoolean(false);
    private final AtomicBoolean backupFailed = new AtomicBoolean(false);
    private final AtomicBoolean timeoutReached = new AtomicBoolean(false);
    /**
     * Guards the race between onAdLoaded and onTimeout so only one of them reaches splashCallback.
     */
    private final Object lock = new Object();
    private final AtomicBoolean backupEnabled = new AtomicBoolean(false);
    /**
     * Carries only the two load timers, so cancelTimeout can clear them without touching the
     * auto-close posted on uiHandler.
     */
    private Handler timeoutHandler = new Handler(Looper.getMainLooper());
    private final Handler uiHandler = new Handler(Looper.getMainLooper());

    public void start() {
        // Drops timers from an earlier start so only one pair is pending.
        cancelTimeout();
        StringDecoder.decode(new byte[]{}, new byte[]{});

        int delay = SplashConfig.getInstance().getSplashTimeoutMs();
        int computedTimeoutMs = computeTimeout();
        // A cached timeout of 0 gives no early timer, leaving only the splash timeout.
        if (computedTimeoutMs > 0) {
            // Example: cached 2 s and a 5000 ms splash timeout post onElapsed at 1990 ms and
            // onTimeout at 5000 ms; the 10 ms lead keeps onElapsed first when the two values are
            // equal.
            timeoutHandler.postDelayed(() -> onElapsed(computedTimeoutMs), computedTimeoutMs - 10);
        }
        timeoutHandler.postDelayed(() -> onTimeout(delay), delay);
    }

    // cached timeout in ms, capped by the configured splash timeout
    private int computeTimeout() {
        int computedTimeoutMs = getCachedTimeout() * 1000;
        int timeout = SplashConfig.getInstance().getSplashTimeoutMs();
        // Example: cached 8 s gives 8000, cut to a 5000 ms splash timeout; cached 2 s stays 2000.
        if (computedTimeoutMs >= timeout) {
            computedTimeoutMs = timeout;
        }
        return computedTimeoutMs;
    }

    /**
     * Removes both pending timers; called when a load is reported and when every position has
     * failed.
     */
    public void cancelTimeout() {
        timeoutHandler.removeCallbacksAndMessages(null);
    }

    public AdControllerBase getCurrentWorker() {
        return currentWorker;
    }

    /**
     * Replaces bannerCallback on each call; all worker events reach splashCallback through it.
     */
    public void load(@NonNull Context context, @NonNull String primaryPositionId, @Nullable String backupPositionId, @NonNull ViewGroup viewGroup) {
        bannerCallback = new AdCallback() {
            // Set by onAdClicked; no SplashAdCallback event is sent for it.
            public boolean clicked = false;

            // Touch, close and countdown-end events all become onSplashTouch, carrying the
            // worker's isAdReady result.
            private void notifyTouch(boolean ready) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (splashCallback != null) {
                    splashCallback.onSplashTouch(ready);
                }
            }

            @Override
            public void onAdExposure() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (splashCallback != null) {
                    splashCallback.onAdPresented();
                }
            }

            @Override
            public void onAdTouch(boolean ready) {
                notifyTouch(ready);
            }

            @Override
            public void onAdClose(boolean ready) {
                notifyTouch(ready);
            }

            @Override
            public void onAdCountdownEnd(boolean ready) {
                notifyTouch(ready);
            }

            @Override
            public void onAdSkip() {
                if (splashCallback != null) {
                    splashCallback.onSplashSkip();
                }
            }

            @Override
            public void onAdClicked() {
                clicked = true;
            }

            @Override
            public void onAdFailed(String error) {
                // With a backup, one failure reports the other position if it is already ready;
                // only when both flags are set does the load end with onAdDismissed.
                if (backupEnabled.get()) {
                    if (!primaryFailed.get() || !backupFailed.get()) {
                        if (splashReady.get() || primaryEnabled.get()) {
                            onAdLoaded(); // the ready ad, reported once and not after the timeout
                        }
                    } else {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        String failMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + error;
                        cancelTimeout();
                        if (splashCallback != null) {
                            splashCallback.onAdDismissed();
                        }
                    }
                } else if (primaryFailed.get()) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String failMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + error;
                    cancelTimeout();
                    if (splashCallback != null) {
                        splashCallback.onAdDismissed();
                    }
                }
            }

            @Override
            public void onAdLoaded() {
                synchronized (lock) {
                    // After the timeout has fired, a late ready ad is not reported; otherwise the
                    // timers are cancelled before notifying.
                    if (!timeoutReached.get()) {
                        cancelTimeout();
                        if (splashCallback != null && !cancelled.get()) {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            splashCallback.onAdLoaded();
                            cancelled.set(true);
                        }
                    }
                }
            }
        };

        // A null or empty backup id leaves backupEnabled false, so only the primary worker is
        // created.
        if (!TextUtils.isEmpty(backupPositionId)) {
            backupEnabled.set(true);
        }

        loadPrimary(context, primaryPositionId, viewGroup, bannerCallback);
        if (backupEnabled.get()) {
            loadBackup(context, backupPositionId, viewGroup, bannerCallback);
        }
    }

    public void setSplashCallback(SplashAdCallback splashCallback) {
        this.splashCallback = splashCallback;
    }

    /**
     * Calls load() on each worker and drops the reference, so a later show() finds no worker and
     * displays nothing.
     */
    public void destroy() {
        if (splashWorker != null) {
            splashWorker.load();
            splashWorker = null;
        }

        if (backupWorker != null) {
            backupWorker.load();
            backupWorker = null;
        }
    }

    /**
     * Picks the worker to display: the primary if it is ready, the backup if only it is ready, and
     * with both ready the higher score.
     */
    public void show(Activity activity) {
        currentWorker = null;
        if (splashReady.get()) {
            currentWorker = splashWorker;
        }

        if (primaryEnabled.get()) {
            if (currentWorker == null) {
                currentWorker = backupWorker;
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + computeTimeout() + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                // the backup ad is shown when its score is higher
                double score = currentWorker.getAdInfo().getScore();
                double tmpScore = backupWorker.getAdInfo().getScore();
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + score + StringDecoder.decode(new byte[]{}, new byte[]{}) + tmpScore;
                // A tie keeps the primary ad.
                if (tmpScore > score) {
                    currentWorker = backupWorker;
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
        }

        if (currentWorker != null) {
            // The worker gets notifyAdClosed before attachActivity with the given activity.
            currentWorker.notifyAdClosed();
            currentWorker.attachActivity(activity);
            String adSource = currentWorker.getAdConfig() != null ? currentWorker.getAdConfig().getAdSource() : "";
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + adSource;
            int autoCloseTime = SplashConfig.getInstance().getAutoCloseTime();

            // An auto-close time of -1 disables the delayed release.
            if (autoCloseTime != -1) {
                uiHandler.removeCallbacksAndMessages(null);
                // Example: an auto-close time of 3 posts startCurrentWorker after 3000 ms; the
                // primary worker's ready, retry, complete, error and message events clear this
                // post.
                uiHandler.postDelayed(() -> startCurrentWorker(autoCloseTime), autoCloseTime * 1000L);
            } else {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else {
            uiHandler.removeCallbacksAndMessages(null);
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Runs on uiHandler after the auto-close delay and releases whichever worker show() chose.
     */
    private void startCurrentWorker(int autoCloseTime) {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + autoCloseTime + StringDecoder.decode(new byte[]{}, new byte[]{});
        if (currentWorker != null) {
            currentWorker.release();
        }
    }


    public int getCachedTimeout() {
        // Reads the first-splash timeout once and keeps it; if the cache itself returns -1 it is
        // read again on each call.
        if (cachedTimeout == -1) {
            cachedTimeout = SplashConfigCache.getInstance().getFirstSplashTimeout();
        }
        return cachedTimeout;
    }

    /**
     * Builds a splash-mode request for the primary position in the given container and maps the
     * worker's events onto the AdCallback.
     */
    private void loadPrimary(Context context, String primaryPositionId, ViewGroup viewGroup, @NonNull AdCallback callback) {
        AdRequest2 adRequest = new AdRequest2();
        adRequest.setContext(context);
        adRequest.setPosition(primaryPositionId);
        adRequest.setBannerContainer(viewGroup);
        adRequest.setSplashMode(true);
        adRequest.setTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        splashWorker = ComponentManager.ComponentProvider.getInstance().getAdProvider().createAdWorker(adRequest, new NoOpAdCallback() {
            @Override
            public void onReady() {
                // Clears any auto-close posted by show() before forwarding.
                uiHandler.removeCallbacksAndMessages(null);
                callback.onAdCountdownEnd(isAdReady());
            }

            @Override
            public void onFinish() {
                callback.onAdClicked();
            }

            @Override
            public void onRetry() {
                uiHandler.removeCallbacksAndMessages(null);
                callback.onAdClose(isAdReady());
            }

            @Override
            public void onComplete() {
                uiHandler.removeCallbacksAndMessages(null);
                callback.onAdTouch(isAdReady());
            }

            @Override
            public void onSkip() {
                super.onSkip();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                callback.onAdSkip();
            }

            // The worker's error event is forwarded as an exposure, which reaches splashCallback
            // as onAdPresented.
            @Override
            public void onError(BridgeResult error) {
                super.onError(error);
                uiHandler.removeCallbacksAndMessages(null);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String errorDetail = StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage() + StringDecoder.decode(new byte[]{}, new byte[]{});
                callback.onAdExposure();
            }

            @Override
            public void onMessage(String message) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String failMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                uiHandler.removeCallbacksAndMessages(null);
                // The flag is set before onAdFailed so its both-failed check sees this failure.
                primaryFailed.set(true);
                callback.onAdFailed(message);
            }

            @Override
            public void onCancel() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // splashReady is set before onAdLoaded so that show() and a later backup failure
                // can find this ad.
                splashReady.set(true);
                callback.onAdLoaded();
            }

            // True only when the worker exists, has ad info, and the provider reports touch
            // support for that ad's source type.
            private boolean isAdReady() {
                return (splashWorker != null && splashWorker.getAdInfo() != null && ComponentManager.ComponentProvider.getInstance().getAdProvider().isTouchSupported(splashWorker.getAdInfo().getSourceType()));
            }
        });
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + primaryPositionId + StringDecoder.decode(new byte[]{}, new byte[]{});

        prepareWorker(splashWorker);
    }

    /**
     * Same request and event mapping as loadPrimary, except that these handlers leave uiHandler
     * alone and the error event is not overridden.
     */
    private void loadBackup(Context context, String backupPositionId, ViewGroup viewGroup, AdCallback callback) {
        AdRequest2 adRequest = new AdRequest2();
        adRequest.setContext(context);
        adRequest.setPosition(backupPositionId);
        adRequest.setBannerContainer(viewGroup);
        adRequest.setSplashMode(true);
        adRequest.setTag(StringDecoder.decode(new byte[]{}, new byte[]{}));

        backupWorker = ComponentManager.ComponentProvider.getInstance().getAdProvider().createAdWorker(adRequest, new NoOpAdCallback() {
            @Override
            public void onReady() {
                callback.onAdCountdownEnd(isAdReady());
            }

            @Override
            public void onFinish() {
                callback.onAdClicked();
            }

            @Override
            public void onRetry() {
                callback.onAdClose(isAdReady());
            }

            @Override
            public void onComplete() {
                callback.onAdTouch(isAdReady());
            }

            @Override
            public void onSkip() {
                super.onSkip();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                callback.onAdSkip();
            }

            @Override
            public void onMessage(String message) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String failMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                backupFailed.set(true);
                callback.onAdFailed(message);
            }

            @Override
            public void onCancel() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                primaryEnabled.set(true);

                // Example: with a computed timeout of 2000 ms, a backup ready at 1000 ms sees
                // -1000 and waits for onElapsed; one ready after 1990 ms sees 2000 and reports at
                // once.
                if (elapsedSeconds.get() * 1000 >= computeTimeout()) {
                    callback.onAdLoaded();
                }
            }

            private boolean isAdReady() {
                return (backupWorker != null && backupWorker.getAdInfo() != null && ComponentManager.ComponentProvider.getInstance().getAdProvider().isTouchSupported(backupWorker.getAdInfo().getSourceType()));
            }
        });
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + backupPositionId;

        prepareWorker(backupWorker);
    }

    /**
     * Calls preload() and then reportClick() on a freshly created worker.
     */
    private void prepareWorker(AdControllerBase worker) {
        worker.preload();
        worker.reportClick();
    }

    /**
     * Per-user-group timeout entry, mapped from JSON through fastjson's JSONField names.
     */
    public static class GroupTimeoutConfig {

        @JSONField(name = "timeout")
        public int timeout;
        @JSONField(name = "userGroup")
        public String userGroup;

        /**
         * Splits userGroup with String.split, whose argument is a regular expression; returns null
         * when no group string was set.
         */
        public String[] getUserGroups() {
            if (userGroup != null) {
                return userGroup.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    /**
     * Outcome events for the caller; onAdLoaded and onAdTimeout are exclusive for one load, and
     * onAdDismissed follows when every position has failed.
     */
    public interface SplashAdCallback {
        void onAdPresented();

        void onSplashTouch(boolean eventClick);

        void onAdTimeout();

        void onAdLoaded();

        void onAdDismissed();

        void onSplashSkip();
    }

    /**
     * Internal events raised by the worker adapters and turned into SplashAdCallback calls by the
     * implementation built in load().
     */
    public interface AdCallback {
        void onAdTouch(boolean eventClick);

        void onAdFailed(String error);

        void onAdClose(boolean eventClick);

        void onAdClicked();

        void onAdSkip();

        void onAdExposure();

        void onAdCountdownEnd(boolean eventClick);

        void onAdLoaded();
    }

    /**
     * Early timer: records the elapsed seconds and, if the backup is already ready, reports it
     * through onAdLoaded.
     */
    private void onElapsed(int timeout) {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + timeout + StringDecoder.decode(new byte[]{}, new byte[]{});
        // Integer division: 1990 ms gives 1 and 2000 ms gives 2.
        elapsedSeconds.set(timeout / 1000);
        if (primaryEnabled.get()) {
            bannerCallback.onAdLoaded();
        }
    }

    /**
     * Splash timeout: records the configured seconds and, unless a load was already reported,
     * marks the timeout and notifies splashCallback.
     */
    private void onTimeout(int configTimeout) {
        elapsedSeconds.set(configTimeout / 1000);
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + elapsedSeconds.get() + StringDecoder.decode(new byte[]{}, new byte[]{});
        synchronized (lock) {
            // Checked under the lock so a concurrent onAdLoaded cannot also report.
            if (!cancelled.get()) {
                timeoutReached.set(true);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (splashCallback != null) {
                    splashCallback.onAdTimeout();
                }
            }
        }
    }
}
