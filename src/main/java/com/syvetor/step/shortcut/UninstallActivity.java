/*
 * Runs a transparent page that plays a particle burst over an app icon while a loader (mChargeA)
 * fills sdkContainer, then shows a success panel with a Lottie animation. initView starts the
 * load, and onResume starts the burst 500 ms later, so the two race. Flags set by the loader
 * callbacks and by the burst's end listener decide what follows: routing through showA, showing a
 * loading dialog, or going straight to the success view. onMyAdClose is the shared exit of the
 * loaded path and always ends in showUninstallSuccessView. Page records are pushed to
 * PageStackManager as the page moves from burst to success, and both are removed on destroy.
 */
package com.syvetor.step.shortcut;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.bullfrog.particle.animation.ParticleAnimation;
import com.bullfrog.particle.particle.configuration.Shape;
import com.syvetor.basis.base.activity.BaseTransparentActivity;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.step.R;
import com.syvetor.step.dialog.ChargeLoadingDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.AdLoader3;
import unnamed.AdRequest2;
import unnamed.AppExitTracker;
import unnamed.BridgeResult;
import unnamed.NoOpAdCallback;
import unnamed.PageStackManager;
import unnamed.ParticleConfigProvider;
import unnamed.ParticleManager;
import unnamed.SplashStrategy;
import unnamed.StringDecoder;
import unnamed.TaskRunnable;
import unnamed.SensorsTracker;
import unnamed.ValueHolder3;

public class UninstallActivity extends BaseTransparentActivity {

    /**
     * Window in milliseconds within which a second back press counts while the loaded content is
     * showing; see onBackPressed.
     */
    private static final int QUIT_CLICK_DURATION = 1500;
    public static String UNINSTALL_ENTER_TYPE = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Static, so it is shared by every instance: it is true from the start of showA until the
     * runnable handed to SplashStrategy runs.
     */
    public static boolean launchAdPage = false;

    private ViewGroup sdkContainer;
    private ImageView appIconIv;
    private TextView appNameTv;
    private ViewGroup uninstallSuccessViewGroup;
    private TextView appDetailVersionTv;
    private TextView appDetailPackageSizeTv;
    private LottieAnimationView uninstallSuccessLottieView;
    private TextView okTv;
    private ImageView closeIv;

    private ParticleManager particleManager;

    private ValueHolder3 particleHotAliveLastPageInfo;
    private ValueHolder3 uninstallSuccessHotAliveLastPageInfo;

    /**
     * These flags are written by the loader callbacks and the particle listener on different
     * timelines; onAnimationEnd and the callbacks read each other's flags to decide who shows the
     * next view.
     */
    private boolean isParticleAnimationEnd = false;
    private boolean isChargeALoaded = false;
    private boolean isChargeALoadFailed = false;
    private boolean isChargeAShowed = false;
    private boolean isChargeAClosed = false;

    /**
     * Deferred action stored by a loader callback that fires before the burst ends; onAnimationEnd
     * runs it only when isChargeALoaded is true.
     */
    private Runnable particleAnimationEndCallback = null;

    private AdLoader3 mChargeA;
    private ChargeLoadingDialog chargeLoadingDialog = null;

    /**
     * Zero means no back press has been recorded yet.
     */
    private long mLastBackPressTime;

    private String INNER_TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Set only in startAnimator, and only when a ParticleManager was built, so later onResume
     * calls do not replay the burst.
     */
    private boolean isShowParticleAnimator = false;
    private Handler uiHandle = new Handler(Looper.getMainLooper());
    /**
     * Set by onClose so that onStop records the exit click only when the page is leaving through
     * the close or OK buttons.
     */
    private boolean isGoToFinish = false;
    private String uninstallEnterType = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Builds the burst timing: a linear 0 to 1 ValueAnimator lasting 1000 ms, with the caller's
     * listener attached when it is non-null. Each call to the supplier creates a fresh animator
     * and config provider.
     */
    private ParticleAnimation getParticleAnimation(final Animator.AnimatorListener listener) {
        return new ParticleAnimation(() -> new ParticleConfigProvider(), () -> {
            ValueAnimator animator = ValueAnimator.ofInt(0, 1).setDuration(1000);
            animator.setInterpolator(new LinearInterpolator());

            if (listener != null) {
                animator.addListener(listener);
            }

            return animator;
        });
    }

    @SuppressLint("")
    @Override
    public void initView() {
        sdkContainer = findViewById(R.id.sdk_container);
        appIconIv = findViewById(R.id.app_icon_iv);
        appNameTv = findViewById(R.id.app_name_tv);
        closeIv = findViewById(R.id.close_iv);
        // The close icon and the OK button both log a click and then leave through onClose.
        closeIv.setOnClickListener(v -> {
            SensorsTracker.trackUninstallPageClick(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            onClose();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        uninstallSuccessViewGroup = findViewById(R.id.uninstall_success_view_group);
        appDetailVersionTv = findViewById(R.id.app_detail_version_tv);
        appDetailPackageSizeTv = findViewById(R.id.app_detail_package_size_tv);
        uninstallSuccessLottieView = findViewById(R.id.uninstall_success_lottie_view);
        okTv = findViewById(R.id.ok_tv);
        okTv.setOnClickListener((v)->{
            SensorsTracker.trackUninstallPageClick(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            onClose();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The load starts here, before onResume begins the burst, so the result may arrive either
        // before or after the animation ends.
        loadA();

        appDetailVersionTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + AppUtils.getAppVersionName());
        appDetailPackageSizeTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));

        SensorsTracker.resetFlags();

        // The enter type keeps its default unless the launching intent carries a non-empty value
        // under UNINSTALL_ENTER_TYPE; onResume reports it.
        if (getIntent() != null) {
            String enterType = getIntent().getStringExtra(UNINSTALL_ENTER_TYPE);
            if (enterType != null && !enterType.isEmpty()) {
                uninstallEnterType = enterType;
            }
        }
    }

    /**
     * Configures a request bound to sdkContainer and this activity, installs the callbacks that
     * drive the page flow, clears the loaded and failed flags, and loads with the timeout supplied
     * by the component provider.
     */
    private void loadA() {
        AdRequest2 chargeARequest2 = new AdRequest2();
        chargeARequest2.setPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sdkContainer.setVisibility(View.VISIBLE);
        chargeARequest2.setContainer(sdkContainer);
        chargeARequest2.setTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        chargeARequest2.setActivity(this);
        mChargeA = new AdLoader3(chargeARequest2);
        mChargeA.setListener(new NoOpAdCallback() {

            @Override
            public void onError(BridgeResult recordVO) {
                super.onError(recordVO);
                SensorsTracker.trackStartEvent();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                dismissALoadingDialog();
                isChargeALoadFailed = true;
                // If the burst is still running, nothing is scheduled here; onAnimationEnd sees
                // isChargeALoadFailed and shows the success view itself.
                if (isParticleAnimationEnd) {
                    showUninstallSuccessView();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                onMyAdClose();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // This callback is the one that marks the result as loaded. When the burst has not
                // ended yet, showA is stored and then run from onAnimationEnd.
                isChargeALoaded = true;
                dismissALoadingDialog();
                if (isParticleAnimationEnd) {
                    showA();
                } else {
                    particleAnimationEndCallback = () -> showA();
                }
            }

            @Override
            public void onSkip() {
                super.onSkip();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // Marks the content as shown, which makes onBackPressed require a double press.
                isChargeAShowed = true;
            }

            @Override
            public void onMessage(String msg) {
                super.onMessage(msg);
                SensorsTracker.trackStartEvent();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                dismissALoadingDialog();
                isChargeALoadFailed = true;
                if (isParticleAnimationEnd) {
                    showUninstallSuccessView();
                } else {
                    particleAnimationEndCallback = () -> showUninstallSuccessView();
                }
            }
        });

        isChargeALoaded = false;
        isChargeALoadFailed = false;

        StringDecoder.decode(new byte[]{}, new byte[]{});
        int timeout = ComponentManager.Companion.getInstance().getProvider().getTimeout();
        mChargeA.loadWithTimeout(timeout);
    }

    /**
     * Looks for a home activity in the current activity list. If one exists, onBackHome starts an
     * intent with FLAG_ACTIVITY_CLEAR_TOP before this page finishes; otherwise the page just
     * finishes.
     */
    private void onClose() {
        boolean isHasHome = false;
        for (Activity activity : ActivityUtils.getActivityList()) {
            if (ComponentManager.Companion.getInstance().getProvider().isHomeActivity(activity)) {
                isHasHome = true;
                break;
            }
        }
        isGoToFinish = true;
        if (isHasHome) {
            onBackHome();
            finish();
        } else {
            finish();
        }
    }

    private void dismissALoadingDialog() {
        // The dialog is dismissed only while it is showing and the activity is neither destroyed
        // nor finishing, because a window must not be touched once its activity is gone.
        if (chargeLoadingDialog != null && chargeLoadingDialog.isShowing() && !isInvalidContext()) {
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            chargeLoadingDialog.dismiss();
        }
    }

    private void showALoadingDialog() {
        // The dialog is created lazily once and then reused, and it is only shown while the
        // activity is still alive.
        if (chargeLoadingDialog == null) {
            chargeLoadingDialog = new ChargeLoadingDialog(this);
        }

        if (!isInvalidContext()) {
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            chargeLoadingDialog.show();
        }
    }

    @Override
    public int layoutResID() {
        return R.layout.activity_recharge_uninstall;
    }


    public void onBackHome() {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
        startActivity(intent);
    }

    private void showA() {
        // The runnable is registered with SplashStrategy before the routed page is launched. When
        // it runs it clears launchAdPage and continues through onMyAdClose to the success view.
        launchAdPage = true;
        SplashStrategy.Companion.startAdProcessManually(new TaskRunnable(StringDecoder.decode(new byte[]{}, new byte[]{})) {
            @Override
            public void run() {
                super.run();
                launchAdPage = false;
                onMyAdClose();
            }
        });
        // The target is opened with a boolean extra set to true and a 0,0 transition, so no enter
        // or exit animation plays.
        ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true).withTransition(0, 0)
                .navigation();
    }

    private void onMyAdClose() {
        // Empties and hides the container before revealing the success panel, so the loaded views
        // do not remain behind it.
        isChargeAClosed = true;
        SensorsTracker.trackStartEvent();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        sdkContainer.removeAllViews();
        sdkContainer.setVisibility(View.GONE);
        showUninstallSuccessView();
    }

    private void showUninstallSuccessView() {
        // Swaps the burst page record for the success record in PageStackManager. The success
        // record is built once and reused if this method runs again.
        if (particleHotAliveLastPageInfo != null) {
            PageStackManager.getInstance().removePage(particleHotAliveLastPageInfo);
        }

        if (uninstallSuccessHotAliveLastPageInfo == null) {
            ValueHolder3.ValueData valueData = new ValueHolder3.ValueData();
            valueData.value = StringDecoder.decode(new byte[]{}, new byte[]{});
            uninstallSuccessHotAliveLastPageInfo = ValueHolder3.ofPageInfo(valueData);
            uninstallSuccessHotAliveLastPageInfo.text = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        PageStackManager.getInstance().push(uninstallSuccessHotAliveLastPageInfo);

        uninstallSuccessViewGroup.setVisibility(View.VISIBLE);
        // The Lottie animation starts 500 ms after the panel becomes visible.
        uiHandle.postDelayed(()->{
            uninstallSuccessLottieView.playAnimation();
        }, 500);
    }

    private boolean isInvalidContext() {
        return isDestroyed() || isFinishing();
    }

    @Override
    public void onStop() {
        if (isGoToFinish) {
            AppExitTracker.setLastExitClick(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // While the content is shown and not yet closed, a single press only records the time. For
        // example, presses at 10000 and 11200 ms (1200 ≤ 1500) close it, while presses at 10000
        // and 12000 ms (2000 > 1500) only record the new time.
        if (!isChargeAClosed && isChargeAShowed) {
            if (mLastBackPressTime == 0 || System.currentTimeMillis() - mLastBackPressTime > QUIT_CLICK_DURATION) {
                mLastBackPressTime = System.currentTimeMillis();
                return;
            }

            onMyAdClose();
            isChargeAClosed = true;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes whichever page records were created, so none stay in PageStackManager after the
        // page is gone.
        if (uninstallSuccessHotAliveLastPageInfo != null) {
            PageStackManager.getInstance().removePage(uninstallSuccessHotAliveLastPageInfo);
        }

        if (particleHotAliveLastPageInfo != null) {
            PageStackManager.getInstance().removePage(particleHotAliveLastPageInfo);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Until the burst has actually started, each resume pushes the burst page record, reports
        // entry, and schedules the burst 500 ms later on the icon view.
        if (!isShowParticleAnimator) {
            if (particleHotAliveLastPageInfo == null) {
                ValueHolder3.ValueData valueData = new ValueHolder3.ValueData();
                valueData.value = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                particleHotAliveLastPageInfo = ValueHolder3.ofPageInfo(valueData);
                particleHotAliveLastPageInfo.text = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            PageStackManager.getInstance().push(particleHotAliveLastPageInfo);

            SensorsTracker.trackUninstallEnter(uninstallEnterType);
            appIconIv.postDelayed(() -> {
                initAnimator();
                startAnimator();
            }, 500);
        }
    }

    private void initAnimator() {
        // The particle layer is attached to the icon's parent, so no burst is set up unless that
        // parent is a ViewGroup; particleManager then stays null.
        ViewParent appIconParent = appIconIv.getParent();
        if (appIconParent instanceof ViewGroup) {
            particleManager = new ParticleManager(this, (ViewGroup) appIconParent);
            particleManager.setSource(appIconIv, 50)
                    .setDuration(600)
                    .setTarget(appIconIv)
                    .setShape(Shape.CIRCLE)
                    .setSpeed(2, 6)
                    .setParticleAnimation(getParticleAnimation(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                            super.onAnimationStart(animator);
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            // The icon and name are hidden as the burst starts, so that only the
                            // particles remain visible.
                            isParticleAnimationEnd = false;
                            appIconIv.setVisibility(View.INVISIBLE);
                            appNameTv.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            super.onAnimationEnd(animator);
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            isParticleAnimationEnd = true;
                            if (particleManager != null) {
                                particleManager.hide();
                            }
                            // Three cases: loaded runs the stored callback, failed goes straight
                            // to the success view, and a load still pending shows the loading
                            // dialog until a callback dismisses it.
                            if (isChargeALoaded) {
                                if (particleAnimationEndCallback != null) {
                                    particleAnimationEndCallback.run();
                                }
                            } else if (isChargeALoadFailed) {
                                showUninstallSuccessView();
                            } else {
                                showALoadingDialog();
                            }
                        }
                    }));
        }
    }

    private void startAnimator() {
        if (particleManager != null) {
            isShowParticleAnimator = true;
            StringDecoder.decode(new byte[]{}, new byte[]{});
            particleManager.start();
        }
    }

    private void cancelAnimator() {
        // Stops the particle effect and hides it, if a manager exists.
        if (particleManager != null) {
            particleManager.cancel();
            particleManager.hide();
        }
    }

}
