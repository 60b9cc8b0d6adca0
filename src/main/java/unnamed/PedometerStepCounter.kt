/*
 * Turns the step sensor's running total into per-day step counts stored in SharedPreferences, with
 * one key per day plus the current day and the base reading. Sensor readings reach onTotalSteps,
 * which updates today's count and passes it to every registered callback. getCurrentStep and
 * getStepsSince read only the stored counts. register() does nothing if already registered, and it
 * leaves the counter unregistered when no sensor exists. Removing a callback does not unregister
 * the sensor.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.blankj.utilcode.util.Utils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 基于硬件计步传感器（TYPE_STEP_COUNTER，开机以来累计步数）的计步器：
 * 每天第一次读数作为当天的起点，按天记下步数（重启后累计值归零时接着记）
 */
open class PedometerStepCounter(private val wakeUp: Boolean = false) : StepCounter, SensorEventListener {

    companion object {
        private const val PREFS = "pedometer_step_counter"
        private const val KEY_DAY = "day"
        private const val KEY_BASE = "base"
        private const val DAY_PREFIX = "steps_"

        @JvmStatic
        fun isAvailable(): Boolean = findSensor(false) != null

        internal fun findSensor(wakeUp: Boolean): Sensor? {
            val sensorManager = Utils.getApp().getSystemService(Context.SENSOR_SERVICE) as SensorManager?
            return sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER, wakeUp)
        }

        private fun dayOf(time: Long): String = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date(time))
    }

    private val prefs: SharedPreferences by lazy {
        // Wake-up instances use a separate file, so the two sensor variants never share a base or
        // day counts.
        Utils.getApp().getSharedPreferences(PREFS + if (wakeUp) "_wakeup" else "", Context.MODE_PRIVATE)
    }
    /**
     * An insertion-ordered set, so a callback added twice is called once.
     */
    private val listeners = LinkedHashSet<(Int) -> Unit>()
    private var registered = false

    override fun init() {
        register()
    }

    private fun register() {
        if (registered) return
        val sensor = findSensor(wakeUp) ?: return
        val sensorManager = Utils.getApp().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        registered = sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    private fun todaySteps(): Int = prefs.getInt(DAY_PREFIX + dayOf(System.currentTimeMillis()), 0)

    override fun getCurrentStep(callback: (steps: Int) -> Unit) {
        callback.invoke(todaySteps())
    }

    override fun getStepsSince(startTime: Long, callback: (steps: Int) -> Unit) {
        val startDay = dayOf(startTime)
        var total = 0
        for ((key, value) in prefs.all) {
            // yyyyMMdd strings are fixed-width digits, so string order is date order. Every day
            // from startTime's day on is summed, including all of that day.
            if (key.startsWith(DAY_PREFIX) && key.substring(DAY_PREFIX.length) >= startDay && value is Int) {
                total += value
            }
        }
        callback.invoke(total)
    }

    override fun startStepCounter(callback: (steps: Int) -> Unit): Boolean {
        listeners.add(callback)
        register()
        // Returns false when there is no step sensor or registration failed. The callback is kept
        // either way.
        return registered
    }

    override fun unregisterListener(callback: (steps: Int) -> Unit) {
        listeners.remove(callback)
    }

    override fun onSensorChanged(event: SensorEvent) {
        onTotalSteps(event.values[0].toInt())
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    /** 传感器给出的累计步数 total 折算成今日步数 */
    protected fun onTotalSteps(total: Int) {
        val today = dayOf(System.currentTimeMillis())
        val editor = prefs.edit()
        // Invariant: base plus today's stored steps equals the last total seen. A new day restarts
        // the base at the current total, so the day's first reading gives 0.
        var base = prefs.getInt(KEY_BASE, total)
        if (prefs.getString(KEY_DAY, null) != today) {
            base = total
            editor.putString(KEY_DAY, today)
        } else if (total < base + prefs.getInt(DAY_PREFIX + today, 0)) {
            // 读数比上次小：重启后累计值从 0 重新开始，今天已走的步数加上重启后的读数
            base = -prefs.getInt(DAY_PREFIX + today, 0)
        }
        // Reboot example: a base of 1000 with 500 stored means the last total was 1500. A new
        // total of 20 is smaller, so base becomes -500 and steps 520; a later total of 30 gives
        // 530.
        val steps = total - base
        editor.putInt(KEY_BASE, base).putInt(DAY_PREFIX + today, steps).apply()
        // Iterates over a copy, so a callback may remove itself during the call.
        for (listener in listeners.toList()) {
            listener.invoke(steps)
        }
    }
}
