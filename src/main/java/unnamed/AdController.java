/*
 * Wraps an AdSlotManager and fans its ad events out to listeners. The constructor builds a bridge
 * listener and hands it to the manager as its only event sink; each forwarded event goes first to
 * the single primary listener, if set, then to each listener added through addListener, in
 * insertion order. onAdReady, onAdShown and onAdReward are received but reach no listener. start
 * and stop flip a local flag and ask AdRequestManager3 to check; a negative answer makes start
 * release the manager and stop restart its cycle, both on the main thread. The remaining public
 * methods delegate straight to the manager.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdController {

    /**
     * CopyOnWriteArrayList lets listeners be added while an event is being dispatched; the loop
     * walks a snapshot, so a listener added mid-dispatch receives only later events.
     */
    private final List<AdEventListener2> listeners = new CopyOnWriteArrayList<>();
    private final AdSlotManager loader;
    /**
     * Set only by start and stop, before their asynchronous check answers, so isStarted does not
     * reflect that check's result.
     */
    private boolean started = false;
    /**
     * Primary listener, notified ahead of the list; null means none, and setListener can replace
     * it at any time.
     */
    private AdEventListener2 listener;

    /**
     * Uses a fresh default AdCallback2 and no primary listener.
     */
    public AdController(Context context, @NonNull TokenHolder token) {
        this(context, token, new AdCallback2());
    }

    public AdController(Context context, @NonNull TokenHolder token, AdCallback2 config) {
        this(context, token, config, null);
    }

    public AdController(Context context, @NonNull TokenHolder token, AdCallback2 config, AdEventListener2 listener) {
        this.listener = listener;
        AdEventListener2 eventListener2 = new AdEventListener2() {
            @Override
            public void onAdRequest() {
                // The field is read at event time rather than captured, so a listener set later
                // through setListener still receives events.
                if (AdController.this.listener != null) {
                    AdController.this.listener.onAdRequest();
                }
                for (AdEventListener2 listener : listeners) {
                    listener.onAdRequest();
                }
            }

            // Ready events stop here and reach neither the primary listener nor the list.
            @Override
            public void onAdReady() {
                // do nothing
            }

            @Override
            public void onAdLoaded() {
                AdValueConvertor.value(new byte[]{}, new byte[]{});
                String msg = AdController.this.loader.getPositionKey() + AdValueConvertor.value(new byte[]{}, new byte[]{});
                if (AdController.this.listener != null) {
                    AdController.this.listener.onAdLoaded();
                }
                for (AdEventListener2 listener : listeners) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onAdFailed(String msg) {
                AdValueConvertor.value(new byte[]{}, new byte[]{});
                String msg2 = AdController.this.loader.getPositionKey() + AdValueConvertor.value(new byte[]{}, new byte[]{});
                if (AdController.this.listener != null) {
                    // The manager's message is forwarded unchanged to every listener.
                    AdController.this.listener.onAdFailed(msg);
                }
                for (AdEventListener2 listener : listeners) {
                    listener.onAdFailed(msg);
                }
            }

            @Override
            public void onAdExpose() {
                if (AdController.this.listener != null) {
                    AdController.this.listener.onAdExpose();
                }
                for (AdEventListener2 listener : listeners) {
                    listener.onAdExpose();
                }
            }

            @Override
            public void onAdClicked() {
                if (AdController.this.listener != null) {
                    AdController.this.listener.onAdClicked();
                }
                for (AdEventListener2 listener : listeners) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdDismiss() {
                if (AdController.this.listener != null) {
                    AdController.this.listener.onAdDismiss();
                }
                for (AdEventListener2 listener : listeners) {
                    listener.onAdDismiss();
                }
            }

            @Override
            public void onAdClosed() {
                if (AdController.this.listener != null) {
                    AdController.this.listener.onAdClosed();
                }
                for (AdEventListener2 listener : listeners) {
                    listener.onAdClosed();
                }
            }

            // Shown events carry an AdError2 but are not forwarded to anyone.
            @Override
            public void onAdShown(AdError2 result) {
            }

            @Override
            public void onAdClosed2(AdError2 result) {
                if (AdController.this.listener != null) {
                    AdController.this.listener.onAdClosed2(result);
                }
                for (AdEventListener2 listener : listeners) {
                    listener.onAdClosed2(result);
                }
            }

            // Reward events are swallowed as well.
            @Override
            public void onAdReward(EmptyHolder holder) {
            }

            @Override
            public void onSkippedVideo() {
                if (AdController.this.listener != null) {
                    AdController.this.listener.onSkippedVideo();
                }
                for (AdEventListener2 listener : listeners) {
                    listener.onSkippedVideo();
                }
            }

            @Override
            public void onAdStart() {
                if (AdController.this.listener != null) {
                    AdController.this.listener.onAdStart();
                }
                for (AdEventListener2 listener : listeners) {
                    listener.onAdStart();
                }
            }
        };
        // Assigned last because the manager needs the finished bridge as its event sink; the
        // bridge reads loader lazily inside its handlers.
        loader = new AdSlotManager(context, token, config, eventListener2);
    }

    public void loadAdDefault(Activity activity) {
        loader.loadPosition(activity, -1);
    }

    public void loadAd(Activity activity, AdCallback2 config) {
        loader.loadAd(activity, config);
    }

    /**
     * 展示通用广告
     */
    public void showAdDefault(Activity activity) {
        loader.showAdDefault(activity);
    }

    /**
     * Goes to the manager's handleClose, not to the manager's release that start schedules on a
     * failed check.
     */
    public void release() {
        loader.handleClose();
    }

    public void start() {
        started = true;
        AdValueConvertor.value(new byte[]{}, new byte[]{});
        String msg2 = loader.getPositionKey() + AdValueConvertor.value(new byte[]{}, new byte[]{});
        // The check answers asynchronously; pass is a Boolean unboxed by the if, so a null answer
        // would throw there.
        AdRequestManager3.getInstance().checkAndLoad(this, new ResultCallback7<Boolean>() {
            @Override
            public void onResult(Boolean pass) {
                if (pass) {
                    AdValueConvertor.value(new byte[]{}, new byte[]{});
                    String msg = loader.getPositionKey() + AdValueConvertor.value(new byte[]{}, new byte[]{});
                } else {
                    AdValueConvertor.value(new byte[]{}, new byte[]{});
                    String msg = loader.getPositionKey() + AdValueConvertor.value(new byte[]{}, new byte[]{});
                    // Posted to the main thread because the callback's thread is not fixed by this
                    // code.
                    AdThreadUtils.runOnMain(loader::release);
                }
            }
        });
    }

    public void stop() {
        started = false;
        AdValueConvertor.value(new byte[]{}, new byte[]{});
        String msg2 = loader.getPositionKey() + AdValueConvertor.value(new byte[]{}, new byte[]{});
        AdRequestManager3.getInstance().checkAndLoad(this, new ResultCallback7<Boolean>() {
            @Override
            public void onResult(Boolean pass) {
                if (pass) {
                    AdValueConvertor.value(new byte[]{}, new byte[]{});
                    String msg = loader.getPositionKey() + AdValueConvertor.value(new byte[]{}, new byte[]{});
                } else {
                    AdValueConvertor.value(new byte[]{}, new byte[]{});
                    String msg = loader.getPositionKey() + AdValueConvertor.value(new byte[]{}, new byte[]{});
                    // A failed check during stop restarts the cycle, the same manager call resume
                    // makes.
                    AdThreadUtils.runOnMain(loader::startCycle);
                }
            }
        });
    }

    public void resume() {
        loader.startCycle();
    }

    public void pause() {
        loader.retryWithCurrentLoader();
    }

    public void destroy() {
        loader.initLegacy();
    }

    public void setListener(AdEventListener2 listener) {
        this.listener = listener;
    }

    /**
     * Duplicates are kept, so adding one listener twice delivers each event twice; this class
     * offers no removal.
     */
    public void addListener(AdEventListener2 listener) {
        this.listeners.add(listener);
    }

    public AdCallback2 getConfig() {
        return loader.getConfig();
    }

    public AdConfigBean getAdInfo() {
        return loader.currentLoadResult();
    }

    public String getAdUnitId() {
        return loader.getPositionKey();
    }

    public boolean isStarted() {
        return started;
    }

    public void clearCache() {
        loader.scheduleAsyncLoad();
    }

    public AdLoader getAdLoader() {
        return loader.getCurrentLoader();
    }

}
