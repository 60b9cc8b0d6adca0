/*
 * Picks one step counter implementation at construction and shares it through a lazily created
 * instance. Every public call runs ensureInitialized first, so the chosen counter's init runs once
 * before use. Each step value from the counter is delivered to listeners on the main thread, plus
 * an extra step count when a feature flag is on. getStepServiceData combines the current step with
 * a record stored as JSON in MMKV, updates the record, writes it back and hands it to the caller.
 */
package com.syvetor.step.step

import android.hardware.SensorManager
import com.alibaba.fastjson.JSON
import com.syvetor.step.consts.debug.InformationEdit
import com.syvetor.step.step.inner.InnerStepCounter
import com.syvetor.step.step.miui.MIUIStepCounter
import com.tencent.mmkv.MMKV
import java.util.Date
import unnamed.AdThreadUtils
import unnamed.AppUtils2
import unnamed.DateFormatter
import unnamed.DateUtil2
import unnamed.FeatureFlags
import unnamed.PedometerStepCounter
import unnamed.SensorStepCounter
import unnamed.StepCounter
import unnamed.StringDecoder
import unnamed.SystemStepCounter
import unnamed.TaskExecutor

/**
 * 计步器服务类
 * 负责管理步数统计的核心功能，包括初始化计步器、获取步数数据、监听步数变化等
 */
class StepCounterService {
    /**
     * Callers get step values through this interface, always on the main thread and already
     * including any added steps.
     */
    interface StepCounterListener{
        fun onStepChanged(step:Int)
    }
    interface StepDataListener{
        fun onDataLoaded(data: StepServiceData)
    }
    /**
     * Set once stepCounter.init() has run, so that later calls skip init.
     */
    private var initialized = false
    private val sensorManager: SensorManager
    private val stepCounter: StepCounter

    init {
        val applicationContext = AppUtils2.getApplication()
        sensorManager = applicationContext.getSystemService(StringDecoder.decode(byteArrayOf(),
            byteArrayOf()
        )) as SensorManager

        // The forced inner counter wins only when both the feature flag and the switch are on.
        // Otherwise the first available counter is taken in the order MIUI, pedometer, sensor,
        // system, with the inner counter as the last fallback.
        stepCounter = if (FeatureFlags.isDialogEnabled() && InformationEdit.isSwitchOn()) {
            InnerStepCounter()
        } else if (MIUIStepCounter.isAvailable()) {
            // 检查MIUI步数传感器是否可用，如果可用则使用MIUI特定的计步器
            StringDecoder.decode(byteArrayOf(),
                byteArrayOf())

            StringDecoder.decode(byteArrayOf(),
                byteArrayOf())
            MIUIStepCounter()
        } else if (PedometerStepCounter.isAvailable()) {
            // 检查标准计步传感器是否可用，如果可用则使用基于Pedometer的计步器
            StringDecoder.decode(byteArrayOf(),
                byteArrayOf())
            StringDecoder.decode(byteArrayOf(),
                byteArrayOf())
            PedometerStepCounter()
        } else if (SensorStepCounter.isAvailable()) {
            // 检查基础传感器是否可用，如果可用则使用基于传感器的计步器
            StringDecoder.decode(byteArrayOf(),
                byteArrayOf())
            StringDecoder.decode(byteArrayOf(),
                byteArrayOf())
            SensorStepCounter()
        } else if (SystemStepCounter.isAvailable()) {
            StringDecoder.decode(byteArrayOf(),
                byteArrayOf())
            StringDecoder.decode(byteArrayOf(),
                byteArrayOf())

            SystemStepCounter()
        } else {
            // 当上面条件都不满足时，使用内部实现的计步器
            StringDecoder.decode(byteArrayOf(),
                byteArrayOf())
            StringDecoder.decode(byteArrayOf(),
                byteArrayOf())

            InnerStepCounter()
        }
    }

    companion object {
        /**
         * The lazy holder builds the service on the first read of instance, and every later read
         * gets that same object.
         */
        private val serviceHolder = lazy {
            StepCounterService()
        }
        
        val instance: StepCounterService get() = serviceHolder.value

        private val mmkvId: String = StringDecoder.decode(byteArrayOf(),
            byteArrayOf())

        private val dataKey = StringDecoder.decode(byteArrayOf(),
            byteArrayOf())

        /**
         * Builds the data on top of getCurrentStep, so todayStep already includes the added steps,
         * and the MMKV read and write happen in that callback on the main thread.
         */
        private fun loadStepData(service: StepCounterService, listener:StepDataListener) {
            service.getCurrentStep(object :StepCounterListener{
                override fun onStepChanged(step: Int) {
                    service.mmkvHolder?.let { mmkv ->
                        val data = mmkv.decodeString(dataKey, null)
                        // A missing record, or JSON that parses to null, starts from an empty
                        // StepServiceData.
                        val stepServiceData = if (data == null) {
                            StepServiceData()
                        } else {
                            JSON.parseObject(data, StepServiceData::class.java) ?: StepServiceData()
                        }
                        stepServiceData.todayStep = step
                        // The start time is set only on the first load. After that it stays fixed,
                        // and only userEndTime moves forward.
                        if (stepServiceData.userStartTime <= 0) {
                            stepServiceData.userStartTime = System.currentTimeMillis()
                        }
                        stepServiceData.userEndTime = System.currentTimeMillis()
                        // The counter reports steps since the start time through a callback, which
                        // assigns totalStep.
                        service.stepCounter.getStepsSince(stepServiceData.userStartTime) { steps ->
                            stepServiceData.totalStep = steps
                        }
                        // The +1 makes the day count include the start day itself.
                        stepServiceData.userIntervalDay = DateFormatter.daysBetween(DateUtil2.formatDay(Date(stepServiceData.userEndTime)), DateUtil2.formatDay(Date(stepServiceData.userStartTime))) + 1
                        service.mmkvHolder?.encode(dataKey, JSON.toJSONString(stepServiceData))
                        AdThreadUtils.runOnMain {
                            listener.onDataLoaded(stepServiceData)
                        }
                    }
                    ?:run {
                        // If the MMKV store is null, the listener still gets a call, with empty
                        // data.
                        AdThreadUtils.runOnMain {
                            listener.onDataLoaded(StepServiceData())
                        }
                    }
                }
            })

        }
    }
    /**
     * Maps each caller listener to the wrapper lambda given to the counter, so unregistering can
     * hand back that same wrapper.
     */
    private val listenerMap = HashMap<StepCounterListener,(Int)->Unit>()

    private val mmkvHolder by lazy {
        MMKV.mmkvWithID(mmkvId)
    }

    /**
     * Runs the work on the task executor instead of on the calling thread.
     */
    fun getStepServiceData(listener: StepDataListener) {
        instance.ensureInitialized()
        TaskExecutor.getInstance().execute {
            loadStepData(this,listener)
        }
    }
    fun getCurrentStep(listener: StepCounterListener) {
        instance.ensureInitialized()
        stepCounter.getCurrentStep{step->
            AdThreadUtils.runOnMain {
                // With the flag on, for example a raw value of 1000 and 200 added steps gives the
                // listener 1200.
                if(FeatureFlags.isDialogEnabled()){
                    listener.onStepChanged(step + InformationEdit.getAddStep())
                }else{
                    listener.onStepChanged(step)
                }
            }
        }
    }

    fun startStepCounter(listener: StepCounterListener): Boolean {
        instance.ensureInitialized()
        val currentStepCallBack = { step: Int ->
            AdThreadUtils.runOnMain {
                if(FeatureFlags.isDialogEnabled()){
                    listener.onStepChanged(step + InformationEdit.getAddStep())
                }else{
                    listener.onStepChanged(step)
                }
            }
        }
        val started = stepCounter.startStepCounter(currentStepCallBack)
        // The wrapper is recorded even when the counter reports that it did not start.
        listenerMap[listener] = currentStepCallBack
        return started
    }

    /**
     * Not guarded by a lock. It relies on the first call finishing before another one checks the
     * flag.
     */
    fun ensureInitialized() {
        if (!initialized) {
            StringDecoder.decode(byteArrayOf(),
                byteArrayOf())
            StringDecoder.decode(byteArrayOf(),
                byteArrayOf())

            stepCounter.init()
            initialized = true
        }
    }

    /**
     * A listener that was never passed to startStepCounter is not in the map, so this does nothing
     * for it.
     */
    fun unregisterListener(listener:StepCounterListener) {
        listenerMap[listener]?.let {
            stepCounter.unregisterListener(it)
        }
    }
}
