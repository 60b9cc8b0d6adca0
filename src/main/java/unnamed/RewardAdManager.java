/*
 * Obtains a reward-video ad for a placement id, reports its ecpm to a server, then broadcasts
 * whether that worked. A caller feeds a placement through loadAd and triggers processPending, and
 * the two can arrive in either order. pendingPlacement holds an id that arrives early, and the
 * loading flag plus a 5-second timer cover one that arrives late. requestAd builds an ad
 * controller from the ad provider, and that controller's listener routes its ad info into
 * uploadAdInfo. Results go out through reportLoadResult, or notifyFailure on timeout, which post a
 * sticky UploadResult and tell the upload and ecpm providers.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;
import com.syvetor.main.debug.InformationEdit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class RewardAdManager {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built object.
     */
    private static volatile RewardAdManager instance;
    /**
     * Placement id from loadAd: 0 means none received yet, NO_PLACEMENT means none available, and
     * any other value is requested by processPending.
     */
    private final AtomicLong pendingPlacement = new AtomicLong(0);
    private Disposable timerDisposable;
    /**
     * True only while processPending waits on the timer for a placement; loadAd reads it to choose
     * between storing the id and requesting at once.
     */
    private AtomicBoolean loading = new AtomicBoolean(false);
    /**
     * Eligibility from the first isEligible call; null until then, and kept for the life of the
     * singleton.
     */
    private Boolean cachedEligible;
    /**
     * Controller of the latest ad request; the cancel listener reads this field rather than the
     * controller it was attached to.
     */
    public AdControllerBase currentRequest;
    public static final long NO_PLACEMENT = -1;

    private RewardAdManager() {
    }

    /**
     * Starts an ad request unless the debug ecpm path already handled it; any earlier controller
     * goes through cancelRequest before a new one is created.
     */
    private void requestAd(long placementId) {
        AppUtils.decode(new byte[]{}, new byte[]{});
        AppUtils.decode(new byte[]{}, new byte[]{});
        if (tryDebugAd()) return;

        cancelRequest();

        AdRequest2 adRequest = new AdRequest2();
        adRequest.setContext(AppUtils2.getApplication());
        adRequest.setPlacementId(String.valueOf(placementId));

        currentRequest = ComponentManager.Companion.getInstance().getAdProvider()
            .createAdController(adRequest);
        // onCancel uploads the controller's ad info when both the controller and its info exist,
        // and otherwise reports failure; onMessage always reports failure.
        currentRequest.addListener(new NoOpAdCallback() {
            @Override
            public void onCancel() {
                super.onCancel();
                AppUtils.decode(new byte[]{}, new byte[]{});
                AppUtils.decode(new byte[]{}, new byte[]{});
                AdControllerBase base = currentRequest;
                if (base == null) {
                    reportResult(RewardAdManager.this, true, false);
                    return;
                }

                AdSourceInfo info = base.getAdInfo();
                if (info == null) {
                    reportResult(RewardAdManager.this, true, false);
                    return;
                }

                sendAdInfo(RewardAdManager.this, info);
            }

            @Override
            public void onMessage(String message) {
                super.onMessage(message);
                AppUtils.decode(new byte[]{}, new byte[]{});
                AppUtils.decode(new byte[]{}, new byte[]{});
                reportResult(RewardAdManager.this, true, false);
            }
        });

        currentRequest.reportClick();
    }

    /**
     * Tells the upload provider the upload finished and posts a sticky UploadResult, so EventBus
     * subscribers that register later still receive the last outcome.
     */
    private void postResult(boolean success) {
        AppUtils.decode(new byte[]{}, new byte[]{});
        String s1 = AppUtils.decode(new byte[]{}, new byte[]{})
            + success;
        ComponentManager.Companion.getInstance()
            .getUploadProvider().onUploadFinished();

        EventBus.getDefault()
            .postSticky(new UploadResult(success));
    }

    /**
     * isCpm is passed unchanged to the ecpm provider; success goes both to postResult and to the
     * provider.
     */
    private void reportLoadResult(boolean isCpm, boolean success) {
        postResult(success);
        ComponentManager.Companion.getInstance().getEcpmProvider().onEcpmResult(isCpm, success);
    }

    private void onRequestError(VolleyError error) {
        AppUtils.decode(new byte[]{}, new byte[]{});
        reportLoadResult(true, false);
    }

    // Debug builds may replace the ad request by an ecpm typed in by hand.
    private boolean tryDebugAd() {
        if (!FeatureFlags.isDialogEnabled()) return false;

        String ecpm = InformationEdit.getDebugEcpm();
        // Falls back to a real request when the typed value is empty or equals the value returned
        // by this AppUtils.decode call.
        if (TextUtils.isEmpty(ecpm) || AppUtils.decode(new byte[]{}, new byte[]{}).equals(ecpm))
            return false;

        // Builds reward-video ad info carrying the typed ecpm; for input "12.5" the ecpm is 12.5
        // and the info is uploaded as if a real ad had produced it.
        AdSourceInfo info = new AdSourceInfo();
        info.setAdId(AppUtils.decode(new byte[]{}, new byte[]{}));
        info.setSceneId(AppUtils.decode(new byte[]{}, new byte[]{}));
        info.setSourceType(AInfoAdSourceType.REWARD_VIDEO);
        info.setPlacement(AppUtils.decode(new byte[]{}, new byte[]{}));
        // Unparsable input such as "abc" returns false, so requestAd goes on to a real request.
        try {
            info.setEcpm(Double.parseDouble(ecpm));
        } catch (NumberFormatException e) {
            AppUtils.decode(new byte[]{}, new byte[]{});
            AppUtils.decode(new byte[]{}, new byte[]{});
            return false;
        }

        uploadAdInfo(info);

        return true;
    }

    /**
     * Runs on an io thread 5 seconds after processPending found no placement; clearing loading
     * makes a later loadAd only store its id, then failure is reported as a timeout.
     */
    private void onTimeout(Long timer) throws Exception {
        AppUtils.decode(new byte[]{}, new byte[]{});
        AppUtils.decode(new byte[]{}, new byte[]{});
        loading.set(false);
        notifyFailure();
    }

    /**
     * Static bridge used by the anonymous listener in requestAd to reach uploadAdInfo.
     */
    public static void sendAdInfo(RewardAdManager rewardAdManager, AdSourceInfo info) {
        rewardAdManager.uploadAdInfo(info);
    }

    /**
     * Timeout outcome: posts a failed UploadResult and calls onEcpmTimeout instead of
     * onEcpmResult.
     */
    private  void notifyFailure() {
        postResult(false);
        ComponentManager.Companion.getInstance()
            .getEcpmProvider().onEcpmTimeout();
    }

    /**
     * The lock is taken only while the instance is still null, and the second check stops two
     * threads that both saw null from each creating one.
     */
    public static RewardAdManager getInstance() {
        if (instance == null) {
            synchronized (RewardAdManager.class) {
                if (instance == null) {
                    instance = new RewardAdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Marks the ecpm as uploaded and stores the info's price as a string in UserSettings before
     * reporting success.
     */
    private void onReportSuccess(AdSourceInfo info, JSONObject response) {
        AppUtils.decode(new byte[]{}, new byte[]{});
        AppUtils.decode(new byte[]{}, new byte[]{});

        UserSettings.getInstance().setEcpmUploaded(true);
        UserSettings.getInstance().setEcpm(String.valueOf(info.getPrice()));
        reportLoadResult(true, true);
    }

    /**
     * Sends the ad id, scene id, placement and timestamp as one JSON object; the network response
     * goes to onReportSuccess or onRequestError, and any exception while building or sending
     * reports failure directly.
     */
    private void uploadAdInfo(AdSourceInfo info) {
        try {
            JSONObject json = new JSONObject();
            json.put(AppUtils.decode(new byte[]{}, new byte[]{}), info.getAdId());
            json.put(AppUtils.decode(new byte[]{}, new byte[]{}), info.getSceneId());
            json.put(AppUtils.decode(new byte[]{}, new byte[]{}), info.getPlacement());
            json.put(AppUtils.decode(new byte[]{}, new byte[]{}), info.getTimestamp());

            AppUtils.decode(new byte[]{}, new byte[]{});
            String s1 = AppUtils.decode(new byte[]{}, new byte[]{})
                + json.toString();

            new JsonRequestLoader(AppUtils2.getApplication()).postJson(json,
                response -> onReportSuccess(info, response),
                error -> onRequestError(error));
        } catch (Exception e) {
            e.printStackTrace();
            reportLoadResult(true, false);
        }
    }

    private void cancelRequest() {
        if (currentRequest != null) {
            AppUtils.decode(new byte[]{}, new byte[]{});
            AppUtils.decode(new byte[]{}, new byte[]{});
            currentRequest.load();
            currentRequest = null;
        }
    }

    /**
     * Emits once after 5000 ms on the io scheduler; the kept disposable lets loadAd stop it when a
     * placement arrives in time.
     */
    private void startTimer() {
        timerDisposable = Observable.timer(5000L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(timer -> onTimeout(timer));
    }

    public static void reportResult(RewardAdManager instance, boolean ecmp, boolean success) {
        instance.reportLoadResult(ecmp, success);
    }

    /**
     * Does nothing before the first timer starts; the disposable is kept after disposal, so a
     * repeated call just disposes it again.
     */
    public void cancelTimer() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
    }

    /**
     * Ineligible users fail at once with isCpm false; otherwise the branch depends on
     * pendingPlacement, which is read but not reset, so a later call sees the same id.
     */
    public void processPending() {
        if (!isEligible()) {
            loading.set(false);
            reportLoadResult(false, false);
            return;
        }

        AppUtils.decode(new byte[]{}, new byte[]{});
        String s = AppUtils.decode(new byte[]{}, new byte[]{})
            + pendingPlacement.get();

        // Example: after loadAd(42) this requests 42 at once; with 0 it waits up to 5 seconds for
        // loadAd; with -1 it reports failure.
        long id = pendingPlacement.get();
        if (id == 0) {
            // No placement known yet: wait for loadAd or give up after the timeout.
            AppUtils.decode(new byte[]{}, new byte[]{});
            AppUtils.decode(new byte[]{}, new byte[]{});
            loading.set(true);
            startTimer();
        } else if (id == NO_PLACEMENT) {
            AppUtils.decode(new byte[]{}, new byte[]{});
            AppUtils.decode(new byte[]{}, new byte[]{});
            loading.set(false);
            reportLoadResult(false, false);
        } else {
            loading.set(false);
            requestAd(id);
        }
    }

    /**
     * Decided once and cached: unrestricted users are ineligible, and restricted users needing a
     * location refresh are eligible. Otherwise a bound account or an open news module makes them
     * ineligible, and they are eligible only when neither applies.
     */
    public boolean isEligible() {
        if (cachedEligible == null) {
            if (!UserSettings.getInstance().isRestricted()) {
                AppUtils.decode(new byte[]{}, new byte[]{});
                AppUtils.decode(new byte[]{}, new byte[]{});
                cachedEligible = false;
                return false;
            }

            if (UserSettings.getInstance().needsLocationRefresh()) {
                AppUtils.decode(new byte[]{}, new byte[]{});
                AppUtils.decode(new byte[]{}, new byte[]{});
                cachedEligible = true;
                return true;
            }

            if (!TextUtils.isEmpty(ComponentManager.Companion.getInstance()
                .getAccountProvider().getBoundAccount()) || UserSettings.getInstance().isNewsModuleOpen()) {
                AppUtils.decode(new byte[]{}, new byte[]{});
                AppUtils.decode(new byte[]{}, new byte[]{});
                cachedEligible = false;
                return false;
            }

            cachedEligible = true;
        }
        return cachedEligible;
    }

    /**
     * Outside a wait this only stores the id for processPending; during a wait it stops the timer
     * and requests the id, or reports failure when the id is NO_PLACEMENT.
     */
    public void loadAd(long placementId) {
        if (!loading.get()) {
            pendingPlacement.set(placementId);
        } else {
            loading.set(false);
            cancelTimer();

            if (placementId != NO_PLACEMENT)
                requestAd(placementId);
            else
                reportLoadResult(false, false);
        }
    }
}
