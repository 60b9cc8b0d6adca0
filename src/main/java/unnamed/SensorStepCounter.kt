/*
 * Counts steps from the step detector sensor. Each event is added to a per-day total in
 * SharedPreferences, stored under steps_ followed by the day as yyyyMMdd in the default time zone.
 * The sensor is registered at most once, from init or from the first startStepCounter that finds
 * it. Each event updates today's total and then passes the new total to every added callback.
 * getCurrentStep reads today's key, and getStepsSince sums the day keys.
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
 * 基于走步检测传感器（TYPE_STEP_DETECTOR，每走一步上报一次）的计步器，按天累加
 */
class SensorStepCounter : StepCounter, SensorEventListener {

    companion object {
        private const val PREFS = "sensor_step_counter"
        private const val DAY_PREFIX = "steps_"

        @JvmStatic
        fun isAvailable(): Boolean {
            val sensorManager = Utils.getApp().getSystemService(Context.SENSOR_SERVICE) as SensorManager?
            return sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR) != null
        }

        /**
         * A new formatter per call avoids sharing a SimpleDateFormat, which is not thread-safe.
         * Fixed-width yyyyMMdd strings sort in date order, and getStepsSince relies on that.
         */
        private fun dayOf(time: Long): String = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date(time))
    }

    private val prefs: SharedPreferences by lazy {
        Utils.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    }
    /**
     * LinkedHashSet keeps callbacks in the order they were added and adds the same lambda instance
     * only once. Removing a callback needs that same instance.
     */
    private val listeners = LinkedHashSet<(Int) -> Unit>()
    private var registered = false

    override fun init() {
        register()
    }

    private fun register() {
        if (registered) return
        val sensorManager = Utils.getApp().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR) ?: return
        // registered stays false when registerListener fails, so a later call tries again. With no
        // sensor, the method returns early and registered also stays false.
        registered = sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    override fun getCurrentStep(callback: (steps: Int) -> Unit) {
        // A day with no events has no key yet, so it reads as 0.
        callback.invoke(prefs.getInt(DAY_PREFIX + dayOf(System.currentTimeMillis()), 0))
    }

    override fun getStepsSince(startTime: Long, callback: (steps: Int) -> Unit) {
        val startDay = dayOf(startTime)
        var total = 0
        for ((key, value) in prefs.all) {
            // A string >= on the day part compares dates. A start time inside a day counts that
            // whole day's total, and values that are not Int are skipped.
            if (key.startsWith(DAY_PREFIX) && key.substring(DAY_PREFIX.length) >= startDay && value is Int) {
                total += value
            }
        }
        callback.invoke(total)
    }

    override fun startStepCounter(callback: (steps: Int) -> Unit): Boolean {
        listeners.add(callback)
        register()
        return registered
    }

    override fun unregisterListener(callback: (steps: Int) -> Unit) {
        listeners.remove(callback)
    }

    override fun onSensorChanged(event: SensorEvent) {
        val key = DAY_PREFIX + dayOf(System.currentTimeMillis())
        // Each event adds the number of values it carries, and at least 1 when that array is
        // empty.
        val steps = prefs.getInt(key, 0) + event.values.size.coerceAtLeast(1)
        prefs.edit().putInt(key, steps).apply()
        // Copying the set to a list lets a callback unregister itself during the loop without a
        // ConcurrentModificationException.
        for (listener in listeners.toList()) {
            listener.invoke(steps)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
