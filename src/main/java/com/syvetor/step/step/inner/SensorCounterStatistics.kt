/*
 * Listens to the hardware step counter and turns its cumulative readings into a persisted
 * SensorCounter snapshot. Each sensor event is posted to the caller's Handler, which stores the
 * reading and restarts a self-rescheduling record task. Each record either resets the snapshot or
 * shifts current values to previous ones, then saves the snapshot to MMKV as JSON and invokes the
 * callback. start() must run first: it supplies the Handler and callback, restores the saved
 * snapshot, and then registers the listener. Until start() runs the handler is null, so every post
 * is silently skipped.
 */
package com.syvetor.step.step.inner

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.syvetor.step.permission.BodySensorsCheckPermissionActivity
import com.tencent.mmkv.MMKV
import unnamed.AppUtils
import unnamed.LogFileWriter
import unnamed.RootDetector
import unnamed.StringDecoder
import unnamed.UserSettings

class SensorCounterStatistics : SensorEventListener {
    companion object {
        private val mmkvId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private val counterKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * Both permission outcomes use this path, so the listener is registered whether or not
         * access was granted.
         */
        fun startSensorListening(ss: SensorCounterStatistics) {
            registerStepListener(ss)
        }

        private fun registerStepListener(ss: SensorCounterStatistics) {
            ss.sensorManager.registerListener(ss,
                ss.sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER),
                SensorManager.SENSOR_DELAY_GAME)
            // Records once right away, so a snapshot is saved before the first sensor event
            // arrives.
            ss.handler?.post {
                ss.recordSteps()
            }
        }
    }

    private val mmkv: MMKV? by lazy {
        MMKV.mmkvWithID(mmkvId)
    }

    private val sensorManager: SensorManager by lazy {
        AppUtils.getApplication()
            .getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as SensorManager
    }

    var counter: SensorCounter? = null
        private set

    /**
     * Records and then schedules itself again, which forms a loop that runs for as long as the
     * handler processes messages.
     */
    private val updateTask = Runnable{
        recordSteps()
        scheduleNextRecord()
    }

    private var handler: Handler? = null

    /**
     * Removing the pending copy before posting keeps only one loop running, so each sensor event
     * triggers an immediate record and restarts the interval.
     */
    private fun restartTask() {
        handler?.removeCallbacks(updateTask)
        handler?.post(updateTask)
    }

    private var callback:((SensorCounter)->Unit)? = null

    /**
     * Last raw cumulative count from the sensor; it stays 0.0 until the first event.
     */
    private var latestSteps: Double = 0.0

    // 过滤：软重启后第一次的回调数据
    private var offsetCheckPending = true
    /**
     * Compares only on the first call for each instance. For example, if no event has arrived yet,
     * latestSteps is 0.0, so a saved stepOffset of 5 returns true.
     */
    private fun shouldApplyOffset(steps: Double, lastSteps: Double): Boolean {
        return if (offsetCheckPending) {
            offsetCheckPending = false
            steps < lastSteps
        } else false
    }

    // 过滤：软重启后第一次计数
    private var bootCheckPending = true
    /**
     * A saved uptime larger than the current uptime means uptime restarted after the snapshot was
     * saved. For example, saved 500000 against a current 12000 returns true. This is checked once.
     */
    private fun checkRebootOnce(lastTimeMs: Long): Boolean {
        return if (bootCheckPending) {
            bootCheckPending = false
            lastTimeMs > SystemClock.elapsedRealtime()
        } else false
    }

    private fun recordSteps() {
        val counter = counter ?: SensorCounter().also {
            counter = it
        }

        val today = System.currentTimeMillis()
        // 软重启标志（两项检查都要执行）
        val reboot = shouldApplyOffset(latestSteps, counter.stepOffset) or checkRebootOnce(counter.elapsedRealtime)
        // This also resets when the wall clock is earlier than the previous record time. The reset
        // leaves effective() false and saves the snapshot without computing an offset.
        if (reboot || today < counter.lastStepToday) {
            counter.stepToday = today
            counter.lastCounterStep = -1.0
            counter.lastStepToday = -1
            counter.stepOffset = -1.0
            counter.elapsedRealtime = SystemClock.elapsedRealtime()
            LogFileWriter.log(counter.toString())
            mmkv?.encode(counterKey,JSON.toJSONString(counter))
            callback?.invoke(counter)
            return
        }

        // Shifts current values into the previous ones before computing the offset. For example, a
        // counterStep of 1000 and a latestSteps of 1012 give an offset of 12. When no earlier
        // reading exists, the offset is 0.
        counter.lastStepToday = counter.stepToday
        counter.lastCounterStep = counter.counterStep
        counter.stepToday = today
        counter.stepOffset = if (counter.lastCounterStep == -1.0) 0.0 else latestSteps - counter.lastCounterStep
        counter.counterStep = latestSteps
        counter.elapsedRealtime = SystemClock.elapsedRealtime()

        LogFileWriter.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + today +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + counter.lastStepToday)
        LogFileWriter.log(counter.toString())

        mmkv?.encode(counterKey,JSON.toJSONString(counter))
        callback?.invoke(counter)
    }

    /**
     * The record interval is 90 s when settings are restricted or the package check fails;
     * otherwise it is 1 s.
     */
    private fun scheduleNextRecord() {
        val delay: Long =
            if (UserSettings.getInstance()
                    .isRestricted() || !RootDetector.matchesPrimaryPackage(AppUtils.getApplication())
            ) {
                90000 // 默认每90s记录一次BodySensor
            } else {
                1000 // 计步检测每秒记录一次
            }
        handler?.postDelayed(updateTask, delay)
    }

    fun start(hd: Handler, c: (SensorCounter)->Unit) {
        handler = hd
        callback = c

        // 先读取历史数据
        val v = mmkv?.decodeString(counterKey, null)
        // If the saved JSON fails to parse, counter stays null, and the first record creates a
        // fresh one.
        if (v != null && !TextUtils.isEmpty(v)) {
            try {
                counter = JSON.parseObject(v, SensorCounter::class.java)
            } catch (ignore: Exception){

            }
        }

        // In restricted mode the permission request is skipped.
        if (UserSettings.getInstance().isRestricted()) {
            registerStepListener(this)
            return
        }

        if (RootDetector.matchesPrimaryPackage(AppUtils.getApplication())) {
            BodySensorsCheckPermissionActivity.requestBodySensorsPermission(object :
                BodySensorsCheckPermissionActivity.BodySensorsPermissionCallback {
                override fun onGranted2() {
                    startSensorListening(this@SensorCounterStatistics)
                }

                override fun onDenied2() {
                    startSensorListening(this@SensorCounterStatistics)
                }
            })
        }else{
            registerStepListener(this)
        }
    }

    /**
     * The step-counter value is cumulative since boot. Posting to the handler keeps every read and
     * write of latestSteps and counter on the handler's thread.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        if (event == null) return
        val mSensor = event.sensor ?: return
        if (mSensor.type != Sensor.TYPE_STEP_COUNTER) {
            return
        }
        handler?.post {
            latestSteps = event.values[0].toDouble()
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + latestSteps

            restartTask()
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
