/*
 * Plugs into the splash and main-page lifecycle hooks of its base service and is registered as an
 * ARouter service route. It records launch statistics, decides whether the splash is skipped,
 * builds the home fragment from a configured page URL, and defers start-up work into two task
 * lists that are drained when the splash is dismissed or settings change. On first launch it can
 * run a permission chain: a must-check permission activity, a wallpaper permission activity, then
 * an overlay-permission dialog and a retry dialog, ending in a ResultCallback. The
 * permissionFlowRunning flag is set when that chain starts and cleared on its finishing branches,
 * and shouldSkipSplash reads it.
 */
package com.syvetor.step.router

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.syvetor.appwidget.notification.NotificationPolytechnicActivity
import com.syvetor.basis.base.fragment.LayoutBaseFragment
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.main.IMainBusinessService
import com.syvetor.basis.componentprovider.main.SensorMainBusinessService
import com.syvetor.step.consts.debug.InformationEdit
import com.syvetor.step.deskcomponent.BaseAppWidgetProvider
import com.syvetor.step.deskcomponent.WidgetPolytechnicActivity
import com.syvetor.step.permission.CanDrawOverlaysPermissionActivity
import com.syvetor.step.permission.MustCheckPermissionActivity
import com.syvetor.step.permission.WallPagerCheckPermissionActivity
import com.syvetor.step.shortcut.ShortcutPolytechnicActivity
import com.syvetor.step.shortcut.UninstallActivity
import com.syvetor.step.utils.UserGroupTestManager
import com.syvetor.step.web.StepWebInterface
import com.syvetor.wallpager.activity.RedPocketReceivedActivity
import com.talratra.guang.debugtools.model.DebugModel
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import unnamed.ActionCallback
import unnamed.BatteryMonitor
import unnamed.AdConfig
import unnamed.AdSdkInitializer
import unnamed.AdStrategyProvider
import unnamed.AdThreadUtils
import unnamed.AppContext
import unnamed.AppEnv
import unnamed.AppOpenTracker2
import unnamed.AppTokenGate
import unnamed.BusinessInfo
import unnamed.CanvasOverlay
import unnamed.DesktopLaunchTracker
import unnamed.EventReportListener
import unnamed.ExitHandler
import unnamed.FeatureFlags
import unnamed.LaunchStatTracker
import unnamed.MainPageState
import unnamed.OverlayDialog
import unnamed.OverlayPermissionDialog
import unnamed.OverlayRetryDialog
import unnamed.PermissionStat
import unnamed.PopEvent
import unnamed.PopEventTracker
import unnamed.PrefsHelper
import unnamed.ResultCallback
import unnamed.SensorHelper
import unnamed.SettingsManager
import unnamed.ShortcutCleaner
import unnamed.SplashActivityHelper
import unnamed.SplashConfig
import unnamed.SplashEvent
import unnamed.SplashResult
import unnamed.SplashStrategy
import unnamed.StringDecoder
import unnamed.WallpaperBallController
import unnamed.WallpaperFlags
import unnamed.WallpaperPermissionHelper
import unnamed.WallpaperSettings
import unnamed.WidgetEventTracker
import java.util.HashSet
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 主业务组件
 */
@Route(path = "/main_business/service/main")
class StepMainBusinessService : SensorMainBusinessService() {
    /**
     * Set to true just before the wallpaper permission page is requested, and reset to false in
     * onSplashReady.
     */
    private var permissionChecked = false
    /**
     * Gates shouldHookSplash: while false, that method returns false. onShowSplashPermission
     * resets it to false at the start of each permission flow.
     */
    private var splashHookPending = false

    /**
     * 权限流程是否正在执行，执行中时跳过开屏
     */
    private var permissionFlowRunning = false

    /**
     * Lets outside code mark the permission flow as running or finished, which directly changes
     * whether shouldSkipSplash returns true.
     */
    fun setPermissionRunning(running: Boolean) {
        permissionFlowRunning = running
    }

    /**
     * Replaced with an empty lambda each time shouldHookSplash returns true.
     */
    private var pendingSplashCallback: (() -> Unit)? = null
    /**
     * Created lazily by getPermissionCallback and then reused, so callers outside full-feature
     * mode receive the same instance on every call.
     */
    private var permissionCallbackCache: ResultCallback<Boolean>? = null
    /**
     * Work deferred by onPauseTask when splash is disabled. onSplashDismiss runs every entry in
     * order and then clears the list. CopyOnWriteArrayList iterates over a snapshot, so a task
     * added while the list is being drained is not run in that pass and is then removed by
     * clear().
     */
    var pendingStartTasks: CopyOnWriteArrayList<Runnable> = CopyOnWriteArrayList()
    /**
     * Work deferred by onResumeTask when splash is disabled. onAppSettingsChanged runs and clears
     * it, with the same snapshot-then-clear behaviour as pendingStartTasks.
     */
    var pendingResumeTasks: CopyOnWriteArrayList<Runnable> = CopyOnWriteArrayList()

    /**
     * Reports one pop event for each launch task. The JSON argument is ignored.
     */
    override fun onLaunchedTask(obj: JSONObject?) {
        LaunchStatTracker.trackPopEvent(StringDecoder.decode(byteArrayOf(),
            byteArrayOf()))
    }

    /**
     * 开屏配置
     */
    override fun getSplashConfig(): SplashConfig? {
        // Launch-source tracking runs only when the uninstall page's ad flag is unset and the
        // red-pocket page is not showing. Whatever path is taken, the same SplashConfig singleton
        // is returned.
        if (!UninstallActivity.launchAdPage && !RedPocketReceivedActivity.isShowing()) {
            if (UserGroupTestManager.getInstance().hasRootMarker()) {
                // A launch triggered by enabling a desktop widget is consumed here. The flag is
                // cleared, so the next splash is treated as an ordinary launch.
                if (!BaseAppWidgetProvider.launchAppOnEnable) {
                    // Desktop launches are marked as coming from the ball view before the launch
                    // is reported.
                    if (DesktopLaunchTracker.isLaunchFromDesktop()) {
                        LaunchStatTracker.setLaunchByBallView(true)
                        DesktopLaunchTracker.trackAppLaunch(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    } else {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                } else {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    BaseAppWidgetProvider.launchAppOnEnable = false
                }
            } else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }
        return SplashConfig.getInstance()
    }

    /**
     * The base resume work runs first.
     */
    override fun onResumeTask() {
        super.onResumeTask()

        // With splash disabled, a task is added to pendingResumeTasks for onAppSettingsChanged to
        // run later.
        if (!FeatureFlags.isSplashEnabled()) {
            pendingResumeTasks.add(Runnable {
            })
        }
    }

    override fun onPauseTask()
    {
        // With splash enabled, battery monitoring, the wallpaper ball and the token check start at
        // once. Ad SDK setup waits one second on the main thread, after the wallpaper flags are
        // restored.
        if (FeatureFlags.isSplashEnabled()) {
            // The lambda gives the monitor the current wall-clock time each time it is asked. The
            // debug flag comes from AppEnv.
            BatteryMonitor.getInstance().start(AppContext.getApplication(), { System.currentTimeMillis() }, AppEnv.isDebug())
            WallpaperBallController.getInstance().scheduleBallCreate()
            AppTokenGate.instance.startCheck()

            AdThreadUtils.runOnMainDelayed({
                WallpaperFlags.restore()
                initAdSdkIfEnabled()
            }, 1000L)
        }else
        {
            // With splash disabled, only the token check is kept, and it runs when onSplashDismiss
            // drains pendingStartTasks.
            pendingStartTasks.add(Runnable {
                AppTokenGate.instance.startCheck()
            })
        }

    }

    override fun onSplashReady(activity: Activity?) {
        // Each splash resets the wallpaper-permission marker and records the resume time for open
        // tracking.
        permissionChecked = false
        AppOpenTracker2.getInstance().markResumeTime()
    }

    override fun onSplashPostTask(activity: Activity?, config: AdConfig?, callback: IMainBusinessService.Callback?) {
        // Full-feature mode builds the fragment from the ad config. Without a config, the method
        // returns having done nothing, so callback is not invoked. Other modes fall back to the
        // stored page URL.
        if (FeatureFlags.isFullFeatureMode()) {
            if (config != null) {
                    LaunchStatTracker.setHomePage(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                    // In debug builds, a URL set through the debug editor overwrites
                    // config.pageUrl on the caller's config object. This happens only if the URL
                    // is non-empty and has the expected prefix; otherwise the configured URL is
                    // kept.
                    if (AppEnv.isDebug()) {
                        // 调试时可替换页面地址
                        val debugUrl: String = InformationEdit.getWebUrl()
                        if (debugUrl.isNotEmpty() && debugUrl.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                            config.pageUrl = debugUrl
                        }
                    }
                    val url: String = config.pageUrl
                    // URLs with the prefix go to a fixed route as a string extra, together with a
                    // false flag and the web interface class name. Any other URL is parsed as a
                    // route URI itself. The cast throws if navigation yields null or anything that
                    // is not a LayoutBaseFragment.
                    val fragment = if (url.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                        ARouter.getInstance()
                            .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), url)
                            .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                            .withString(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                StepWebInterface::class.java.canonicalName
                            ).navigation() as LayoutBaseFragment
                    } else {
                        ARouter.getInstance().build(Uri.parse(url))
                            .withString(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                StepWebInterface::class.java.canonicalName
                            )
                            .navigation() as LayoutBaseFragment
                    }
                    callback?.onFragment(fragment)
                    // Shortcut removal and ad SDK setup run on the background executor after the
                    // fragment has been handed to the callback, so they do not hold up the home
                    // page.
                    AdThreadUtils.runOnExecutor {
                        ShortcutCleaner.getInstance().removeAllShortcuts()
                        initAdSdkIfEnabled()
                    }
                return
            }
        } else {
            openWebOrRouteFragment(callback)
        }
    }

    override fun onSplashTimeout() {
        super.onSplashTimeout()
    }

    /**
     * Going to the background clears launch and widget statistics, so the next launch is counted
     * from scratch.
     */
    override fun onBackgroundTask() {
        LaunchStatTracker.reset()
        WidgetEventTracker.reset()
    }

    override fun getDebugModel(): DebugModel {
        val debugModel: DebugModel = InformationEdit.buildDebugModel()
        return debugModel
    }

    /**
     * Reports the permission as not granted, whatever the real state.
     */
    override fun isPermissionGranted(): Boolean {
        return false
    }

    /**
     * Runs the session check for the splash activity, then marks the main page as not alive and
     * destroyed. These are the reverse of the values set in onActivityCreated.
     */
    override fun onSplashDestroy(activity: Activity) {
        super.onSplashDestroy(activity)
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        checkActivityOnStart(activity)
        MainPageState.setMainPageAlive(false)
        MainPageState.setMainPageDestroyed(true)
    }

    override fun onSplashIntent(activity: Activity?, intent: Intent?) {}
    override fun onSplashConfig(obj: JSONObject?) {}
    /**
     * Reports splash as disabled. The neighbouring splash getters likewise return fixed values.
     */
    override fun isSplashEnabled(): Boolean {
        return false
    }

    override fun getSplashTag(): String {
        return ""
    }

    override fun getSplashSettings(): Boolean {
        return false
    }

    /**
     * 非完整模式下返回权限回调，完整模式返回null
     */
    override fun getPermissionCallback(): ResultCallback<Boolean>? {
        // Full-feature mode gets no callback. Other modes get one cached instance that ignores the
        // result.
        if (FeatureFlags.isFullFeatureMode()) {
            return null
        }
        if (permissionCallbackCache == null) {
            permissionCallbackCache = PermissionResultCallback()
        }
        return permissionCallbackCache
    }

    override fun getSplashDialog(config: AdConfig?): LayoutBaseFragment? {
        return null
    }

    override fun setSplashTimeout(isSplashTimeout: Boolean) {}
    override fun isSplashEmpty(): Boolean {
        return true
    }

    override fun isSplashReady(): Boolean {
        return true
    }

    override fun isSplashAllowed(): Boolean {
        return true
    }

    override fun isSplashLoaded(): Boolean {
        return false
    }

    override fun getSplashOverride(): Boolean? {
        return null
    }

    override fun getPermissionOverride(): Boolean? {
        return null
    }

    override fun getPageNameTag(): String {
        return BusinessInfo.getPageNameTag()
    }

    override fun isFeatureEnabled(): Boolean {
        // Returns the shortcut activity's static flag as it is. onAttachActivity resets that flag
        // to false.
        val splashTimeout = ShortcutPolytechnicActivity.isNoNeedSplashScreenA2
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + splashTimeout
        return splashTimeout
    }

    override fun onSplashDebug(isSplashDebug: Int, afterSplash: Int, splashStartTime: Intent?) {}

    override fun onDestroyTask(activity: Activity?) {
        // Posted as sticky, so a subscriber that registers after this call still receives the
        // latest SplashEvent.
        EventBus.getDefault().postSticky(SplashEvent())
    }

    override fun onBusinessEvent(obj: JSONObject?) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + obj?.toString()
        // Records the current entry for open tracking each time a business event arrives.
        AppOpenTracker2.getInstance().trackCurrentEntry()
    }

    override fun onAppSettingsChanged(settings: String) {
        // After the base handling, stores the privacy-agreement time, starts battery monitoring,
        // then runs and clears the tasks queued by onResumeTask.
        super.onAppSettingsChanged(settings)
        LaunchStatTracker.setAgreePrivacyTime(System.currentTimeMillis())
        BatteryMonitor.getInstance().start(AppContext.getApplication(), { System.currentTimeMillis() }, AppEnv.isDebug())
        if (pendingResumeTasks.isNotEmpty()) {
            pendingResumeTasks.forEach {
                it.run()
            }
            pendingResumeTasks.clear()
        }
    }

    override fun onSplashCreate(activity: Activity?, bundle: Bundle?) {}

    override fun onSceneConfig(obj: JSONObject?) {
        super.onSceneConfig(obj)
        // Permission statistics are cleared before the pop event is reported.
        LaunchStatTracker.clearPermissionValue()
        LaunchStatTracker.trackPopEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onPermissionTrack(obj: JSONObject?) {
        super.onPermissionTrack(obj)
        LaunchStatTracker.trackPopEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onEntryTask(obj: JSONObject?) {
        // Returns without changes when obj is null or lacks the nested parameters object. Every
        // field below is read with an empty-string default, so an absent key overwrites the
        // previous value with an empty string.
        val params = obj?.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: return
        UserGroupTestManager.getInstance().setLocaleTag(params.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
        UserGroupTestManager.getInstance().setRootFlag(params.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
        UserGroupTestManager.getInstance().setSecureFlag(params.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
        UserGroupTestManager.getInstance().setGpuInfo(params.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
        UserGroupTestManager.getInstance().setOneKeyValue(params.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
        UserGroupTestManager.getInstance().setAppFlavor(params.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
        UserGroupTestManager.getInstance().setAccountKey(params.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
        UserGroupTestManager.getInstance().setMiuiValue(params.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
        UserGroupTestManager.getInstance().setSysProperty(params.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
        UserGroupTestManager.getInstance().setSdkTag(params.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
        UserGroupTestManager.getInstance().setWifiName(params.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
        UserGroupTestManager.getInstance().setSerialNumber(params.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
        UserGroupTestManager.getInstance().setBuildBrand(params.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
        UserGroupTestManager.getInstance().setAppBootId(params.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
        UserGroupTestManager.getInstance().setEmuiVersionValue(params.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
        UserGroupTestManager.getInstance().setGameLabel(params.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
        UserGroupTestManager.getInstance().setHardwareName(params.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
        UserGroupTestManager.getInstance().setSerialValue(params.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
        UserGroupTestManager.getInstance().setOsName(params.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
        UserGroupTestManager.getInstance().setRamInfo(params.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
        UserGroupTestManager.getInstance().setMacAddress(params.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
        UserGroupTestManager.getInstance().setScreenInfo(params.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
        UserGroupTestManager.getInstance().setDeviceModel(params.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
        UserGroupTestManager.getInstance().setNetworkType(params.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
        UserGroupTestManager.getInstance().setChannelName(params.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
        UserGroupTestManager.getInstance().setUserAgent(params.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""))
        // This second nested object is optional; when it is absent, these values are left as they
        // were. optString without a default also yields an empty string for a missing key.
        val payload = params.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (payload != null) {
            UserGroupTestManager.getInstance().setGroupCode(payload.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            UserGroupTestManager.getInstance().setFlymeVersion(payload.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            UserGroupTestManager.getInstance().setFlymeVersionValue(payload.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            UserGroupTestManager.getInstance().setOsNameValue(payload.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            UserGroupTestManager.getInstance().setDeviceBrand(payload.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            UserGroupTestManager.getInstance().setImeiCode(payload.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            UserGroupTestManager.getInstance().setCpuInfo(payload.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            UserGroupTestManager.getInstance().setRomVersion(payload.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            UserGroupTestManager.getInstance().setMiuiVersion(payload.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        }
    }

    override fun onSplashFinishedTask() {
        super.onSplashFinishedTask()
    }

    override fun onMainPageShow() {
        super.onMainPageShow()
    }

    override fun onMainPageHide() {
        super.onMainPageHide()
    }

    override fun onTrackEvent(obj: JSONObject?) {
        super.onTrackEvent(obj)
        LaunchStatTracker.trackPopEvent(StringDecoder.decode(byteArrayOf(),
            byteArrayOf()))
    }

    override fun init(context: Context?) {}

    override fun onSplashActivityCreate(activity: Activity) {
        // Attaches the helper and hides the status bar for the splash. onAttachActivity later
        // shows the status bar again and makes it transparent.
        SplashActivityHelper.attach(activity)
        BarUtils.setStatusBarVisibility(activity, false)
        // Launch-source tracking is skipped on first launch. onShowSplashPermission reports first
        // launches instead.
        if (!FeatureFlags.isFirstLaunch()) {
            if (UserGroupTestManager.getInstance().hasRootMarker()) {
                // A widget-enable launch is consumed and returns early, so no desktop launch is
                // reported for it.
                if (BaseAppWidgetProvider.launchAppOnEnable) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    BaseAppWidgetProvider.launchAppOnEnable = false
                    return
                }
                if (DesktopLaunchTracker.isLaunchFromDesktop()) {
                    LaunchStatTracker.setLaunchByBallView(true)
                    DesktopLaunchTracker.trackAppLaunch(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                } else {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
            } else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }
    }

    override fun onSplashAdReady() {
        super.onSplashAdReady()
        // Session events are tracked each time the splash ad becomes ready, after the base
        // handling.
        AppOpenTracker2.getInstance().trackSessionEvents()
    }

    override fun onAdPlacement(preloaded: Boolean, success: Boolean) {
        super.onAdPlacement(preloaded, success)
    }

    override fun onSplashAdClosed() {
        // Closing the splash ad calls ExitHandler.exit instead of the base behaviour.
        ExitHandler.exit()
    }

    override fun getFeatureSwitchProvider(): AdStrategyProvider? {
        // The event-report listener singleton serves as the strategy provider.
        return EventReportListener.getInstance()
    }

    override fun getDeviceTypeName(): String {
        return BusinessInfo.getDeviceTypeName()
    }

    override fun getDeviceSerial(): String {
        return BusinessInfo.getDeviceSerial()
    }

    /**
     * onDone is signalled before the must-check activity is launched. The later outcome arrives
     * through MustPermissionCallback as onAllGranted or onDenied.
     */
    override fun onPermissionResult(callback: OverlayDialog?) {
        callback?.onDone()
        MustCheckPermissionActivity.checkPermission(MustPermissionCallback(callback))
    }

    override fun onDeviceInfo(activity: Activity?) {
        // Refreshes wallpaper settings each time device info is requested. The activity argument
        // is not used.
        WallpaperSettings.refresh()
    }

    override fun onShowSplashPermission(activity: Activity, runnable: Runnable) {
        // Resets the splash-hook gate at the start of each permission flow.
        splashHookPending = false
        // First launches are reported here because onSplashActivityCreate skips its tracking on
        // first launch.
        if (FeatureFlags.isFirstLaunch()) {
            //如果是首次进入需要单独上报一下
            if (UserGroupTestManager.getInstance().hasDeviceBrand()) {
                if (DesktopLaunchTracker.isLaunchFromDesktop()) {
                    LaunchStatTracker.setLaunchByBallView(true)
                    DesktopLaunchTracker.trackAppLaunch(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                } else {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
            } else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }
        // The runnable is wrapped so that it runs once the flow reports a result, whether true or
        // false.
        checkPermissionFlow(activity, RunnableResultCallback(runnable))
    }

    /**
     * 启动时的权限流程，不需要时直接回调false
     */
    private fun checkPermissionFlow(activity: Activity, callback: ResultCallback<Boolean>?) {
        // Set before any branching, so shouldSkipSplash holds off the splash while dialogs are up.
        // Each finishing branch here and in the wallpaper steps clears the flag before calling
        // back.
        permissionFlowRunning = true
        // For example, outside full-feature mode the guide is disabled, so the flow clears the
        // flag and ends at once with false.
        if (isWallpaperGuideEnabled()) {
            if (!isWallpaperPermissionNeeded()) {
                permissionFlowRunning = false
                callback?.onResult(false)
                return
            }
            // Each of the three outcomes leads to the same wallpaper step, so the must-check
            // result does not change what follows. onDone does nothing here.
            ComponentManager.getInstance().getMainService().onPermissionResult(object : OverlayDialog {
                override fun onDenied() {
                    setWallPagerByRequestPermissionInAppStart(activity, callback)
                }

                override fun onSkip() {
                    setWallPagerByRequestPermissionInAppStart(activity, callback)
                }

                override fun onAllGranted() {
                    setWallPagerByRequestPermissionInAppStart(activity, callback)
                }

                override fun onDone() {}
            })
        } else {
            permissionFlowRunning = false
            callback?.onResult(false)
        }
    }

    private fun isWallpaperGuideEnabled(): Boolean {
        // All three must hold: full-feature mode, first launch, and a test-group marker for the
        // user.
        return FeatureFlags.isFullFeatureMode() && FeatureFlags.isFirstLaunch()
                && UserGroupTestManager.getInstance().hasTestGroup()
    }

    private fun isWallpaperPermissionNeeded(): Boolean {
        // Needed only when the wallpaper has not been skipped, is not already active, and was not
        // rejected before. For example, an active wallpaper returns false even if it was never
        // skipped.
        if (!WallpaperPermissionHelper.isWallpaperSkipped()) {
            val application: Application = AppContext.getApplication()
            if (!WallpaperPermissionHelper.isWallpaperActive(application) && !WallpaperSettings.isWallpaperRejected()) {
                return true
            }
        }
        return false
    }

    private fun setWallPagerByRequestPermissionInAppStart(activity: Activity, callback: ResultCallback<Boolean>?) {
        // A serial-number marker forces the request even where setting a wallpaper is reported as
        // unavailable. Without the marker, such devices end the flow with false.
        val forceRequest = UserGroupTestManager.getInstance().hasSerialNumber()
        if (!forceRequest && !WallpaperPermissionHelper.canSetWallpaper(activity)) {
            permissionFlowRunning = false
            callback?.onResult(false)
            return
        }
        // Prepares the wallpaper service before the permission page is opened.
        ComponentManager.getInstance().getWallpaperService().prepare(activity)
        // These branches only decide whether a desktop launch is reported. Both lead to the same
        // request below.
        if (UserGroupTestManager.getInstance().hasSysProperty()) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            if (UserGroupTestManager.getInstance().hasCpuInfo()) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                if (DesktopLaunchTracker.isLaunchFromDesktop()) {
                    LaunchStatTracker.setLaunchByBallView(true)
                    DesktopLaunchTracker.trackAppLaunch(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        } else {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            if (DesktopLaunchTracker.isLaunchFromDesktop()) {
                LaunchStatTracker.setLaunchByBallView(true)
                DesktopLaunchTracker.trackAppLaunch(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
        // From here the request is committed. Statistics record that a desktop wallpaper is needed
        // and whether overlay permission is still missing.
        permissionChecked = true
        LaunchStatTracker.setNeedSettingDesktopPaper(true)
        LaunchStatTracker.setDrawOverlaysPermission(WallpaperPermissionHelper.needOverlayPermission() && !Settings.canDrawOverlays(AppContext.getApplication()))
        // Only onReject and onAllow finish the flow; the other callbacks only record dialog and
        // settings statistics. Both finishing branches report true, so the boolean does not tell
        // allow from reject.
        WallPagerCheckPermissionActivity.checkPermission(object : WallPagerCheckPermissionActivity.Callback {
            override fun onReject() {
                // Rejecting records the wallpaper as disallowed and clears the pending-request
                // marker in both stores.
                permissionFlowRunning = false
                WallpaperFlags.setWallpaperAllowed(false)
                WallpaperSettings.setWallpaperAllowed(false)
                WallpaperFlags.setRequestPending(false)
                WallpaperSettings.setRequestPending(false)
                callback?.onResult(true)
            }

            override fun onDialogClick() {
                val popTracker = PopEventTracker.getInstance()
                val builder = PopEvent.Builder()
                builder.name = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                popTracker.trackClick(PopEvent.create(builder))
            }

            override fun onGoSettings() {
                SensorHelper.setGoSettings(true)
                PermissionStat.trackGoSettings()
            }

            override fun onDialogShow() {
                val popTracker = PopEventTracker.getInstance()
                val builder = PopEvent.Builder()
                builder.name = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                popTracker.trackShow(PopEvent.create(builder))
            }

            // Allowing marks the wallpaper as allowed in both stores, then chains the overlay
            // check. Granted and rejected overlay outcomes both end the flow with true.
            override fun onAllow() {
                WallpaperFlags.setWallpaperAllowed(true)
                WallpaperSettings.setWallpaperAllowed(true)
                checkCanDrawOverlays({
                    permissionFlowRunning = false
                    callback?.onResult(true)
                }, {
                    permissionFlowRunning = false
                    callback?.onResult(true)
                })
            }
        })
    }

    /**
     * 需要悬浮窗权限且未授权时弹出引导弹窗
     */
    private fun checkCanDrawOverlays(onGranted: () -> Unit, onRejected: () -> Unit) {
        // When overlay permission is not required or is already granted, onGranted runs at once.
        // When a dialog is needed but there is no top activity, nothing is shown and neither
        // callback runs, so permissionFlowRunning stays set.
        if (WallpaperPermissionHelper.needOverlayPermission()) {
            if (!Settings.canDrawOverlays(AppContext.getApplication())) {
                val topActivity = ActivityUtils.getTopActivity()
                if (topActivity != null) {
                    val dialog = OverlayPermissionDialog(topActivity)
                    // Confirm reports the click, closes the dialog and opens the permission
                    // activity. A grant records the permission value and refreshes the ball
                    // surface; a refusal moves on to the retry dialog.
                    dialog.setOnConfirmListener {
                        LaunchStatTracker.trackPopButton(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        PermissionStat.trackOverlayDialogClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        val popTracker = PopEventTracker.getInstance()
                        val builder = PopEvent.Builder()
                        builder.name = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        popTracker.trackClick(PopEvent.create(builder))
                        dialog.dismiss()
                        CanDrawOverlaysPermissionActivity.checkPermission(object : CanDrawOverlaysPermissionActivity.Callback {
                            override fun onAllow() {
                                LaunchStatTracker.setPermissionValue(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                WallpaperBallController.getInstance().refreshSurface()
                                onGranted()
                            }

                            override fun onReject() {
                                checkCanDrawOverlaysAgain({ onGranted() }, { onRejected() })
                            }
                        })
                    }
                    // Cancel and close are handled alike: each reports its click, dismisses the
                    // dialog and ends with onRejected.
                    dialog.setOnCancelListener {
                        LaunchStatTracker.trackPopButton(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        PermissionStat.trackOverlayDialogClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        val popTracker = PopEventTracker.getInstance()
                        val builder = PopEvent.Builder()
                        builder.name = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        popTracker.trackClick(PopEvent.create(builder))
                        dialog.dismiss()
                        onRejected()
                    }
                    dialog.setOnCloseListener {
                        LaunchStatTracker.trackPopButton(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        PermissionStat.trackOverlayDialogClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        val popTracker = PopEventTracker.getInstance()
                        val builder = PopEvent.Builder()
                        builder.name = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        popTracker.trackClick(PopEvent.create(builder))
                        dialog.dismiss()
                        onRejected()
                    }
                    // Show statistics are recorded just before the dialog appears.
                    LaunchStatTracker.trackPopEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    PermissionStat.trackOverlayDialogShow()
                    val popTracker = PopEventTracker.getInstance()
                    val builder = PopEvent.Builder()
                    builder.name = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    popTracker.trackShow(PopEvent.create(builder))
                    dialog.show()
                }
            } else {
                onGranted()
            }
        } else {
            onGranted()
        }
    }

    /**
     * 首次拒绝悬浮窗权限后的再次引导
     */
    private fun checkCanDrawOverlaysAgain(onGranted: () -> Unit, onRejected: () -> Unit) {
        // Same structure as checkCanDrawOverlays, but with the retry dialog. Here the permission
        // activity's result is passed straight through, without recording the permission value or
        // refreshing the ball surface, and no further retry follows.
        if (WallpaperPermissionHelper.needOverlayPermission()) {
            if (!Settings.canDrawOverlays(AppContext.getApplication())) {
                val topActivity = ActivityUtils.getTopActivity()
                if (topActivity != null) {
                    val dialog = OverlayRetryDialog(topActivity)
                    dialog.setOnConfirmListener {
                        LaunchStatTracker.trackPopButton(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        PermissionStat.trackRetryDialogClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        val popTracker = PopEventTracker.getInstance()
                        val builder = PopEvent.Builder()
                        builder.name = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        popTracker.trackClick(PopEvent.create(builder))
                        dialog.dismiss()
                        CanDrawOverlaysPermissionActivity.checkPermission(object : CanDrawOverlaysPermissionActivity.Callback {
                            override fun onAllow() {
                                onGranted()
                            }

                            override fun onReject() {
                                onRejected()
                            }
                        })
                    }
                    // Cancel and close both reject after recording their click.
                    dialog.setOnCancelListener {
                        LaunchStatTracker.trackPopButton(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        PermissionStat.trackRetryDialogClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        val popTracker = PopEventTracker.getInstance()
                        val builder = PopEvent.Builder()
                        builder.name = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        popTracker.trackClick(PopEvent.create(builder))
                        dialog.dismiss()
                        onRejected()
                    }
                    dialog.setOnCloseListener {
                        LaunchStatTracker.trackPopButton(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        PermissionStat.trackRetryDialogClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        val popTracker = PopEventTracker.getInstance()
                        val builder = PopEvent.Builder()
                        builder.name = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        popTracker.trackClick(PopEvent.create(builder))
                        dialog.dismiss()
                        onRejected()
                    }
                    LaunchStatTracker.trackPopEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    PermissionStat.trackRetryDialogShow()
                    val popTracker = PopEventTracker.getInstance()
                    val builder = PopEvent.Builder()
                    builder.name = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    popTracker.trackShow(PopEvent.create(builder))
                    dialog.show()
                }
            } else {
                onGranted()
            }
        } else {
            onGranted()
        }
    }

    private fun initAdSdkIfEnabled() {
        // Does nothing unless the user group enables the ad SDK. Preload runs only if the SDK
        // reports ready right after init.
        if (UserGroupTestManager.getInstance().isAdSdkEnabled()) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            AdSdkInitializer.getInstance().init()
            if (AdSdkInitializer.getInstance().isReady()) {
                AdSdkInitializer.getInstance().preload()
            }
        }
    }

    private fun openWebOrRouteFragment(callback: IMainBusinessService.Callback?) {
        // The stored page URL falls back to routePath when no value is saved.
        val prefs: PrefsHelper = PrefsHelper.getInstance(AppContext.getApplication())
        val url: String = prefs.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), routePath)
        LaunchStatTracker.setHomePage(StringDecoder.decode(byteArrayOf(), byteArrayOf()), url)
        // Uses the same two routing branches as onSplashPostTask, here for modes other than
        // full-feature. The cast throws if navigation does not return a LayoutBaseFragment.
        val fragment = if (url.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            ARouter.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), url)
                .withString(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StepWebInterface::class.java.canonicalName
                )
                .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                .navigation() as LayoutBaseFragment
        } else {
            ARouter.getInstance().build(Uri.parse(url))
                .withString(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StepWebInterface::class.java.canonicalName
                )
                .navigation() as LayoutBaseFragment
        }
        callback?.onFragment(fragment)
    }

    /**
     * Records a permission-setting value only when the wallpaper is active. The value chosen
     * depends on whether overlay permission is required.
     */
    private fun trackWallpaperState() {
        val application: Application = AppContext.getApplication()
        if (WallpaperPermissionHelper.isWallpaperActive(application)) {
            if (WallpaperPermissionHelper.needOverlayPermission()) {
                LaunchStatTracker.setPermissionSettingValue(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            } else {
                LaunchStatTracker.setPermissionSettingValue(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }

    private fun registerSettingsListener() {
        // onActivityCreated calls this each time, and each call constructs and adds a new listener
        // instance.
        SettingsManager.getInstance().addListener(SettingsListener())
    }

    /**
     * 壁纸页与权限页之外的页面启动时通知会话统计
     */
    private fun checkActivityOnStart(activity: Activity) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + activity
        // Wallpaper pages and the two permission activities return early, so only other activities
        // trigger the resume-session check.
        if (ComponentManager.getInstance().getWallpaperService().isWallpaperActivity(activity)) {
            return
        }
        if (activity is WallPagerCheckPermissionActivity) {
            return
        }
        if (activity is CanDrawOverlaysPermissionActivity) {
            return
        }
        AppOpenTracker2.getInstance().checkResumeSession()
    }

    override fun onSplashHookResult(settings: Int, class2: Int, requestCode: Intent?) {}
    override fun onSplashSkip(activity: Activity?, runnable: Runnable?, runnable2: Runnable?) {}

    override fun shouldHookSplash(callback1: HashSet<CanvasOverlay>?, callback2: HashSet<ActionCallback>?): Boolean {
        // Returns false while splashHookPending is false. Otherwise it stores an empty pending
        // callback and returns true.
        if (!splashHookPending) {
            return false
        }
        pendingSplashCallback = {}
        return true
    }

    override fun onSplashDismiss(result: SplashResult?) {
        // Runs deferred start tasks, such as the token check queued by onPauseTask, then empties
        // the list. The result argument is ignored.
        if (pendingStartTasks.isNotEmpty()) {
            pendingStartTasks.forEach {
                it.run()
            }
            pendingStartTasks.clear()
        }
    }

    override fun getSplashVisibility(bundle: String?): Boolean {
        return false
    }

    override fun onAttachActivity(activity: Activity) {
        // Shows the status bar that the splash hid, and resets the shortcut splash flag and the
        // launch statistics for the newly attached activity.
        BarUtils.setStatusBarVisibility(activity, true)
        BarUtils.transparentStatusBar(activity)
        ShortcutPolytechnicActivity.isNoNeedSplashScreenA2 = false
        LaunchStatTracker.clearPermissionValue()
        LaunchStatTracker.reset()
    }

    override fun getRoutePath(): String {
        return BusinessInfo.getRoutePath()
    }

    /**
     * 权限流程执行中或存在通知栏、桌面组件、快捷方式、红包页面时跳过开屏
     */
    override fun shouldSkipSplash(activity: Activity): Boolean {
        // A running permission flow takes precedence over every other check.
        if (permissionFlowRunning) {
            return true
        }
        // Scans every live activity, and any match returns true. The shortcut activity counts only
        // when it does not need the ad page. A null canonical name becomes an empty string, which
        // never equals the named classes' canonical names, so anonymous or local activities never
        // match.
        val activityList = ActivityUtils.getActivityList()
        if (activityList != null) {
            for (item in activityList) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + item.javaClass.canonicalName
                val canonicalName = item.javaClass.canonicalName ?: ""
                if ((NotificationPolytechnicActivity::class.java.canonicalName ?: "") == canonicalName) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    return true
                }
                if ((WidgetPolytechnicActivity::class.java.canonicalName ?: "") == canonicalName) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    return true
                }
                if ((ShortcutPolytechnicActivity::class.java.canonicalName ?: "") == canonicalName && !ShortcutPolytechnicActivity.isNeedLaunchAdPage) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    return true
                }
                if ((RedPocketReceivedActivity::class.java.canonicalName ?: "") == canonicalName) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    return true
                }
            }
        }
        // No blocking activity was found, so the splash may show.
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        return false
    }

    override fun onSensorPrefsChanged(obj: JSONObject?) {
        super.onSensorPrefsChanged(obj)
        // Sensor data is forwarded after the base handling.
        SensorHelper.onSensorData(obj)
    }

    override fun onActivityCreated(activity: Activity) {
        super.onActivityCreated(activity)
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Registers a settings listener and marks the main page as created and alive, the reverse
        // of what onSplashDestroy sets.
        registerSettingsListener()
        MainPageState.onCreate()
        MainPageState.setMainPageAlive(true)
        MainPageState.setMainPageDestroyed(false)
        // The show-on-launch flag is consumed once: the first creation after it is set clears it.
        if (MainPageState.isShowOnLaunch()) {
            MainPageState.setShowOnLaunch(false)
        }
    }

    /**
     * Returned by getPermissionCallback. It discards the result.
     */
    private class PermissionResultCallback : ResultCallback<Boolean> {

        override fun onResult(result: Boolean) {}

    }

    /**
     * Adapts a plain Runnable to ResultCallback. The runnable runs on every result, and the
     * boolean is dropped.
     */
    private class RunnableResultCallback(
        private val runnable: Runnable
    ) : ResultCallback<Boolean> {

        override fun onResult(result: Boolean) {
            runnable.run()
        }

    }

    /**
     * Maps the must-check activity's outcome onto the OverlayDialog: allow becomes onAllGranted
     * and reject becomes onDenied, while onSkip is not triggered from here. A null delegate makes
     * both outcomes do nothing.
     */
    private class MustPermissionCallback(
        private val delegate: OverlayDialog?
    ) : MustCheckPermissionActivity.Callback {

        override fun onAllow() {
            delegate?.onAllGranted()
        }

        override fun onReject() {
            delegate?.onDenied()
        }

    }

    /**
     * Listener added by registerSettingsListener. It takes no action when settings change.
     */
    private class SettingsListener : SettingsManager.Listener {

        override fun onSettingsChanged() {}

    }
}
