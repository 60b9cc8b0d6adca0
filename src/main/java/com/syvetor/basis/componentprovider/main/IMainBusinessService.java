/*
 * ARouter provider through which a business module plugs into the splash page, the main page and
 * app lifecycle points. Some methods hand values to the caller, such as splash config, a splash
 * dialog fragment, a permission callback, debug data or overrides. Others are event hooks such as
 * onResumeTask or onSplashDismiss. The main page fragment is not returned but delivered through
 * the nested Callback given to onSplashPostTask. SensorMainBusinessService supplies empty bodies
 * for part of the event hooks, so an implementer can extend it and override only what it needs.
 */
package com.syvetor.basis.componentprovider.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.talratra.guang.debugtools.model.DebugModel;

import org.json.JSONObject;

import java.util.HashSet;

import unnamed.ActionCallback;
import unnamed.AdConfig;
import unnamed.CanvasOverlay;
import unnamed.OverlayDialog;
import unnamed.ResultCallback;
import unnamed.SplashConfig;
import unnamed.SplashResult;
import unnamed.AdStrategyProvider;

/**
 * 主业务服务：宿主在启动页、主页面与生命周期各节点回调业务模块（ARouter 服务，由业务模块以 @Route 提供）。
 */
public interface IMainBusinessService extends IProvider {

    /** 业务模块把主页面要显示的 Fragment 交回宿主 */
    interface Callback {
        /**
         * The fragment comes from the business module; the receiver decides where to place it.
         */
        void onFragment(LayoutBaseFragment fragment);
    }

    void onLaunchedTask(JSONObject obj);

    SplashConfig getSplashConfig();

    void onResumeTask();

    void onPauseTask();

    void onSplashReady(Activity activity);

    /**
     * Returns nothing; any main page fragment arrives later through callback, so callers must not
     * expect it synchronously.
     */
    void onSplashPostTask(Activity activity, AdConfig config, Callback callback);

    void onSplashTimeout();

    void onBackgroundTask();

    DebugModel getDebugModel();

    boolean isPermissionGranted();

    void onSplashDestroy(Activity activity);

    void onSplashIntent(Activity activity, Intent intent);

    void onSplashConfig(JSONObject obj);

    boolean isSplashEnabled();

    String getSplashTag();

    boolean getSplashSettings();

    ResultCallback<Boolean> getPermissionCallback();

    /**
     * Builds the splash dialog fragment from the given ad config; a new fragment per call is not
     * guaranteed by this contract.
     */
    LayoutBaseFragment getSplashDialog(AdConfig config);

    void setSplashTimeout(boolean isSplashTimeout);

    boolean isSplashEmpty();

    boolean isSplashReady();

    boolean isSplashAllowed();

    boolean isSplashLoaded();

    /**
     * Boxed Boolean so an implementation can return null to leave the normal splash decision
     * alone.
     */
    Boolean getSplashOverride();

    /**
     * Boxed for the same reason; null leaves the permission decision to the normal flow.
     */
    Boolean getPermissionOverride();

    String getPageNameTag();

    boolean isFeatureEnabled();

    void onSplashDebug(int isSplashDebug, int afterSplash, Intent splashStartTime);

    void onDestroyTask(Activity activity);

    void onBusinessEvent(JSONObject obj);

    void onAppSettingsChanged(String settings);

    void onSplashCreate(Activity activity, Bundle bundle);

    void onSceneConfig(JSONObject obj);

    void onPermissionTrack(JSONObject obj);

    void onEntryTask(JSONObject obj);

    void onSplashFinishedTask();

    void onMainPageShow();

    void onMainPageHide();

    void onTrackEvent(JSONObject obj);

    void onSplashActivityCreate(Activity activity);

    void onSplashAdReady();

    void onAdPlacement(boolean preloaded, boolean success);

    void onSplashAdClosed();

    AdStrategyProvider getFeatureSwitchProvider();

    String getDeviceTypeName();

    String getDeviceSerial();

    void onPermissionResult(OverlayDialog callback);

    void onDeviceInfo(Activity activity);

    void onShowSplashPermission(Activity activity, Runnable runnable);

    void onSplashHookResult(int settings, int class2, Intent requestCode);

    void onSplashSkip(Activity activity, Runnable runnable, Runnable runnable2);

    /**
     * Both sets are passed as live HashSet objects; the result tells the caller whether to hook
     * the splash.
     */
    boolean shouldHookSplash(HashSet<CanvasOverlay> callback1, HashSet<ActionCallback> callback2);

    void onSplashDismiss(SplashResult result);

    boolean getSplashVisibility(String bundle);

    void onAttachActivity(Activity activity);

    String getRoutePath();

    /**
     * Per-activity decision, so one launch can skip the splash while another shows it.
     */
    boolean shouldSkipSplash(Activity activity);

    void onSensorPrefsChanged(JSONObject obj);

    void onActivityCreated(Activity activity);
}
