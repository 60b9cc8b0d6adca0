/*
 * Wraps an ad controller obtained from the component manager's ad provider and adds a load
 * timeout, a one-shot tip view and dialog after a skip, and a test path that fakes callbacks.
 * Callers construct it, call loadWithTimeout, then one of the show methods. Controller events
 * return through AdListenerProxy, which forwards each one to the caller's callback; its onCancel
 * and onMessage also cancel the pending timeout. The timeout, the proxy and the show methods share
 * handler, timedOut, tipText and dialogConfig, so a later skip sees what an earlier show call
 * stored.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.widget.AdTipView;
import com.syvetor.web.view.webdialog.Dialog2;

public class AdLoader3 {

    private final AdControllerBase adDelegate;
    /**
     * Null when built with the request-only constructor until setListener runs, which is why
     * onTimeout and the deferred helpers check it before use.
     */
    private AdListenerProxy listener;

    /**
     * Each event first runs the NoOpAdCallback default and then reaches the caller's callback;
     * onCancel, onMessage and onSkip add loader-side handling before forwarding.
     */
    public class AdListenerProxy extends NoOpAdCallback {
        private final AdControllerBase delegate;
        private final NoOpAdCallback callback;

        public AdListenerProxy(AdControllerBase a, NoOpAdCallback aListenerAdapter) {
            this.delegate = a;
            this.callback = aListenerAdapter;
        }

        @Override
        public void onReady() {
            super.onReady();
            callback.onReady();
        }

        @Override
        public void onStart() {
            super.onStart();
            callback.onStart();
        }

        @Override
        public void onFinish() {
            super.onFinish();
            callback.onFinish();
        }

        @Override
        public void onError(BridgeResult errorInfo) {
            super.onError(errorInfo);
            callback.onError(errorInfo);
        }

        @Override
        public void onRetry() {
            super.onRetry();
            callback.onRetry();
        }

        @Override
        public void onCancel() {
            super.onCancel();
            // Clearing every pending message cancels the onTimeout post from loadWithTimeout, so a
            // controller result that arrives in time stops the timeout from firing.
            getHandler(AdLoader3.this).removeCallbacksAndMessages(null);
            // The timeout already reported this load; swallow the late callback once.
            if (isTimedOut(AdLoader3.this)) {
                setTimedOut(AdLoader3.this, false);
                return;
            }
            callback.onCancel();
        }

        @Override
        public void onLegacyEvent() {
            super.onLegacyEvent();
            callback.onLegacyEvent();
        }

        @Override
        public void onMessage(String msg) {
            super.onMessage(msg);
            // Same gate as onCancel. Trace: onTimeout calls this method while timedOut is still
            // false, so the timeout message is forwarded; onTimeout then sets timedOut, and the
            // controller's next cancel or message is dropped and clears the flag.
            getHandler(AdLoader3.this).removeCallbacksAndMessages(null);
            if (isTimedOut(AdLoader3.this)) {
                setTimedOut(AdLoader3.this, false);
                return;
            }
            callback.onMessage(msg);
        }

        @Override
        public void onComplete() {
            super.onComplete();
            callback.onComplete();
        }

        @Override
        public void onSkip() {
            super.onSkip();
            // tipText is used once: the tip view goes on the top activity if one exists, and the
            // field is cleared even when no activity is available, so a second skip shows nothing.
            if (!TextUtils.isEmpty(getTipText(AdLoader3.this))) {
                Activity curActivity = ActivityUtils.getTopActivity();
                if (curActivity != null) {
                    AdTipView tips = new AdTipView(curActivity);
                    tips.bind(getAdRequest().getContext(), getTipText(AdLoader3.this), null);
                    tips.show(getAdRequest().getContext());
                }
                AdLoader3.setTipText(AdLoader3.this, null);
            }
            // dialogConfig follows the same one-shot rule; it is stored by showWithConfig or
            // showAdWithTip and cleared here whether or not the dialog could be shown.
            if (getDialogConfig(AdLoader3.this) != null) {
                Activity curActivity = ActivityUtils.getTopActivity();
                if (curActivity != null) {
                    Dialog2 dialog = new Dialog2(curActivity);
                    dialog.show(getDialogConfig(AdLoader3.this));
                }
                setDialogConfig(AdLoader3.this, null);
            }
            callback.onSkip();
        }

        @Override
        public void onPause() {
            super.onPause();
            callback.onPause();
        }

        @Override
        public void onResume() {
            super.onResume();
            callback.onResume();
        }
    }

    private String tipText;
    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so the loader must
     * be created on a thread with a Looper, and timeouts run on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Set by onTimeout after its own message is forwarded; loadWithTimeout clears it, and the
     * proxy clears it when it swallows the next late event.
     */
    private boolean timedOut = false;
    private Dialog2.Config dialogConfig = null;

    /**
     * The listener-taking constructors register the proxy with addListener on the new controller;
     * this one and the next build the AdRequest2 from the context and position, and the next also
     * sets a banner container.
     */
    public AdLoader3(Context context, String ad_id, NoOpAdCallback adListenerAdapter) {
        AdRequest2 params = new AdRequest2();
        params.setContext(context);
        params.setPosition(ad_id);
        this.adDelegate = ComponentManager.Companion.getInstance().getAdProvider().createAdController(params);
        listener = new AdListenerProxy(adDelegate, adListenerAdapter);
        adDelegate.addListener(listener);
    }

    public AdLoader3(Context context, String ad_id, ViewGroup bannerContainer, NoOpAdCallback adListenerAdapter) {
        AdRequest2 params = new AdRequest2();
        params.setContext(context);
        params.setPosition(ad_id);
        params.setBannerContainer(bannerContainer);
        this.adDelegate = ComponentManager.Companion.getInstance().getAdProvider().createAdController(params);
        listener = new AdListenerProxy(adDelegate, adListenerAdapter);
        adDelegate.addListener(listener);
    }


    public AdLoader3(AdRequest2 aParam, NoOpAdCallback adListenerAdapter) {
        this.adDelegate = ComponentManager.Companion.getInstance().getAdProvider().createAdController(aParam);
        listener = new AdListenerProxy(adDelegate, adListenerAdapter);
        adDelegate.addListener(listener);
    }

    /**
     * No proxy is registered here, so timeouts and the test path report nothing until setListener
     * is called.
     */
    public AdLoader3(AdRequest2 aParam) {
        this.adDelegate = ComponentManager.Companion.getInstance().getAdProvider().createAdController(aParam);
    }

    /**
     * Posted by loadWithTimeout after the given delay. The message goes out before timedOut is
     * set, so the proxy forwards it instead of swallowing it.
     */
    private void onTimeout() {
        if (listener != null) {
            listener.onMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        timedOut = true;
    }

    private void closeAfterDelay() {
        if (listener != null) {
            listener.onCancel();
        }
    }
        private void showDeferredFullScreen() {
        if (listener != null) {
            listener.onSkip();
            listener.onStart();
        }
    }

    /**
     * Same skip-then-start sequence, scheduled by showWithTip.
     */
    private void showDeferredSplash() {
        if (listener != null) {
            listener.onSkip();
            listener.onStart();
        }
    }

    /**
     * Same skip-then-start sequence, scheduled by showAdWithTip.
     */
    private void showDeferredDefault() {
        if (listener != null) {
            listener.onSkip();
            listener.onStart();
        }
    }


    /**
     * These static accessors let the inner proxy reach the loader's state; each setter returns the
     * value it stored.
     */
    public static  Dialog2.Config setDialogConfig(AdLoader3 ctr, Dialog2.Config config) {
        ctr.dialogConfig = config;
        return config;
    }

    public static boolean isTimedOut(AdLoader3 ctr) {
        return ctr.timedOut;
    }

    public static String setTipText(AdLoader3 ctr, String txt) {
        ctr.tipText = txt;
        return txt;
    }

    public static boolean setTimedOut(AdLoader3 ctr, boolean flag) {
        ctr.timedOut = flag;
        return flag;
    }

    public static Dialog2.Config getDialogConfig(AdLoader3 ctr) {
        return ctr.dialogConfig;
    }

    public static String getTipText(AdLoader3 ctr) {
        return ctr.tipText;
    }

    /**
     * Creates a controller for params and destroys it at once: on the main thread after delay
     * milliseconds when delay is positive, or synchronously on the calling thread when delay is
     * zero or negative.
     */
    public static void preloadAd(AdRequest2 params, int delay) {
        if (delay > 0) {
            AdThreadUtils.runOnMainDelayed(() -> {
                ComponentManager.Companion.getInstance().getAdProvider().createAdController(params).destroy();
            }, delay);
        } else {
            ComponentManager.Companion.getInstance().getAdProvider().createAdController(params).destroy();
        }
    }

    public static Handler getHandler(AdLoader3 ctr) {
        return ctr.handler;
    }

    public void release() {
        adDelegate.release();
    }


    public boolean isReady() {
        return adDelegate.isReady();
    }

    public AdSourceInfo getAdView() {
        return adDelegate.getAdInfo();
    }

    /**
     * Cancels any earlier timeout first, so only the latest call's timer can fire. Example:
     * loadWithTimeout(3000) followed 1000 ms later by loadWithTimeout(5000) leaves a single
     * timeout, due 6000 ms after the first call.
     */
    public void loadWithTimeout(long timeout) {
        handler.removeCallbacksAndMessages(null);
        // When the flag is on and the stored value matches, only the listener callbacks are simulated.
        if (FeatureFlags.isTestEnabled()
                && SharedPropertyStore.getInstance().getString(
                StringDecoder.decode(new byte[]{},new byte[]{}),
                StringDecoder.decode(new byte[]{},new byte[]{}))
                .equals(StringDecoder.decode(new byte[]{},new byte[]{}))) {
            AdThreadUtils.runOnMainDelayed(this::closeAfterDelay, 2000);
            return;
        }
        adDelegate.reportClick();
        // Reset before the new timer is posted, so a flag left by an earlier timeout cannot
        // swallow this load's first result.
        timedOut = false;
        handler.postDelayed(this::onTimeout, timeout);
    }

    public void loadWithDefaultTimeout() {
        // Applies a 5000 ms timeout.
        this.loadWithTimeout(5000);
    }

    public void pause() {
        adDelegate.pause();
    }

    public void resume() {
        adDelegate.resume();
    }

    public void stop() {
        adDelegate.stop();
    }

    /**
     * Replaces the proxy and installs it through the controller's AdRequest2 rather than through
     * addListener.
     */
    public void setListener(NoOpAdCallback aListenerAdapter) {
        this.listener = new AdListenerProxy(adDelegate, aListenerAdapter);
        adDelegate.getAdConfig().setListener(listener);
    }
    
    /**
     * Removes pending messages, including an unfired timeout, before showing. The dialog built
     * here has duration -1 and the tip text as its message, and it appears only when the proxy
     * later receives onSkip.
     */
    public void showWithConfig(Activity curActivity, String curTipText) {
        handler.removeCallbacksAndMessages(null);
        if (FeatureFlags.isTestEnabled()
                && SharedPropertyStore.getInstance().getString(
                StringDecoder.decode(new byte[]{},new byte[]{}),
                StringDecoder.decode(new byte[]{},new byte[]{}))
                .equals(StringDecoder.decode(new byte[]{},new byte[]{}))) {
            // The 1 ms delay posts the fake callbacks to the main looper instead of running them
            // inside this call.
            AdThreadUtils.runOnMainDelayed(this::showDeferredFullScreen, 1);
            return;
        }
        this.dialogConfig = new Dialog2.Config();
        dialogConfig.duration = -1;
        dialogConfig.message = curTipText;
        adDelegate.attachActivity(curActivity);
    }


    /**
     * Stores both the tip text and the caller's dialog config; on skip the proxy shows the tip
     * view first and then the dialog.
     */
    public void showAdWithTip(Activity activity, String tipText, Dialog2.Config config) {
        handler.removeCallbacksAndMessages(null);
        if (FeatureFlags.isTestEnabled()
                && SharedPropertyStore.getInstance().getString(
                StringDecoder.decode(new byte[]{},new byte[]{}),
                StringDecoder.decode(new byte[]{},new byte[]{}))
                .equals(StringDecoder.decode(new byte[]{},new byte[]{}))) {
            AdThreadUtils.runOnMainDelayed(this::showDeferredDefault, 1);
            return;
        }
        this.tipText = tipText;
        this.dialogConfig = config;
        adDelegate.attachActivity(activity);
    }

    /**
     * Passes a null tip text, so the proxy's onSkip shows no tip view.
     */
    public void showAd(Activity activity) {
        showWithTip(activity, null);
    }

    public void showWithTip(Activity activity, String tipText) {
        handler.removeCallbacksAndMessages(null);
        if (FeatureFlags.isTestEnabled()
                && SharedPropertyStore.getInstance().getString(
                StringDecoder.decode(new byte[]{},new byte[]{}),
                StringDecoder.decode(new byte[]{},new byte[]{}))
                .equals(StringDecoder.decode(new byte[]{},new byte[]{}))) {
            AdThreadUtils.runOnMainDelayed(this::showDeferredSplash, 1);
            return;
        }
        this.tipText = tipText;
        adDelegate.attachActivity(activity);
    }

    /**
     * Acts only when UserSettings reports a restricted user, destroying the controller; otherwise
     * nothing happens.
     */
    public void showIfReady() {
        if (UserSettings.getInstance().isRestricted()) {
            adDelegate.destroy();
        }
    }

    /**
     * Returns the request held by the controller; the proxy reads its context for the tip view.
     */
    public AdRequest2 getAdRequest() {
        return adDelegate.getAdConfig();
    }


}
