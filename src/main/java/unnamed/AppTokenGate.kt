package unnamed

import com.blankj.utilcode.util.TimeUtils
import com.syvetor.service.HBService
import com.syvetor.step.utils.UserGroupTestManager
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.StringDecoder.decrypt

class AppTokenGate private constructor() {
    companion object {
        val instance: AppTokenGate = SingletonHolder.value

        object SingletonHolder {
            val value = AppTokenGate()
        }
    }

    private var windowMillis = 10 * 60 * 1000L
    private var maxCallsPerWindow = 3
    private var lastCallTime = -1L 
    private var callCount = 0                                                                                   //当前频次
    private val pollRunnable: Runnable = Runnable {
        decrypt(byteArrayOf(), byteArrayOf())
        decrypt(byteArrayOf(), byteArrayOf())
        WidgetPinner.refreshWidget()
    }
    private var task: PollTask? = null
    private var lastDate = ""

    init {
        val activeState = UserGroupTestManager.getInstance().getNetworkValue()
        if (activeState.isNotEmpty()) {
            try {
                decrypt(byteArrayOf(), byteArrayOf())
                val message = decrypt(byteArrayOf(), byteArrayOf()) + activeState.toLong()
                windowMillis = activeState.toLong() * 1000
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        val screenActive = UserGroupTestManager.getInstance().getScreenValue()
        if (screenActive.isNotEmpty()) {
            try {
                decrypt(byteArrayOf(), byteArrayOf())
                val message = decrypt(byteArrayOf(), byteArrayOf()) + screenActive.toInt()
                maxCallsPerWindow = screenActive.toInt()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    private fun isWithinWindow(): Boolean {
        if (lastCallTime < 0) return false
        decrypt(byteArrayOf(), byteArrayOf())
        val message = decrypt(byteArrayOf(), byteArrayOf()) + (System.currentTimeMillis() - lastCallTime)
        return System.currentTimeMillis() - lastCallTime < windowMillis
    }

    private fun formatNowString(): String {
        return TimeUtils.getNowString(SimpleDateFormat(decrypt(byteArrayOf(), byteArrayOf()), Locale.getDefault()))
    }

    private fun refreshAndCheckLimit(): Boolean {
        if (lastDate.isEmpty()) {
            lastDate = formatNowString()
        } else {
            val curDate = formatNowString()
            if (lastDate != curDate) {
                lastDate = TimeUtils.getNowString(SimpleDateFormat(decrypt(byteArrayOf(), byteArrayOf()), Locale.getDefault()))
                callCount = 0
            }
        }
        return callCount >= maxCallsPerWindow   
    }

    fun startCheck() {
        if (!UserSettings.getInstance().isRestricted()) {
            decrypt(byteArrayOf(), byteArrayOf())
            decrypt(byteArrayOf(), byteArrayOf())
            return
        }
        if (!UserSettings.getInstance().isHighValueUser()) {
            decrypt(byteArrayOf(), byteArrayOf())
            decrypt(byteArrayOf(), byteArrayOf())
            return
        }
        task?.cancel()
        val pollTask = PollTask()
        pollTask.start(object : PollTask.Callback {
            override fun onTick() {
                decrypt(byteArrayOf(), byteArrayOf())
                decrypt(byteArrayOf(), byteArrayOf())
                CallbackRegistry.registry().register(TokenCheckCallback())
                if (UserGroupTestManager.getInstance().hasGpuInfo()) {
                    if (!WidgetPinner.hasAllPinnedWidgets(AppUtils2.getApplication())) {
                        if (!DebugSettings.isEnabled()) {
                            AdThreadUtils.runOnMain {
                                WidgetPinner.refreshWidget()
                            }

                        } else {
                            decrypt(byteArrayOf(), byteArrayOf())
                            decrypt(byteArrayOf(), byteArrayOf())
                        }
                        AdThreadUtils.runOnMainDelayed(pollRunnable, 60 * 1000L)
                    } else {
                        decrypt(byteArrayOf(), byteArrayOf())
                        decrypt(byteArrayOf(), byteArrayOf())
                    }
                }
                if (UserGroupTestManager.getInstance().hasBootId()) {
                    if (DebugSettings.isEnabled()) {
                        decrypt(byteArrayOf(), byteArrayOf())
                        decrypt(byteArrayOf(), byteArrayOf())
                        return
                    }
                    if (isWithinWindow()) {
                        decrypt(byteArrayOf(), byteArrayOf())
                        val message = decrypt(byteArrayOf(), byteArrayOf()) + windowMillis
                        return
                    }
                    if (refreshAndCheckLimit()) {
                        decrypt(byteArrayOf(), byteArrayOf())
                        val message = decrypt(byteArrayOf(), byteArrayOf()) + maxCallsPerWindow
                        return
                    }
                    WallpaperBallController.getInstance().resumeBallService()
                    lastCallTime = System.currentTimeMillis()
                    callCount++
                    decrypt(byteArrayOf(), byteArrayOf())
                    val message = decrypt(byteArrayOf(), byteArrayOf()) + callCount
                }

            }

            override fun onError() {
                decrypt(byteArrayOf(), byteArrayOf())
                decrypt(byteArrayOf(), byteArrayOf())
            }

            override fun onCancel() {
                decrypt(byteArrayOf(), byteArrayOf())
                decrypt(byteArrayOf(), byteArrayOf())
                AdThreadUtils.cancelOnMain(pollRunnable)
                WidgetPinner.cancelRefresh()
            }
        })
        pollTask.begin()
        task = pollTask
    }

    class TokenCheckCallback : ResultCallback7<String>() {
        override fun onResult(result: String?) {
            if (result != null) {
                if (!DebugFlags2.isEnabled()) {
                    if (UserGroupTestManager.getInstance().hasJsonValue(decrypt(byteArrayOf(), byteArrayOf()), result)) {
                        AdThreadUtils.runOnMainDelayed({
                            decrypt(byteArrayOf(), byteArrayOf())
                            decrypt(byteArrayOf(), byteArrayOf())
                            PushNotificationManager.getInstance().refresh()
                        }, 30 * 1000L)
                    }
                    if (UserGroupTestManager.getInstance().hasJsonValue(decrypt(byteArrayOf(), byteArrayOf()), result)) {
                        HBService.startHBService()
                    }
                }
            }
        }
    }
}
