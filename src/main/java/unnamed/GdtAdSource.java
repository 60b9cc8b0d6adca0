/*
 * Starts the GDT ad SDK and passes the outcome to every caller that asked while the start was
 * pending. loadAd claims the start with an atomic flag, resolves the app id from the request
 * config, sets the SDK's global privacy and collection switches, then calls initWithoutStart and
 * start. The start listener marks the source active on success and routes both outcomes through
 * notifyCallbacks. notifyCallbacks resets the flag and drains the pending set. attachActivity also
 * requests up to three runtime permissions on Android M and later.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.e.ads.cfg.MultiProcessFlag;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class GdtAdSource extends BaseAdLoader {

    /**
     * Set by each loadAd that wins the start, from the config's pos id or else its first platform
     * id; null until then.
     */
    private String appId;
    /**
     * True from the moment a loadAd claims the start until notifyCallbacks runs, whatever the
     * outcome; once cleared, the next loadAd starts the SDK again.
     */
    private final AtomicBoolean initializing = new AtomicBoolean(false);
    /**
     * Callbacks from loadAd calls that arrived while a start was running and the source was not
     * yet active; guarded by synchronizing on the set itself and emptied after each notify.
     */
    private final Set<LoadCallback> pendingCallbacks = new HashSet<>();

    /**
     * Finishes a start attempt. It clears the in-progress flag first so a new loadAd may begin,
     * then answers the direct callback, then gives every queued callback the same result.
     */
    private void notifyCallbacks(boolean success, String errorMsg, LoadCallback callback) {
        if (SdkFacade.isDebugEnabled()) {
            boolean onMainThread = Looper.getMainLooper() != null
                    && Looper.getMainLooper().equals(Looper.myLooper());
            Logger.info(null, getSourceType()
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + appId + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + onMainThread);
        }
        initializing.set(false);

        if (callback != null) {
            callback.onResult(success, errorMsg);
        }

        // Queued callbacks run on this thread while the set's lock is held, so a loadAd trying to
        // queue at the same moment waits until the drain is done.
        synchronized (pendingCallbacks) {
            if (pendingCallbacks.size() > 0) {
                for (LoadCallback cb : pendingCallbacks) {
                    cb.onResult(success, errorMsg);
                }
                pendingCallbacks.clear();
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void requestRequiredPermissions(Activity activity) {
        List<String> permissionsToRequest = new ArrayList<>();
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            permissionsToRequest.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            permissionsToRequest.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            permissionsToRequest.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (permissionsToRequest.size() > 0) {
            String[] permissionArray = new String[permissionsToRequest.size()];
            permissionsToRequest.toArray(permissionArray);
            activity.requestPermissions(permissionArray, 1024);
        }
    }

    /**
     * Logs and returns the app id from the latest start attempt; null before any loadAd has
     * assigned one.
     */
    public String reportAppId() {
        Logger.info(null, getSourceType()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + appId);
        return appId;
    }

    @Override
    public void loadAd(Context context, AdRequestConfig config, LoadCallback callback) {
        // Start already in progress or done: answer now if active, otherwise queue the callback
        if (!initializing.compareAndSet(false, true)) {
            // A null callback, as passed by doLoad, simply returns here with nothing to answer.
            if (callback != null) {
                // Active means an earlier start succeeded (runSuccess calls activate), so this
                // caller gets success without waiting.
                if (isActive()) {
                    callback.onResult(true, null);
                    Logger.debugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    synchronized (pendingCallbacks) {
                        // Answered by the next notifyCallbacks, with whatever result the running
                        // start produces.
                        pendingCallbacks.add(callback);
                    }
                    Logger.debugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            return;
        }

        String platformKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        appId = config.getPosId();
        // An empty pos id falls back to the platform ids; for example, with ids [a, b] the app id
        // becomes a.
        if (TextUtils.isEmpty(appId)) {
            List<String> ids = config.getPlatformIds(platformKey);
            if (ids != null && ids.size() > 0) {
                appId = ids.get(0);
            }
        }

        // With no id from either source the attempt ends through notifyCallbacks, which fails this
        // and every queued caller and clears the flag so a later call can retry.
        if (TextUtils.isEmpty(appId)) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            Logger.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            notifyCallbacks(false, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
            return;
        }

        // Every switch put into these maps is false, and all are set before initWithoutStart and
        // start are called below.
        Map<String, Boolean> privacyInfo = new HashMap<>();
        privacyInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        GlobalSetting.setConvOptimizeInfo(privacyInfo);

        Map<String, Boolean> strategyFlags = new HashMap<>();
        strategyFlags.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        strategyFlags.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);

        // Two more keys go into the strategy map only when SdkFacade reports the ad cache ready.
        if (SdkFacade.isAdCacheReady()) {
            strategyFlags.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            strategyFlags.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }

        if (SdkFacade.isDebugEnabled()) {
            Logger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{})
                    + strategyFlags.toString());
        }

        GlobalSetting.setAgreeReadPrivacyInfo(strategyFlags);
        GlobalSetting.setEnableCollectAppInstallStatus(false);
        MultiProcessFlag.setMultiProcess(true);
        GDTAdSdk.initWithoutStart(context, appId);

        // The listener captures this call's callback, so only that caller is answered directly;
        // the others are reached through pendingCallbacks.
        GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
            // activate runs before the dispatch clears the flag, so a loadAd arriving in between
            // sees isActive and is answered at once instead of being queued.
            private void runSuccess(final LoadCallback callback) {
                activate();
                dispatchInitResult(GdtAdSource.this, true, null, callback);
            }

            private void runFailure(final String error, final LoadCallback callback) {
                dispatchInitResult(GdtAdSource.this, false, error, callback);
            }

            @Override
            public void onStartFailed(Exception e) {
                boolean onMainThread = Looper.getMainLooper() != null
                        && Looper.getMainLooper().equals(Looper.myLooper());
                // This text is both logged and passed to every callback as the error message, so
                // callers see the source type, app id and thread flag.
                String error = getSourceType()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + getAppId(GdtAdSource.this)
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + onMainThread;
                Logger.error(null, error);

                Runnable task = () -> {
                    runFailure(error, callback);
                };

                // On the main thread the result is delivered inline; from any other thread it is
                // handed to ThreadHelper.runOnBackground.
                if (onMainThread) {
                    task.run();
                } else {
                    ThreadHelper.runOnBackground(task);
                }
            }

            @Override
            public void onStartSuccess() {
                boolean onMainThread = Looper.getMainLooper() != null
                        && Looper.getMainLooper().equals(Looper.myLooper());
                Logger.info(null, getSourceType()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + getAppId(GdtAdSource.this)
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + onMainThread);

                // Same delivery rule as onStartFailed: inline on the main thread, otherwise
                // through ThreadHelper.runOnBackground.
                Runnable task = () -> {
                    runSuccess(callback);
                };

                if (onMainThread) {
                    task.run();
                } else {
                    ThreadHelper.runOnBackground(task);
                }
            }
        });
    }

    @Override
    public void logStatus(boolean enabled) {
        GlobalSetting.setAgreePrivacyStrategy(enabled);
        Logger.warn(null, getSourceType()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + enabled);
    }

    @Override
    public String getAdId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getSourceType() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void doLoad(Context context, AdRequestConfig config) {
        Logger.debugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        loadAd(context, config, null);
    }

    @Override
    public void attachActivity(Activity activity) {
        super.attachActivity(activity);
        // The guard is needed because Activity.checkSelfPermission and requestPermissions exist
        // only from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestRequiredPermissions(activity);
        }
    }

    @Override
    public boolean isFeatureEnabled(int featureType) {
        return featureType == 6
                || featureType == 12;
    }

    @Override
    public int getPriority() {
        return 30210;
    }

    /**
     * The start listener reads the current app id through this for its log and error text.
     */
    public static String getAppId(GdtAdSource loader) {
        return loader.appId;
    }

    /**
     * The start listener sends both outcomes through this; it only forwards to notifyCallbacks.
     */
    public static void dispatchInitResult(GdtAdSource loader, boolean success, String error, LoadCallback callback) {
        loader.notifyCallbacks(success, error, callback);
    }

    @Override
    public boolean isAllowed(int priority) {
        return priority == 6;
    }
}
