/*
 * Runs as a short-lived started service. Each start command posts a foreground notification on
 * Android O and later, then reads an int start type from the intent. On the main thread it either
 * relaunches the app's own package or asks WidgetPinner to pin a widget, and then it calls
 * stopSelf. The notification channel is created in the same call that posts the notification, so
 * no separate setup call has to come first. Callers pass the type under EXTRA_TYPE and an optional
 * widget id under EXTRA_KEY.
 */
package com.syvetor.step.deskcomponent

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.AppUtils
import com.syvetor.step.R
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import unnamed.AdThreadUtils
import unnamed.AppUtils2
import unnamed.AppUtils3
import unnamed.StringDecoder
import unnamed.WidgetPinner

class GzWidgetService : Service() {
    companion object {
        @JvmField
        val CHANNEL_ID = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        /**
         * A fixed id, so repeated starts replace one notification rather than stacking new ones.
         */
        const val NOTIFICATION_ID = 10001

        @JvmField
        val CHANNEL_NAME = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val EXTRA_TYPE = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val EXTRA_KEY = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        /**
         * Only ACTION_RESTART is matched in handleIntent. ACTION_START, the missing-extra default
         * 0 and any other value all take the pinning branch.
         */
        const val ACTION_START = 1
        const val ACTION_RESTART = 2
    }

    private fun handleIntent(startType: Int, intent: Intent) {
        when (startType) {
            ACTION_RESTART -> {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                AppUtils3.launchApp(AppUtils2.getApplication(), AppUtils.getAppPackageName())
            }

            else -> {
                val pinId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                var id = intent.getStringExtra(EXTRA_KEY)
                // A missing or empty EXTRA_KEY falls back to the decoded default id, so the pinner
                // always gets a non-null id.
                if (id == null || id.isEmpty()) {
                    id = pinId
                }

                WidgetPinner.pinWidgetWithDelay(id)
            }
        }
    }

    private fun startForegroundNotification() {
        // Below O this method does nothing, and the service never enters the foreground there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Low importance with vibration and lights off keeps the notification quiet.
            // Re-creating an existing channel id on each start leaves its settings in place.
            val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW)
            channel.enableVibration(false)
            channel.enableLights(false)

            //创建通知渠道
            val notificationManager =
                AppUtils2.getApplication().getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as NotificationManager

            notificationManager.createNotificationChannel(channel)

            val builder: Notification.Builder = Notification.Builder(AppUtils2.getApplication(),CHANNEL_ID).setSmallIcon(R.drawable.business_app_icon_small)
                .setWhen(System.currentTimeMillis()).setShowWhen(true)
                .setCategory(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            // This runs first in onStartCommand. A service started through startForegroundService
            // must call startForeground soon after starting.
            startForeground(NOTIFICATION_ID,builder.build())
        }
    }

    /**
     * Registers a silent, private-on-lockscreen channel and returns the id it was given unchanged,
     * so the result can be passed straight to a builder.
     */
    @RequiresApi(value = Build.VERSION_CODES.O)
    private fun createNotificationChannel2(CHANNEL_ID: String, CHANNEL_NAME: String): String {
        val chan = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_NONE)
        chan.lightColor = Color.BLUE
        chan.lockscreenVisibility = Notification.VISIBILITY_PRIVATE

        val service =
            AppUtils2.getApplication().getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as NotificationManager
        service.createNotificationChannel(chan)
        return CHANNEL_ID
    }

    override fun onCreate() {
        super.onCreate()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId)
        startForegroundNotification()
        // A missing extra reads as 0, which takes the pinning branch.
        val startType = intent.getIntExtra(EXTRA_TYPE, 0)
        AdThreadUtils.runOnMain {
            handleIntent(startType, intent)
        }
        // The service stops right after scheduling handleIntent and does not wait for it to
        // finish.
        stopSelf() //主动关闭服务
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

}
