/*
 * Keeps one ad controller per key taken from a JSON request, creating it on first load through the
 * component manager's ad provider and reusing it afterwards. loadAd builds each controller with a
 * callback that reports lifecycle events to the caller as a JSON string holding the key and a
 * numeric status code. showIfLoaded proceeds only after that callback has marked the key loaded
 * through onCancel. showAd parks a Runnable per key that a pass-through error later runs. A static
 * showing flag and last-show timestamp are shared by every instance, and show work runs on the
 * main thread and is dropped once destroy has been called.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.statistics.SensorsMustangAD;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AdLoader5 {
    private static final String adKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Wall-clock milliseconds of the last completed show; stays 0 until some onComplete runs while
     * the showing flag is set.
     */
    private static long lastShowTime = 0;

    /**
     * Controllers by request key. loadAd adds entries and nothing here removes them, so a later
     * load of the same key reuses the stored controller and its original callback.
     */
    private HashMap<String, AdControllerBase> adViews = new HashMap<>();
    /**
     * Per-key readiness: loadAd resets it to false and the controller's onCancel sets it to true.
     * showIfLoaded treats a missing entry the same as false.
     */
    private HashMap<String, Boolean> loadedFlags = new HashMap<>();
    /**
     * Static, so the showing state is shared by every loader; onSkip sets it, and onComplete or a
     * non-pass-through error clears it.
     */
    private static boolean pending;
    /**
     * Runnables queued by showAd; onError with the pass-through code runs and removes them, and
     * onSkip drops them without running.
     */
    private HashMap<String, Runnable> pendingActions = new HashMap<>();
    private Activity activity;
    /**
     * Set by destroy and checked only inside main-thread tasks, so work that was already posted
     * becomes a no-op.
     */
    private boolean destroyed;

    /**
     * The activity is used to build controllers and containers, and as the fallback when there is
     * no top activity.
     */
    public AdLoader5(Activity activity) {
        this.activity = activity;
    }

    public static boolean isAdShowing() {
        return pending;
    }

    private static void setLastShowTime(long now) {
        lastShowTime = now;
    }

    public static long getLastShowTime() {
        return lastShowTime;
    }

    /**
     * Does nothing unless a controller already exists for the key, so loadAd must have run first.
     * The runnable is stored before show is called, and a second call for the same key replaces
     * the earlier runnable.
     */
    public void showAd(JSONObject json, Runnable runnable) {
        if (json == null) {
            return;
        }
        if (adViews == null) {
            return;
        }
        String key = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdControllerBase adView = adViews.get(key);
        if (adView == null) {
            return;
        }
        AdThreadUtils.runOnMainThread(() -> {
            if (destroyed){
                return;
            }
            pendingActions.put(key, runnable);
            adView.show(activity);
        }, false);
    }

    /**
     * json must not be null. Returns silently when no controller exists for the key or the key is
     * not yet marked loaded.
     */
    public void showIfLoaded(JSONObject json) throws JSONException {
        if (adViews == null) {
            return;
        }
        String key = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int loadLevel = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdControllerBase adView = adViews.get(key);
        if (adView == null) {
            return;
        }
        if (!Boolean.TRUE.equals(loadedFlags.get(key))) {
            // 未标记为已加载
            return;
        }
        AdThreadUtils.runOnMainThread(() -> {
            if (destroyed){
                return;
            }
            // Prefers the current top activity, so the ad attaches to whatever screen is in front
            // when the task runs, and falls back to the activity given at construction.
            Activity activity1 = ActivityUtils.getTopActivity();
            if(activity1 == null){
                activity1 = activity;
            }
            // Level 1 hands the controller to the provider's showAd. Any other value, including
            // the 0 that optInt returns when the field is absent, sets skipPreloadedAd (default
            // false) on the controller's config and then attaches it to the activity.
            if (loadLevel == 1) {
                ComponentManager.Companion.getInstance().getAdProvider().showAd(activity1, json, adView);
            } else {
                boolean skipPreloadedAd = json.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                adView.getAdConfig().setSkipPreloadedAd(skipPreloadedAd);
                adView.attachActivity(activity1);
            }
        }, false);
    }

    /**
     * 加载广告
     *
     * @return AdControllerBase 广告view
     */
    public AdControllerBase loadAd(JSONObject json, StringCallback resultCallback) throws JSONException {
        // Returns null for null json. Otherwise the loaded flag for the key is reset to false
        // before anything else, so readiness from an earlier load does not carry over to a reload.
        if (json == null) {
            return null;
        }
        if (adViews == null) {
            return null;
        }

        String key = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Created once per call and shared by every callback method below; each event puts its
        // code into this same object and sends its full current contents.
        JSONObject result = new JSONObject();
        result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);

        AdControllerBase adView = adViews.get(key);
        loadedFlags.put(key, false);
        // Only a missing controller gets a new one and a new callback. An existing controller
        // keeps the callback and result object from the call that created it, so the
        // resultCallback passed on later calls receives no events.
        if (adView == null) {
            AdRequest2 request = new AdRequest2();
            request.setActivity(activity);
            request.setAdKey(key);
            // Each lifecycle method sends resultCallback the result JSON with one fixed code:
            // start 8, retry 7, ready 10, skip 4, resume 9, cancel 1, finish 3, complete 6,
            // message 2 and error 5. A JSONException from put is only printed.
            NoOpAdCallback callback = new NoOpAdCallback() {
                @Override
                public void onStart() {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    try {
                        result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 8);
                        resultCallback.onResult(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onRetry() {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    try {
                        result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 7);
                        resultCallback.onResult(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onReady() {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    try {
                        result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 10);
                        resultCallback.onResult(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onSkip() {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    // Drops the runnable queued by showAd without running it, so a later
                    // pass-through error for this key finds nothing to run.
                    Runnable pending = pendingActions.get(key);
                    if (pending != null) {
                        pendingActions.remove(key);
                    }
                    try {
                        result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
                        resultCallback.onResult(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Marks an ad as showing for every loader; onComplete later turns this into a
                    // last-show timestamp.
                    setAdShowing(true);

                    // The three tracking calls run only when the cache directory prefix starts
                    // with the decoded value, and they read the controller for this key back from
                    // adViews.
                    if (AdCacheKeys.cacheDirPrefix.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        SensorsMustangAD.Companion sensorsHelper = SensorsMustangAD.Companion;
                        sensorsHelper.getInstance().trackShow(adViews.get(key));
                        sensorsHelper.getInstance().trackImpression(adViews.get(key));
                        sensorsHelper.getInstance().trackShowForKey(adViews.get(key),key);
                    }
                }

                @Override
                public void onResume() {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    try {
                        result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 9);
                        resultCallback.onResult(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancel() {
                    // onCancel is the only event that marks the key loaded, and showIfLoaded waits
                    // for that mark.
                    loadedFlags.put(key, true);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    try {
                        result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                        resultCallback.onResult(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFinish() {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    try {
                        result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
                        resultCallback.onResult(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onComplete() {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    try {
                        result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 6);
                        resultCallback.onResult(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Stamps lastShowTime only when the showing flag was set, so a completion
                    // without a preceding skip leaves the timestamp unchanged.
                    if (isAdShowing()) {
                        setAdShowing(false);
                        setLastShowTime(System.currentTimeMillis());
                    }

                }

                @Override
                public void onMessage(String msg) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    // msg only goes into a local string; the caller receives code 2 without the
                    // message text.
                    String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
                    try {
                        result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
                        resultCallback.onResult(result.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onError(BridgeResult obj) {
                    super.onError(obj);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    // The pass-through code from the component manager's result codes is not
                    // reported: it runs and removes the runnable queued by showAd, if there is
                    // one. Any other code reports 5 with the error message and clears the showing
                    // flag without updating lastShowTime.
                    if (obj.getCode() == ComponentManager.Companion.getInstance().getResultCodes().getPassThroughCode()) {
                        Runnable r = pendingActions.get(key);
                        if (r != null) {
                            r.run();
                            pendingActions.remove(key);
                        }
                    } else {
                        try {
                            result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 5);
                            result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), obj.getMessage());
                            resultCallback.onResult(result.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        setAdShowing(false);
                    }

                }

            };
            double width;
            double height;
            // Width and height are screen fractions that default to -1 when absent; the sized path
            // needs adSize 1 and both values present.
            width = json.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
            height = json.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);

            int adSize = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
            AdControllerBase tempView;
            // Example: width 0.5 and height 0.25 on a 1080 by 1920 screen give a container
            // spanning 0 to 540 horizontally and 0 to 480 vertically, with the int cast truncating
            // any fraction.
            if(adSize == 1 && width != -1 && height != -1){
                FrameLayout container = new FrameLayout(activity);
                container.setLeft(0);
                container.setRight((int) (ScreenUtils.getScreenWidth() * width));

                container.setTop(0);
                container.setBottom((int) (ScreenUtils.getScreenHeight() * height));

                request.setContainer(container);
                tempView = ComponentManager.Companion.getInstance().getAdProvider().createSizedAd(activity, json, callback);
                String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + key;
                adViews.put(key, tempView);
                // Returns early, so a newly created sized controller does not get the reportClick
                // call made on the other path.
                return tempView;

            }else{
                // Any other adSize, or a missing width or height, builds the controller from
                // request.
                tempView = ComponentManager.Companion.getInstance().getAdProvider().createAd(request, callback);
            }

            String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + key;
            adViews.put(key, tempView);
            adView = tempView;

        }
        // Reached both for an existing controller and for one just built by createAd.
        adView.reportClick();
        return adView;
    }

    /**
     * Assigns the shared flag and returns the value just stored.
     */
    public static boolean setAdShowing(boolean loading) {
        return pending = loading;
    }

    /**
     * Returns true only when json holds a non-empty key that has a stored controller, after
     * calling that controller's notifyAdClosed.
     */
    public boolean reportAdClick(JSONObject json) {
        if (json == null) {
            return false;
        }
        String key = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(key)) {
            return false;
        }

        AdControllerBase adView = adViews.get(key);
        if (adView == null) {
            return false;
        }
        adView.notifyAdClosed();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return true;
    }

    /**
     * Uses the same lookup rules as reportAdClick; on success it asks the controller to preload
     * and returns true.
     */
    public boolean closeAd(JSONObject json) {
        if (json == null) {
            return false;
        }
        String key = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(key)) {
            return false;
        }

        AdControllerBase adView = adViews.get(key);
        if (adView == null) {
            return false;
        }
        adView.preload();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return true;
    }

    /**
     * Only sets the flag. Stored controllers, runnables and the activity reference are kept, and
     * later loadAd calls still create controllers.
     */
    public void destroy() {
        destroyed = true;
    }
}
