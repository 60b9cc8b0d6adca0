package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.TimeUtils
import com.syvetor.step.deskcomponent.BaseAppWidgetProvider
import com.syvetor.step.deskcomponent.GzWidgetService
import com.syvetor.step.utils.UserGroupTestManager

/**
 * Widget 固定管理器
 * 负责处理 Widget 固定请求、刷新调度等功能
 */
object WidgetPinner {
    @JvmField
    val pinAction = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val scheduledPinAction = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    // 上次 scheduledPinAction 固定请求时间，用于节流
    private var lastRequestTime = -1L

        get() {
            if (field == -1L) {
                field = ClockUtil.getLong60()
            }
            return field
        }

    private const val retryWindowMs = 60000L

    // 延迟重试任务
    private val retryTask = Runnable {
        if (DebugSettings.isEnabled()) {
            WidgetPinner.pinWidgetNow(scheduledPinAction)
        }
    }

    // 上次请求固定 Widget 的时间（elapsedRealtime），用于 2 秒内节流
    var lastPinRequestTime: Long = 0

    // 刷新 Widget 相关
    private const val pinThrottleMs = 60000L
    private var lastPinAttemptTime = -1L

        get() {
            if (field == -1L) {
                field = ClockUtil.getLong61()
            }
            return field
        }

    // 延迟刷新任务
    private val refreshTask = Runnable {
        if (!DebugSettings.isEnabled()) {
            WidgetPinner.startWidgetService()
        }
    }

    /**
     * 记录 Widget 固定请求时间
     */
    private fun markLastRequestTime() {
        lastRequestTime = System.currentTimeMillis()
        ClockUtil.putLong60(lastRequestTime)
    }

    /**
     * 记录 Widget 刷新请求时间
     */
    private fun markLastPinAttemptTime() {
        lastPinAttemptTime = System.currentTimeMillis()
        ClockUtil.putLong61(lastPinAttemptTime)
    }

    /**
     * 检查并立即固定 Widget
     * 执行固定 Widget 的核心逻辑
     */
    fun pinWidgetWithDelay(
        sourceScene: String // 来源场景标识
    ) {
        if (!UserSettings.getInstance().isRestricted) {
            return
        }

        if (UserGroupTestManager.getInstance().hasRootFlag()) {
            WidgetPinner.pinWidgetWithThrottle(sourceScene)
        } else {
            WidgetPinner.pinWidgetNow(sourceScene)
        }

        // 延迟 1 秒后更新 Widget 固定状态
        AdThreadUtils.runOnMainDelayed(Runnable {
            WidgetPinner.reportPinState()
        }, 1000L)
    }

    /**
     * 启用节流逻辑的 Widget 固定
     * 在时间窗口内重复请求会被延迟
     */
    private fun pinWidgetWithThrottle(
        sourceScene: String // 来源场景标识
    ) {
        if (scheduledPinAction == sourceScene) {
            val currentTime = System.currentTimeMillis()
            val elapsed = currentTime - lastRequestTime

            // 检查是否在时间窗口内
            if (lastRequestTime > 0 && elapsed < retryWindowMs) {
                val lastRequestStr =
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + TimeUtils.millis2String(
                        lastRequestTime
                    ) + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + TimeUtils.millis2String(
                        currentTime
                    ) + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + elapsed + StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                // 延迟执行，取消之前的重试任务
                AdThreadUtils.cancelOnMain(retryTask)
                val delay = retryWindowMs - elapsed
                AdThreadUtils.runOnMainDelayed(retryTask, delay)
            } else {
                WidgetPinner.pinWidgetNow(sourceScene)
            }
        } else {
            WidgetPinner.pinWidgetNow(sourceScene)
        }
    }

    /**
     * 立即固定 Widget
     * 根据用户分组选择固定多个槽位或只固定类型 1
     */
    private fun pinWidgetNow(sourceScene: String) {
        if (UserGroupTestManager.getInstance().hasAnyRootOrUserAgent()) {
            // 按顺序固定第一个未固定的槽位
            WidgetPinner.tryPinWidgetSlots(sourceScene)
        } else {
            WidgetPinner.pinWidget(
                AppUtils2.getApplication(),
                1,
                sourceScene
            )
        }
    }

    /**
     * 延迟任务的执行体
     */
    private fun runDelayedPin(sourceScene: String) {
        WidgetPinner.pinWidgetWithDelay(sourceScene)
    }

    /**
     * 固定 Widget 的核心实现
     * 执行实际的 Widget 固定操作
     */
    fun pinWidget(context: Context, appWidgetType: Int, pinType: String) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }

        // 获取 Widget 组件名称
        val widgetName =
            BaseAppWidgetProvider.getCachedComponentName(context, appWidgetType) ?: return

        // 检查是否在节流窗口内
        if (lastPinRequestTime > 0 &&
            SystemClock.elapsedRealtime() - lastPinRequestTime < 2000
        ) {
            return
        }

        try {
            // 请求固定 Widget
            val manager = AppWidgetManager.getInstance(context)
            manager?.requestPinAppWidget(widgetName, null, null)
        } catch (e: Exception) {
            // 忽略异常
        }

        // 追踪 Widget 固定事件
        WidgetEventTracker.trackSceneEnter(pinType, appWidgetType)
        lastPinRequestTime = SystemClock.elapsedRealtime()

        // 记录固定时间
        if (WidgetPinner.pinAction == pinType) {
            WidgetPinner.markLastPinAttemptTime()
            val attemptTimeStr = StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                    TimeUtils.millis2String(lastPinAttemptTime)
        } else if (WidgetPinner.scheduledPinAction == pinType) {
            WidgetPinner.markLastRequestTime()
            val requestTimeStr = StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                    TimeUtils.millis2String(lastRequestTime)
        }

        if (WidgetPinner.canPinWidget()) {
            AdThreadUtils.runOnMainDelayed(Runnable {
                WidgetPinner.requestPinWithComponent(appWidgetType, widgetName)
            }, 500L)
        }
    }

    /**
     * 检查是否满足补充固定的条件
     */
    private fun canPinWidget(): Boolean {
        if (!UserSettings.getInstance().isRestricted) {
            return false
        }

        if (!UserSettings.getInstance().isHighValueUser) {
            return false
        }

        if (!UserGroupTestManager.getInstance().hasOsName()) {
            return false
        }

        return DebugFlags2.isEnabled()
    }

    /**
     * 尝试固定 Widget 到槽位
     * 按优先级尝试固定，避免重复固定
     */
    private fun tryPinWidgetSlots(sourceScene: String) {
        val context = AppUtils2.getApplication()

        if (UserGroupTestManager.getInstance().hasFlymeVersion()) {
            // 优先级: 23 -> 24 -> 21 -> 22
            if (!WidgetPinner.isWidgetPinned(context, 23)) {
                WidgetPinner.pinWidget(
                    context,
                    23,
                    sourceScene
                )
            } else if (!WidgetPinner.isWidgetPinned(
                    context,
                    24
                )
            ) {
                WidgetPinner.pinWidget(
                    context,
                    24,
                    sourceScene
                )
            } else if (!WidgetPinner.isWidgetPinned(
                    context,
                    21
                )
            ) {
                WidgetPinner.pinWidget(
                    context,
                    21,
                    sourceScene
                )
            } else if (!WidgetPinner.isWidgetPinned(
                    context,
                    22
                )
            ) {
                WidgetPinner.pinWidget(
                    context,
                    22,
                    sourceScene
                )
            }
        } else {
            // 优先级: 1 -> 12 -> 11 -> 13
            if (!WidgetPinner.isWidgetPinned(context, 1)) {
                WidgetPinner.pinWidget(
                    context,
                    1,
                    sourceScene
                )
            } else if (!WidgetPinner.isWidgetPinned(
                    context,
                    12
                )
            ) {
                WidgetPinner.pinWidget(
                    context,
                    12,
                    sourceScene
                )
            } else if (!WidgetPinner.isWidgetPinned(
                    context,
                    11
                )
            ) {
                WidgetPinner.pinWidget(
                    context,
                    11,
                    sourceScene
                )
            } else if (!WidgetPinner.isWidgetPinned(
                    context,
                    13
                )
            ) {
                WidgetPinner.pinWidget(
                    context,
                    13,
                    sourceScene
                )
            }
        }
    }

    /**
     * 检查指定 Widget 是否已固定
     */
    fun isWidgetPinned(context: Context, widgetType: Int): Boolean {
        val componentName =
            BaseAppWidgetProvider.getCachedComponentName(context, widgetType) ?: return false
        val appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(componentName)
        return appWidgetIds != null && appWidgetIds.isNotEmpty()
    }

    /**
     * 检查是否有任意 Widget 已固定
     */
    fun hasAnyPinnedWidget(context: Context): Boolean {
        if (UserGroupTestManager.getInstance().hasFlymeVersion()) {
            if (WidgetPinner.isWidgetPinned(
                    context,
                    21
                )
            ) {
                return true
            }
            if (WidgetPinner.isWidgetPinned(
                    context,
                    22
                )
            ) {
                return true
            }
            if (WidgetPinner.isWidgetPinned(
                    context,
                    23
                )
            ) {
                return true
            }
            return WidgetPinner.isWidgetPinned(
                context,
                24
            )
        } else if (UserGroupTestManager.getInstance().hasAnyRootOrUserAgent()) {
            if (WidgetPinner.isWidgetPinned(context, 1)) {
                return true
            }
            if (WidgetPinner.isWidgetPinned(
                    context,
                    11
                )
            ) {
                return true
            }
            if (WidgetPinner.isWidgetPinned(
                    context,
                    12
                )
            ) {
                return true
            }
            return WidgetPinner.isWidgetPinned(
                context,
                13
            )
        } else {
            // 其他用户只检查类型 1
            return WidgetPinner.isWidgetPinned(context, 1)
        }
    }

    /**
     * 检查是否已固定所有支持的 Widget
     */
    fun hasAllPinnedWidgets(context: Context): Boolean {
        if (UserGroupTestManager.getInstance().hasFlymeVersion()) {
            val hasAllFlymeWidgets =
                WidgetPinner.isWidgetPinned(
                    context,
                    21
                ) && WidgetPinner.isWidgetPinned(
                    context,
                    22
                ) && WidgetPinner.isWidgetPinned(
                    context,
                    23
                ) && WidgetPinner.isWidgetPinned(
                    context,
                    24
                )

            if (hasAllFlymeWidgets) {
                return true
            }
        } else if (UserGroupTestManager.getInstance().hasAnyRootOrUserAgent()) {
            val hasAllStandardWidgets =
                WidgetPinner.isWidgetPinned(context, 1) &&
                        WidgetPinner.isWidgetPinned(
                            context,
                            11
                        ) &&
                        WidgetPinner.isWidgetPinned(
                            context,
                            12
                        ) &&
                        WidgetPinner.isWidgetPinned(
                            context,
                            13
                        )

            if (hasAllStandardWidgets) {
                return true
            }
        } else {
            return WidgetPinner.isWidgetPinned(context, 1)
        }
        return false
    }

    /**
     * 记录 Widget 固定结果
     * 满足条件时上报是否有 Widget 已固定
     */
    fun logPinResult() {
        if (UserSettings.getInstance().isLastEventYesterday) {
            if (!ClockUtil.getBoolean9()) {

                val lastEventTimeStr = TimeUtils.millis2String(
                    UserSettings.getInstance().lastEventTime,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )

                val currentTimeStr = TimeUtils.millis2String(
                    System.currentTimeMillis(),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )

                // 上报 Widget 固定状态
                AppStateReporter.reportAppWidgetAdded(
                    WidgetPinner.hasAnyPinnedWidget(
                        AppUtils2.getApplication()
                    )
                )

                ClockUtil.markTrue9()
            }
        }
    }

    /**
     * 报告 Widget 固定状态
     * 上报并保存是否有 Widget 已固定
     */
    private fun reportPinState() {
        val context = AppUtils2.getApplication()
        val hasPinned = WidgetPinner.hasAnyPinnedWidget(context)
        AppStateReporter.setOpenOnce(hasPinned)
        ClockUtil.putBoolean48(hasPinned)
    }

    /**
     * 统计已固定的 Widget 数量
     */
    fun countPinnedWidgets(context: Context): Int {
        var count = 0
        if (UserGroupTestManager.getInstance().hasFlymeVersion()) {
            if (WidgetPinner.isWidgetPinned(
                    context,
                    21
                )
            ) {
                ++count
            }
            if (WidgetPinner.isWidgetPinned(
                    context,
                    22
                )
            ) {
                ++count
            }
            if (WidgetPinner.isWidgetPinned(
                    context,
                    23
                )
            ) {
                ++count
            }
            if (WidgetPinner.isWidgetPinned(
                    context,
                    24
                )
            ) {
                ++count
            }
        } else {
            if (WidgetPinner.isWidgetPinned(context, 1)) {
                ++count
            }
            if (WidgetPinner.isWidgetPinned(
                    context,
                    11
                )
            ) {
                ++count
            }
            if (WidgetPinner.isWidgetPinned(
                    context,
                    12
                )
            ) {
                ++count
            }
            if (WidgetPinner.isWidgetPinned(
                    context,
                    13
                )
            ) {
                ++count
            }
        }
        return count
    }

    /**
     * 检查 Widget 固定功能是否支持
     * Android 8.0+ 支持固定 Widget 功能
     */
    fun isPinSupported(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false
        }
        val manager = AppWidgetManager.getInstance(AppUtils2.getApplication())
        return manager == null || manager.isRequestPinAppWidgetSupported
    }

    /**
     * 检查是否有未固定的 Widget
     */
    fun hasUnpinnedWidgets(): Boolean {
        if (WidgetPinner.isPinSupported()) {
            return !WidgetPinner.hasAllPinnedWidgets(AppUtils2.getApplication())
        }
        return false
    }

    /**
     * 调度延迟的 Widget 固定任务
     * 支持延迟执行固定功能
     */
    fun scheduleWidgetPin(
        sourceScene: String, // 来源场景标识
        delay: Long = 500L // 延迟时间，默认为半秒
    ) {
        // 延迟执行固定任务
        AdThreadUtils.runOnMainDelayed(Runnable {
            WidgetPinner.runDelayedPin(sourceScene)
        }, delay)
    }

    /**
     * 满足条件时上报已固定的 Widget 数量
     */
    fun logStatus() {
        val eventTimeRangeStr = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + TimeUtils.millis2String(
            UserSettings.getInstance().lastEventTime,
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ) + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + TimeUtils.millis2String(
            System.currentTimeMillis(),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )

        if (UserSettings.getInstance().isLastEventToday) {
            AppStateReporter.reportAppWidgetCount(
                countPinnedWidgets(AppUtils2.getApplication())
            )
        }
    }

    /**
     * 调度延迟刷新任务
     */
    fun postRefreshDelayed(delayMs: Long) {
        if (delayMs > 0) {
            AdThreadUtils.cancelOnMain(refreshTask)
            AdThreadUtils.runOnMainDelayed(refreshTask, delayMs)
        } else {
            AdThreadUtils.runOnMain(refreshTask)
        }
    }

    /**
     * 请求刷新 Widget（包括节流逻辑）
     */
    fun refreshWidget() {
        if (UserGroupTestManager.getInstance().hasRootFlag()) {
            val currentTime = System.currentTimeMillis()
            val timeSinceLastAttempt = currentTime - lastPinAttemptTime

            // 检查是否在刷新时间窗口内
            if (lastPinAttemptTime > 0 && timeSinceLastAttempt < pinThrottleMs) {
                val lastAttemptStr =
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + TimeUtils.millis2String(
                        lastPinAttemptTime
                    ) + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + TimeUtils.millis2String(
                        currentTime
                    ) + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + timeSinceLastAttempt + StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                // 延迟执行刷新
                WidgetPinner.postRefreshDelayed(pinThrottleMs - timeSinceLastAttempt)
            } else {
                WidgetPinner.startWidgetService()
            }
        } else {
            WidgetPinner.startWidgetService()
        }
    }

    /**
     * 启动 Widget 服务
     */
    private fun startWidgetService() {
        // 创建 Widget 服务 Intent
        val intent = Intent(
            AppUtils2.getApplication(),
            GzWidgetService::class.java
        )
        intent.putExtra(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            WidgetPinner.pinAction
        )
        intent.putExtra(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            1
        )
        ContextCompat.startForegroundService(AppUtils2.getApplication(), intent)
    }

    /**
     * 取消刷新任务
     */
    fun cancelRefresh() {
        AdThreadUtils.cancelOnMain(refreshTask)
    }

    /**
     * Widget 仍未固定时，通过反射再次请求固定
     */
    private fun requestPinWithComponent(appWidgetType: Int, widgetName: ComponentName) {
        if (!WidgetPinner.isWidgetPinned(AppUtils2.getApplication(), appWidgetType)) {
            try {
                // 通过反射查找目标类与方法
                val targetClass = Class.forName(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
                val targetMethod = targetClass.getMethod(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    Context::class.java,
                    String::class.java,
                    String::class.java
                )

                // 调用静态方法，传入包名与类名
                targetMethod.invoke(
                    null,
                    AppUtils2.getApplication(),
                    widgetName.packageName,
                    widgetName.className
                )
            } catch (e: Exception) {
                // 忽略异常
            }
        }
    }

}
