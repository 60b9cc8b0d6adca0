/*
 * Places feed ads, created through the component provider's ad provider, into a
 * FeedAdContainerView over an activity, keyed by ad id. It reports each ad's state back as JSON
 * text through a StringCallback. loadAd creates or reuses a controller per id and registers
 * callbacks; the onCancel callback marks the ad exposed and attaches its frame, after which
 * updatePosition may move and show it. Three maps keyed by ad id share state: controllers,
 * exposure flags and the last visibility sent by updatePosition. destroy sets a flag that later
 * calls and several callbacks check, then releases every controller and empties the container.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.widget.FeedAdContainerView;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedAdViewController {
    private final static String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private Activity activity;
    private FeedAdContainerView container;
    /**
     * Controllers by ad id. An entry stays until destroy, so a repeated loadAd with the same id
     * reuses its controller.
     */
    private HashMap<String, AdControllerBase> adItems = new HashMap<>();
    // 是否已曝光
    private HashMap<String, Boolean> exposed = new HashMap<>();
    // 最新可见性
    private HashMap<String, Boolean> visibilityMap = new HashMap<>();
    /**
     * The container's window position, read once in the constructor. updatePosition adds it to
     * every x and y, so callers give positions relative to the container.
     */
    private final int[] location;
    /**
     * Set by destroy and never cleared; updatePosition, updateVisibility, onMessage and onCancel
     * return early once it is set.
     */
    private boolean destroyed;

    public FeedAdViewController(FeedAdContainerView container, Activity activity) {
        this.container = container;
        this.activity = activity;
        location = new int[2];
        container.getLocationInWindow(location);  // 获取在窗口内的坐标
    }

    /**
     * Reads the ad id under the decoded key and returns true only when a controller exists for it,
     * after telling that controller the ad closed. Null data, an empty id or an unknown id give
     * false.
     */
    public boolean pauseAd(JSONObject data) {
        if (data == null)
            return false;
        String adId = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(adId)) {
            AdControllerBase ad = adItems.get(adId);
            if (ad != null) {
                ad.notifyAdClosed();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return true;
            }
        }
        return false;
    }

    /**
     * Releases each controller first, then removes the views and clears the map, so no controller
     * is dropped unreleased.
     */
    public void destroy() {
        destroyed = true;
        if (adItems != null) {
            for (AdControllerBase ad : adItems.values()) {
                if (ad != null)
                    ad.release();
            }
        }
        if (container != null) {
            container.removeAllViews();
        }
        // With the container nulled, an onCancel that still arrives stops before attaching any
        // view.
        container = null;
        if (adItems != null)
            adItems.clear();
    }

    /**
     * Returns null without loading when adInfo or the activity is null; otherwise it returns the
     * controller for the id. The width is read in dp and converted to pixels. The result JSON is
     * shared by every callback of this call, so keys written by one callback stay in the text sent
     * by later ones.
     */
    public AdControllerBase loadAd(JSONObject adInfo, StringCallback callback) throws JSONException {
        if (adInfo == null || activity == null)
            return null;

        final String adId = adInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final int width = DisplayUtils2.dpToPx((float) adInfo.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})));
        final JSONObject result = new JSONObject();
        result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adId);

        AdControllerBase adControllor = adItems.get(adId);
        // Every load resets the exposure flag, so updatePosition ignores this id until onCancel
        // runs again.
        exposed.put(adId, false);
        if (adControllor == null) {
            final FrameLayout adContainer = new FrameLayout(activity);
            // A positive width fixes the new frame's bounds: for example, 300 px gives left 0 and
            // right 300. Zero or less leaves them unset.
            if (width > 0) {
                adContainer.setLeft(0);
                adContainer.setRight(width);
            }

            AdRequest2 adRequest = new AdRequest2();
            adRequest.setActivity(activity);
            adRequest.setAdId(adId);
            adRequest.setAdContainer(adContainer);

            // The controller is stored under the id before any callback can run, so the callbacks
            // find it through adItems.
            adControllor = ComponentManager.ComponentProvider.getInstance().getAdProvider().
                    createAdController(adRequest);
            adItems.put(adId, adControllor);
            String cacheMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + adId;
        }
        // Each callback puts its own status number under the decoded key into the shared result,
        // then passes the JSON text on when a callback was given.
        adControllor.addListener(new NoOpAdCallback() {
            @Override
            public void onFinish() {
                try {
                    result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (callback != null) {
                    callback.onResult(result.toString());
                }

                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onSkip() {
                try {
                    result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (callback != null) {
                    callback.onResult(result.toString());
                }

                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onMessage(String message) {
                // Messages that arrive after destroy are dropped without a report.
                if (destroyed) return;
                try {
                    result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (callback != null) {
                    callback.onResult(result.toString());
                }

                StringDecoder.decode(new byte[]{}, new byte[]{});
                String messageText = StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
            }

            @Override
            public void onComplete() {
                try {
                    result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 6);
                } catch (JSONException e) {
                }

                if (callback != null) {
                    callback.onResult(result.toString());
                }

                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});

                // Applies the visibility last recorded by updatePosition, or false when none has
                // been recorded yet.
                AdControllerBase ad = adItems.get(adId);
                if (ad != null) {
                    AdRequest2 adRequest2 = ad.getAdConfig();
                    ViewGroup adParentContainer = adRequest2.getAdContainer();
                    boolean adVisible = false;
                    Boolean vis = visibilityMap.get(adId);
                    if (vis != null)
                        adVisible = vis;
                    container.setAdContainerVisible(adParentContainer, adVisible);
                }
            }

            @Override
            public void onCancel() {
                if (destroyed) return;
                // Marks the ad exposed first, so that updatePosition may move and show it from now
                // on.
                exposed.put(adId, true);
                try {
                    result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                } catch (JSONException ignore) {
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});

                if (callback != null) {
                    callback.onResult(result.toString());
                }

                AdControllerBase adControllerBase = adItems.get(adId);
                if (adControllerBase != null) {
                    AdRequest2 adRequest = adControllerBase.getAdConfig();
                    // Stops after reporting when destroy has already removed the container.
                    if (container == null)
                        return;
                    if (adRequest != null) {
                        ViewGroup container2Add = adRequest.getAdContainer();
                        if (container2Add != null) {
                            // Adds the frame with the requested width and clears its old child
                            // views. It then sets the layout width to the pixel width when
                            // positive, otherwise MATCH_PARENT.
                            container.addAdContainer(width, container2Add);
                            container2Add.removeAllViews();
                            ViewGroup.LayoutParams params = container2Add.getLayoutParams();
                            params.width = width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT;
                            container2Add.setLayoutParams(params);
                            // The controller gets the activity only after its frame has been
                            // placed.
                            adControllerBase.attachActivity(activity);
                            // Posted to the frame's message queue so its height is read later. The
                            // result then carries status 9 and the width converted back to dp.
                            container2Add.post(() -> {
                                try {
                                    result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 9);
                                    result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DisplayUtils.pxToDp(width));
                                    int realAdHeight = container2Add.getHeight();
                                    // With no height yet, a global layout listener reports the
                                    // height on a later layout pass and then unregisters itself.
                                    if (realAdHeight <= 0) {
                                        StringDecoder.decode(new byte[]{}, new byte[]{});
                                        StringDecoder.decode(new byte[]{}, new byte[]{});
                                        // 尚无高度时，等待布局完成后再回调
                                        ViewTreeObserver.OnGlobalLayoutListener lis = () -> {
                                            int adH = container2Add.getHeight();
                                            try {
                                                result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 9);
                                                result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DisplayUtils.pxToDp(adH));
                                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                                String layoutMessage = StringDecoder.decode(new byte[]{}, new byte[]{})
                                                        + adId + StringDecoder.decode(new byte[]{}, new byte[]{})
                                                        + width + StringDecoder.decode(new byte[]{}, new byte[]{})
                                                        + adH;
                                                if (callback != null) {
                                                    callback.onResult(result.toString());
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }

                                            // 释放监听
                                            Object ltag = container2Add.getTag();
                                            if (ltag instanceof ViewTreeObserver.OnGlobalLayoutListener) {
                                                container2Add.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) ltag);
                                                container2Add.setTag(null);
                                            }
                                        };

                                        // 先移除旧的
                                        Object ltag = container2Add.getTag();
                                        if (ltag instanceof ViewTreeObserver.OnGlobalLayoutListener) {
                                            container2Add.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) ltag);
                                        }
                                        container2Add.setTag(lis);
                                        container2Add.getViewTreeObserver().addOnGlobalLayoutListener(lis);
                                    } else {
                                        // The height is already known, so it is converted from px
                                        // to dp and reported at once.
                                        result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DisplayUtils.pxToDp(realAdHeight));
                                        StringDecoder.decode(new byte[]{}, new byte[]{});
                                        String layoutMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + adId
                                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                                + width + StringDecoder.decode(new byte[]{}, new byte[]{})
                                                + realAdHeight;
                                        if (callback != null) {
                                            callback.onResult(result.toString());
                                        }
                                    }
                                } catch (JSONException e) {
                                }
                            });
                        }
                    }
                }
            }
        });
        // Runs on every load, for both new and reused controllers, after the listener is added.
        adControllor.reportClick();
        return adControllor;
    }

    /**
     * Applies the last recorded visibility to the frame of the given id, then releases its
     * controller; the controller stays in adItems. An unknown id does nothing.
     */
    public void updateVisibility(JSONObject paramsJson) {
        if (destroyed)
            return;
        if (adItems != null) {
            String adId = paramsJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdControllerBase adController = adItems.get(adId);
            if (adController != null) {
                ViewGroup adParentContainer = adController.getAdConfig().getAdContainer();
                boolean adVisible = false;
                Boolean vis = visibilityMap.get(adId);
                if (vis != null)
                    adVisible = vis;
                container.setAdContainerVisible(adParentContainer, adVisible);
                adController.release();
            }
        }
    }

    /**
     * Converts x and y from dp to pixels. The visibility flag is recorded before any check, so a
     * later onComplete applies it even while the ad is not yet exposed.
     */
    public void updatePosition(JSONObject adData) {
        if (adData == null)
            return;
        int x = DisplayUtils2.dpToPx((float) adData.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}))),
                y = DisplayUtils2.dpToPx((float) adData.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})));
        String adId = adData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 可见性
        boolean adVisible = adData.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 使用动画
        boolean useAnim = adData.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        visibilityMap.put(adId, adVisible);

        AdControllerBase item = adItems.get(adId);
        // 仅在已曝光后才允许 attach/move/show
        if (item == null || !Boolean.TRUE.equals(exposed.get(adId))) {
            return;
        }
        if (destroyed)
            return;
        AdRequest2 adRequest = item.getAdConfig();
        if (adRequest == null)
            return;
        ViewGroup adContainer = adRequest.getAdContainer();
        if (adContainer == null)
            return;
        // Adds the container's window offset: for example, x 10 px with the container at window x
        // 20 places the frame at 30.
        container.updateAdContainer(adContainer, x + location[0], y + location[1], adVisible, useAnim);
    }

    /**
     * Uses the same lookup as pauseAd; a known id makes the controller preload and returns true.
     */
    public boolean resumeAd(JSONObject data) {
        if (data == null)
            return false;
        String adId = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(adId)) {
            final AdControllerBase ad = adItems.get(adId);
            if (ad != null) {
                ad.preload();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return true;
            }
        }
        return false;
    }
}
