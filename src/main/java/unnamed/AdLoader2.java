/*
 * Wraps an ad controller obtained from the component manager's ad provider and built from a
 * request, or from a context, position ID and optional banner container. The caller's callback is
 * wrapped in AdListenerWrapper, which forwards each event after its own super call. For onCancel
 * and onMessage the wrapper first clears the handler's pending tasks, and it drops the event once
 * if the closed flag is set. Before touching the controller, loadWithTimeout and showWithTip check
 * the dialog flag and a stored property; if both match, they post a cancel, or a skip and
 * complete, through the wrapper. Otherwise loading reports a click and arms markClosed after the
 * timeout, which sends a message and then sets closed so one later message or cancel is dropped.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import com.syvetor.basis.componentprovider.ComponentManager;

public class AdLoader2
{
    // fields
    private Handler handler = new Handler();
    /**
     * Set to true only by markClosed. The next onCancel or onMessage through the wrapper resets it
     * to false instead of forwarding, so one callback after the timeout is dropped.
     */
    private boolean closed = false;
    private final AdControllerBase ad;
    /**
     * Stays null with the request-only constructor until setAdListener runs. While it is null,
     * markClosed, onTimeout and destroyAd send nothing.
     */
    private AdListenerWrapper adListener;


    // nested classes
    public class AdListenerWrapper extends NoOpAdCallback
    {
        private final AdControllerBase adDelegate;
        /**
         * Every override calls super first and then this callback, except onCancel and onMessage,
         * which may skip it.
         */
        private final NoOpAdCallback delegate;


        public AdListenerWrapper(AdControllerBase controller, NoOpAdCallback aListenerAdapter)
        {
            adDelegate = controller;
            delegate = aListenerAdapter;
        }


        @Override
        public void onReady()
        {
            super.onReady();
            delegate.onReady();
        }


        @Override
        public void onStart()
        {
            super.onStart();
            delegate.onStart();
        }


        @Override
        public void onError(BridgeResult errorInfo)
        {
            super.onError(errorInfo);
            delegate.onError(errorInfo);
        }


        @Override
        public void onComplete()
        {
            super.onComplete();
            delegate.onComplete();
        }


        @Override
        public void onCancel()
        {
            super.onCancel();

            // Cancels a pending markClosed, so a cancel that arrives before the timeout stops the
            // timeout from firing.
            handler.removeCallbacksAndMessages(null);

            // True here means the timeout already fired, so the flag is cleared and this cancel is
            // not passed on.
            if(isClosed(AdLoader2.this))
            {
                setClosed(AdLoader2.this, false);
            }
            else
            {
                delegate.onCancel();
            }
        }


        @Override
        public void onPause()
        {
            super.onPause();
            delegate.onPause();
        }


        @Override
        public void onResume()
        {
            super.onResume();
            delegate.onResume();
        }


        @Override
        public void onSkip()
        {
            super.onSkip();
            delegate.onSkip();
        }


        @Override
        public void onLegacyEvent()
        {
            super.onLegacyEvent();
            delegate.onLegacyEvent();
        }


        @Override
        public void onMessage(String msg)
        {
            super.onMessage(msg);

            // markClosed calls this method while closed is still false, so its own timeout message
            // reaches the delegate and clears the handler.
            handler.removeCallbacksAndMessages(null);

            // Same rule as onCancel: after a timeout, the first real message only resets the flag.
            if(isClosed(AdLoader2.this))
            {
                setClosed(AdLoader2.this, false);
            }
            else
            {
                delegate.onMessage(msg);
            }
        }


        @Override
        public void onRetry()
        {
            super.onRetry();
            delegate.onRetry();
        }


        @Override
        public void onFinish()
        {
            super.onFinish();
            delegate.onFinish();
        }
    }


    // methods
    public AdLoader2(AdRequest2 aParam)
    {
        // No listener is registered here, so wrapper-based paths stay silent until setAdListener
        // is called.
        ad = ComponentManager.Companion.getInstance().getAdProvider().createAd(aParam);
    }


    public AdLoader2(Context context, String positionID, NoOpAdCallback adListenerAdapter)
    {
        AdRequest2 request = new AdRequest2();
        request.setContext(context);
        request.setPosition(positionID);
        ad = ComponentManager.Companion.getInstance().getAdProvider().createAd(request);
        // The assignment inside the call both keeps the wrapper in the field and registers it with
        // the controller.
        ad.addListener(adListener = new AdListenerWrapper(ad, adListenerAdapter));
    }


    public AdLoader2(AdRequest2 aParam, NoOpAdCallback adListenerAdapter)
    {
        ad = ComponentManager.Companion.getInstance().getAdProvider().createAd(aParam);
        ad.addListener(adListener = new AdListenerWrapper(ad, adListenerAdapter));
    }


    public AdLoader2(Context context, String positionID, ViewGroup bannerContainer, NoOpAdCallback adListenerAdapter)
    {
        AdRequest2 request = new AdRequest2();
        request.setContext(context);
        request.setPosition(positionID);
        request.setBannerContainer(bannerContainer);
        ad = ComponentManager.Companion.getInstance().getAdProvider().createAd(request);
        ad.addListener(adListener = new AdListenerWrapper(ad, adListenerAdapter));
    }


    public static void preLoad(AdRequest2 aParam, int delayedPreLoadTime)
    {
        // Creates a controller and destroys it at once, either now or after delayedPreLoadTime ms
        // on the main thread; zero or a negative value runs it immediately.
        if(delayedPreLoadTime > 0)
        {
            Scheduler.runOnMainDelayed(() -> ComponentManager.Companion.getInstance().getAdProvider().createAd(aParam).destroy(), delayedPreLoadTime);
        }
        else
        {
            ComponentManager.Companion.getInstance().getAdProvider().createAd(aParam).destroy();
        }
    }


    // Load timed out: report it and swallow the late load callback that may still arrive
    private void markClosed()
    {
        // Read into a local once so the null check and the call use the same wrapper.
        AdListenerWrapper wrapper = adListener;
        if(wrapper != null)
        {
            wrapper.onMessage(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        closed = true;
    }


    public void setAdListener(NoOpAdCallback aListenerAdapter)
    {
        // Installs the wrapper through the request's setListener rather than addListener, and
        // replaces the wrapper that the timeout paths use.
        ad.getAdConfig().setListener(adListener = new AdListenerWrapper(ad, aListenerAdapter));
    }


    public void release()
    {
        ad.release();
    }


    public void preloadAd()
    {
        ad.preload();
    }


    public void load()
    {
        loadWithTimeout(5000); // Default is 5 seconds
    }


    public void loadWithTimeout(final long timeOutMiss)
    {
        // Drops any earlier timeout, so repeated loads leave at most one pending markClosed.
        handler.removeCallbacksAndMessages(null);

        // When the flag is on and the stored property matches, the controller is not called at
        // all; onTimeout sends a cancel through the wrapper after 2000 ms.
        if(FeatureFlags.isDialogEnabled() && SharedPropertyStore.getInstance().getString(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {})).equals(StringDecoder.decode(new byte[] {}, new byte[] {})))
        {
            Scheduler.runOnMainDelayed(() -> onTimeout(), 2000);
        }
        else
        {
            // Starts the request and clears closed, so a flag left from an earlier timeout cannot
            // drop this load's callback. It then arms markClosed after timeOutMiss ms, for example
            // 5000 when called from load().
            ad.reportClick();
            closed = false;
            handler.postDelayed(() -> markClosed(), timeOutMiss);
        }
    }


    public void showIfReady()
    {
        // Destroys the controller only when settings report a restriction; otherwise the method
        // does nothing.
        if(SettingsManager.getInstance().isRestricted())
        {
            ad.destroy();
        }
    }


    public void show(Activity activity)
    {
        showWithTip(activity, null);
    }


    public void showWithTip(Activity activity, String tip)
    {
        handler.removeCallbacksAndMessages(null);

        // Under the same condition as in loadWithTimeout, the activity is never attached;
        // destroyAd runs after 1 ms instead.
        if(FeatureFlags.isDialogEnabled() && SharedPropertyStore.getInstance().getString(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {})).equals(StringDecoder.decode(new byte[] {}, new byte[] {})))
        {
            Scheduler.runOnMainDelayed(() -> destroyAd(), 1L);
        }
        else
        {
            ad.attachActivity(activity);
        }
    }


    public boolean isReady()
    {
        return ad.isReady();
    }


    public AdSourceInfo getAdData()
    {
        return ad.getAdInfo();
    }


    public void resume()
    {
        // resume maps to the controller's load, and pause below maps to notifyAdClosed.
        ad.load();
    }


    public void pause()
    {
        ad.notifyAdClosed();
    }


    public AdRequest2 getRequest()
    {
        return ad.getAdConfig();
    }


    private void onTimeout()
    {
        final AdListenerWrapper wrapper = adListener;
        if(wrapper != null)
        {
            // This cancel goes through the wrapper's closed check, so it is dropped if a timeout
            // flag is still set.
            wrapper.onCancel();
        }
    }


    private void destroyAd()
    {
        final AdListenerWrapper wrapper = adListener;
        if(wrapper != null)
        {
            // Sends a skip and then a complete, both forwarded to the caller's callback.
            wrapper.onSkip();
            adListener.onComplete();
        }
    }


    /**
     * These static accessors let the wrapper read and write the outer flag and handler; setClosed
     * returns the value it stored.
     */
    public static boolean isClosed(AdLoader2 loader)
    {
        return loader.closed;
    }


    public static boolean setClosed(AdLoader2 loader, boolean closed)
    {
        return loader.closed = closed;
    }


    public static Handler getHandler(AdLoader2 loader)
    {
        return loader.handler;
    }
}
