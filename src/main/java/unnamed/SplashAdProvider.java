/*
 * Loads and shows a CSJ splash ad through the CSJ SDK. loadAd builds an AdSlot and requests the
 * ad; only on render success does it store the ad, report it as loaded and attach show, click and
 * close listeners. showAd must come after that: it puts the splash view into the container and, in
 * icon mode, wires the click-eye flow through the SplashClickEye singleton and the nested
 * ClickEyeListener. Icon mode, fixed at construction, also decides how the slot is built and
 * whether click-eye resources are released when the splash closes.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.ref.SoftReference;

import org.json.JSONObject;

/**
 * 穿山甲开屏广告加载类
 */
public class SplashAdProvider extends CsjBiddingAdapter {
    /**
     * Set only by setupClickEye, so it stays null unless showAd has run in icon mode;
     * showSplashToast checks it before use.
     */
    private       SplashClickEye    clickEyeManager;
    /**
     * Assigned in onSplashRenderSuccess, not at load success, so showAd and getExtraData see null
     * until rendering finishes.
     */
    private       CSJSplashAd         splashAd;
    private SplashAdProvider.ClickEyeListener clickEyeListener;
    /**
     * Read once from the position item; it chooses the slot-building branch, click-eye setup in
     * showAd and the release check on close.
     */
    private final boolean             useIcon;

    public SplashAdProvider(Context context, BaseAdLoader loader, final PositionConfigBean.PositionConfigItem item, AdListener listener, AdCallback2 config, String sceneId) {
        super(context, loader, item, listener, config, sceneId);
        useIcon = item.isUseIcon();
    }

    /**
     * 广告类型：开屏
     */
    @Override
    public AdSourceType getSourceType() {
        return AdSourceType.SPLASH;
    }

    /**
     * 展示开屏广告
     */
    @Override
    public void showAd(Activity activity) {
        // Without this guard, calling showAd before render success or without a container would
        // dereference null; in those cases it simply does nothing.
        if (splashAd == null || adParams == null || adParams.getContainer() == null) return;
        splashAd.showSplashView(adParams.getContainer());
        // Click-eye setup runs after showSplashView because it needs the view returned by
        // getSplashView.
        if (useIcon) {
            Logger.warn(tag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
            setupClickEye(activity, splashAd, splashAd.getSplashView());
        } else {
            Logger.info(tag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getCurrentAdObject() {
        return splashAd;
    }

    /**
     * 发起广告请求
     */
    @Override
    public void loadAd() {
        // Uses the same slot logic as getBidToken, so the bid token and the actual request share
        // size and bidding settings.
        final AdSlot slot = createSplashSlot();
        // The last argument, 5000, is the load timeout in milliseconds handed to the SDK.
        getAdNative().loadSplashAd(slot, new TTAdNative.CSJSplashAdListener() {
            // Left empty on purpose in effect: the ad is stored and reported as loaded only once
            // it has rendered, in onSplashRenderSuccess.
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
            }

            // 请求广告失败
            @Override
            public void onSplashLoadFail(CSJAdError error) {
                // Reports the failure first, then records the SDK error code and message for later
                // retrieval.
                onLoadFailed();
                setLoadErrorMessage(error.getCode() + StringCipher.decrypt(new byte[]{}, new byte[]{}) + error.getMsg());
                Logger.info(tag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }

            // 渲染成功
            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                Logger.info(tag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                // Stored before onAdLoaded fires, so a listener that calls showAd from that
                // callback finds the ad ready.
                splashAd = ad;
                applyExtras(splashAd.getMediaExtraInfo());

                // 通知加载成功
                if(adListener != null) {
                    adListener.onAdLoaded();
                }

                // 绑定应用下载类型广告的下载事件监听（交互类型 4）
                if (ad.getInteractionType() == 4) {
                    ad.setDownloadListener(new AppDownloadTracker(SplashAdProvider.this));
                }

                // Every close path below ends in onAdClosed, so listeners can rely on exactly one
                // close notice per close event.
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    // 显示广告
                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                        Logger.info(tag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        if(adListener != null) {
                            adListener.onAdShow();
                        }
                    }

                    // 点击广告
                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                        Logger.info(tag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        if(adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    // 关闭广告
                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                        // Branches on closeType: 2 and 4 send onAdDismiss before onAdClosed, while
                        // 1, 3 and any other value send only onAdClosed; showSplashToast runs
                        // before any of these.
                        Logger.info(tag, StringCipher.decrypt(new byte[]{}, new byte[]{}) + closeType);
                        showSplashToast();
                        if (closeType == 1) {
                            Logger.info(tag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                            if(adListener != null) {
                                adListener.onAdClosed();
                            }
                        } else if (closeType == 2 || closeType == 4) {
                            Logger.info(tag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                            if(adListener != null) {
                                adListener.onAdDismiss();
                                adListener.onAdClosed();
                            }
                        } else if (closeType == 3) {
                            Logger.info(tag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                            if(adListener != null) {
                                adListener.onAdClosed();
                            }
                        } else {
                            if(adListener != null) {
                                adListener.onAdClosed();
                            }
                        }
                        // Release happens here only in icon mode while click-eye is not showing;
                        // if it is showing, release is left to the click-eye onEnd or close
                        // callback.
                        boolean b = SplashClickEye.getInstance().isShowing();
                        // 点睛未显示时释放点睛广告资源
                        if(useIcon && !b) {
                            SplashClickEye.getInstance().release();
                        }
                    }
                });
            }

            /**
             * 渲染失败
             *
             * @param error 错误信息
             */
            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                // Render failure is treated like a load failure, with the same reporting order:
                // failure first, then the error text.
                onLoadFailed();
                setLoadErrorMessage(error.getCode() + StringCipher.decrypt(new byte[]{}, new byte[]{}) + error.getMsg());
                Logger.info(tag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }

        }, 5000);
    }

    /**
     * 开屏广告点睛处理回调类
     */
    public static class ClickEyeListener implements CSJSplashAd.SplashClickEyeListener {
        /**
         * Log tag used by this listener's debug output.
         */
        private static final String TAG = StringCipher.decrypt(new byte[]{}, new byte[]{});

        /**
         * A SoftReference keeps this listener from holding the Activity alive, so each use must
         * recheck get() for null.
         */
        private SoftReference<Activity> activityRef;
        private CSJSplashAd ad;
        private ViewGroup container;
        private View view;
        private boolean clickEyeEnabled = false;

        public ClickEyeListener(Activity activity, CSJSplashAd ad, ViewGroup container, View view, boolean clickEyeEnabled) {
            this.activityRef = new SoftReference<>(activity);
            this.ad = ad;
            this.container = container;
            this.view = view;
            this.clickEyeEnabled = clickEyeEnabled;
        }

        // 关闭开屏所在的 Activity
        private void finishActivity() {
            // Does nothing once the Activity has been collected.
            if(activityRef.get() == null) return;
            activityRef.get().finish();
        }

        private void showClickEyeView(final CSJSplashAd splashAd) {
            // Returns early if the Activity is gone, the stored ad or container is missing, or
            // click-eye was not enabled; the view is then shown on the ad passed in by the SDK
            // callback.
            if(activityRef.get() == null || ad == null || container == null) return;
            if(!clickEyeEnabled) return;
            // The click-eye animation runs on the splash view; when it finishes, onEnd places the
            // click-eye view in the container and releases the singleton's resources.
            SplashClickEye.getInstance().attachClickEye(view, this.container, new SplashClickEye.ClickEyeListener() {
                @Override
                public void onStart(int width) {

                }

                @Override
                public void onEnd() {
                    // 动画执行完毕，在容器中展示点睛样式
                    splashAd.showSplashClickEyeView(container);
                    // 需要释放资源
                    SplashClickEye.getInstance().release();
                }
            });
        }

        @Override
        public void onSplashClickEyeClick() {
            Logger.debugChunked(TAG, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }

        /**
         * Releases the shared SplashClickEye state whether or not it was marked as showing.
         */
        @Override
        public void onSplashClickEyeClose() {
            // 释放点睛广告资源
            Logger.debugChunked(TAG, StringCipher.decrypt(new byte[]{}, new byte[]{}));
            SplashClickEye manager = SplashClickEye.getInstance();
            boolean b = manager.isShowing();
            manager.release();
        }

        /**
         * 点睛广告可以展示
         */
        @Override
        public void onSplashClickEyeReadyToShow(final CSJSplashAd ad) {
            // 标记点睛显示状态并展示点睛样式
            Logger.debugChunked(TAG, StringCipher.decrypt(new byte[]{}, new byte[]{}));
            // The showing flag is set before the view is attached, so the splash close handler
            // sees it and skips its own release while click-eye is active.
            SplashClickEye.getInstance().setShowing(true);
            showClickEyeView(ad);
        }
    }

    /**
     * Returns without effect if the ad or its view is missing; otherwise registers the listener
     * with the ad, then binds ad, splash view and the window's decor view to the singleton, which
     * needs a non-null Activity.
     */
    private void setupClickEye(Activity activity, CSJSplashAd csjSplashAd, View splashView) {
        if(csjSplashAd == null || splashView == null) return;
        // 设置点睛广告监听
        clickEyeListener = new SplashAdProvider.ClickEyeListener(activity, csjSplashAd, adParams.getContainer(), splashView, adParams.isClickEyeEnabled());
        csjSplashAd.setSplashClickEyeListener(clickEyeListener);
        clickEyeManager = SplashClickEye.getInstance();
        clickEyeManager.bindSplashAd(csjSplashAd, splashView, activity.getWindow().getDecorView());
    }

    /**
     * Logs whether click-eye is showing; only in debug builds, and only when it is not showing, is
     * that message also shown as a toast.
     */
    private void showSplashToast() {
        if (useIcon) {
            if(clickEyeManager != null) {
                boolean b = clickEyeManager.isShowing();
                String msg = StringCipher.decrypt(new byte[]{}, new byte[]{}) + b;
                Logger.warn(null, msg);
                if (DebugConfig.isDebug()) {
                    if (!b)
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            Logger.debugChunked(null, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * In icon mode the slot is built here; otherwise the parent's buildAdSlot is used.
     */
    private AdSlot createSplashSlot() {
        AdSlot adSlot;
        if (useIcon) {
            AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setImageAcceptedSize(1080, 1920);
            // The 1080x1920 default stays only when there is no container; a container measured at
            // 0x0 (for example, before layout) falls back to the app screen size, and a laid-out
            // 720x1280 container gives exactly 720x1280.
            ViewGroup container = adParams.getContainer();
            if (container != null) {
                int adWidth = container.getWidth();
                int adHeight = container.getHeight();
                if (adWidth > 0 && adHeight > 0) {
                    builder.setImageAcceptedSize(adWidth, adHeight);
                } else {
                    builder.setImageAcceptedSize(ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight());
                }
            }
            // Bid markup is attached only when present, so slots without a bid result are plain
            // requests.
            if (!TextUtils.isEmpty(adMarkup)) {
                builder.withBid(adMarkup);
            }
            configureSlotBidding(builder);
            adSlot = builder.build();
        } else {
            adSlot = buildAdSlot();
        }
        return adSlot;
    }

    @Override
    public String getBidToken() {
        AdSlot adSlot = createSplashSlot();
        // Builds the slot exactly as loadAd would, so the token reflects the same size and bidding
        // settings as the later request.
        return TTAdSdk.getAdManager().getBiddingToken(adSlot, true, 3);
    }

    @Override
    public JSONObject getExtraData() throws Throwable {
        // Passes the current ad, which is null until rendering succeeds, to invokeAndTimeCall.
        return invokeAndTimeCall(splashAd);
    }
}
