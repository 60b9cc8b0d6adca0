/*
 * Keeps a per-minute step table for the current day, stored as JSON in MMKV, and turns step-sensor
 * readings into per-minute values shaped by a reference day. requestSteps is the entry point: it
 * fetches an encrypted step snapshot from the server, keeps today's count in pendingSteps, then
 * reinitialize loads or builds today's module and starts sensor statistics on a background
 * HandlerThread. Each sensor callback is posted to that thread, where handleSensorCounter chooses
 * between resetting, filling gaps from referenceToday, or spreading stepOffset over minutes
 * through recordStepDelta and distributeSteps. persistToday writes the day back next to older
 * days' hour sets. today and referenceToday are the shared mutable state read by getCurrentStep
 * and getTotalStepsSince.
 */
package com.syvetor.step.step.inner

import android.os.Handler
import android.os.HandlerThread
import android.util.Base64
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.serializer.SerializerFeature
import com.android.volley.VolleyError
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.utils.date.DateStyle
import com.tencent.mmkv.MMKV
import org.json.JSONObject
import unnamed.AppStateReporter
import unnamed.DateFormatter
import unnamed.DateUtils2
import unnamed.DecimalCalc
import unnamed.FeatureFlags
import unnamed.LogFileWriter
import unnamed.SameDayChecker
import unnamed.Scrambler
import unnamed.StepDataCipher
import unnamed.StepUploadApi
import unnamed.StepUploadInfo
import unnamed.StringDecoder
import unnamed.VoidAction
import java.math.BigDecimal
import java.nio.charset.StandardCharsets
import java.util.Date
import java.util.concurrent.ConcurrentSkipListSet

/**
 * Singleton: the private constructor means instances only come from getInstance, so every caller
 * shares one today/referenceToday pair and one handler thread.
 */
class InnerAutoLeanStepCounter private constructor() {
    /**
     * Module being filled for the current calendar day. It is null until initTodayModule runs, and
     * updateToday, fillHoursBetween and saveToday do nothing while it is null.
     */
    private var today: ModuleToday? = null

    /**
     * Source of the per-minute shape used to distribute steps. It is chosen by
     * createFallbackToday: the day seven days back, else yesterday, else the CommonModel default.
     */
    private var referenceToday: ModuleToday? = null

    /**
     * Server-reported step count for today. onConfigResponse sets it only when the snapshot is
     * from the same day and positive. initTodayModule then spreads it from midnight to now instead
     * of copying reference minutes.
     */
    private var pendingSteps: Long? = null

    /**
     * Produces the SensorCounter callbacks consumed by handleSensorCounter once startSensorCounter
     * has run.
     */
    private var statistics = SensorCounterStatistics()

    companion object {
        // MMKV instance id, decoded once when the companion initializes and read only by mmkvLazy.
        private var mmkvId: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * 业务存储key
         */
        private var dataKey: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())


        // Kotlin's default lazy is synchronized, so concurrent first calls to getInstance still
        // create exactly one counter.
        private val instanceLazy = lazy { InnerAutoLeanStepCounter() }

        fun getInstance(): InnerAutoLeanStepCounter {
            return instanceLazy.value
        }

        // Order matters: today must exist before the sensor starts, otherwise early callbacks find
        // getTodayOf null and are silently dropped.
        private fun InnerAutoLeanStepCounter.reinitialize() {
            initTodayModule()
            startSensorCounter()
        }

        // Handles the server reply. Decryption or JSON parsing failures are swallowed, so any bad
        // payload simply leaves pendingSteps untouched. Initialization and onSuccess run in every
        // case.
        private fun onConfigResponse(
            counter: InnerAutoLeanStepCounter,
            onSuccess: VoidAction,
            response: JSONObject
        ) {
            val result = response.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (result != null) {
                val time = result.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val step = result.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                var uploadStepInfo: StepUploadInfo? = null
                val userInfo =
                    ComponentManager.getInstance().getUserService().getUserInfo()
                var rawJson: String? = null
                // StepDataCipher takes the response time and the user's access token together with
                // the step payload. A missing user or failed decrypt leaves rawJson null.
                try {
                    rawJson =
                        StepDataCipher.decrypt(time, userInfo?.accessToken, step)
                } catch (e: Exception) {
                }
                try {
                    uploadStepInfo =
                        JSON.parseObject(rawJson, StepUploadInfo::class.java)
                } catch (e: Exception) {
                }
                if (uploadStepInfo != null) {
                    val uploadStepTime = uploadStepInfo.uploadStepTime
                    val currentStep = uploadStepInfo.currentStep
                    // Only a snapshot from today with a positive count is used. A snapshot from
                    // yesterday 23:50 read at 00:10 is ignored, and the day is then built from
                    // reference minutes only.
                    if (SameDayChecker.isSameDay(System.currentTimeMillis(), uploadStepTime) && currentStep > 0L) {
                        counter.pendingSteps = currentStep
                    }
                }
            }
            // Runs even when the response has no result object, so the counter always starts after
            // a reply.
            counter.reinitialize()
            onSuccess.invoke()
        }

        // A failed request still initializes the counter, so step tracking never waits on the
        // network. The error itself is not inspected.
        private fun onConfigError(
            counter: InnerAutoLeanStepCounter,
            onSuccess: VoidAction,
            error: VolleyError
        ) {
            counter.reinitialize()
            onSuccess.invoke()
        }

        // Converts a sensor delta into per-minute steps. Here stepToday and stepTotal are
        // timestamps, so stepOffset/(stepToday-stepTotal) is a rate in steps per millisecond at
        // scale 100. It is multiplied by the elapsed span being credited. Example: 120 steps over
        // 60000 ms gives 0.002 per ms, and crediting the last 30000 ms yields 60 steps.
        private fun recordStepDelta(
            counter: InnerAutoLeanStepCounter,
            stepOffset: Double,
            stepToday: Long,
            stepTotal: Long,
            lastUpdateTime: Long,
            lastStepTime: Long
        ) {
            LogFileWriter.write(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val nowTime = System.currentTimeMillis()
            // Day distance between the end of the sensor interval and the module's last update. 0
            // means both lie on the same day, 1 means the interval crossed one midnight, and
            // anything else forces a reset.
            val dayFlag = DateFormatter.daysBetween(
                DateFormatter.startOfDay(
                    stepToday
                ), DateFormatter.startOfDay(lastUpdateTime))
            //本次数据跟上次数据在同一天
            if (dayFlag == 0) {
                LogFileWriter.write(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                LogFileWriter.write(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                //计算当前时刻步数
                val stepIncrement = DecimalCalc.divide(BigDecimal(stepOffset),
                    BigDecimal(stepToday - stepTotal), 100).multiply(
                    BigDecimal(
                        stepToday - lastStepTime
                    )
                )

                //更新Today
                counter.updateToday(lastStepTime, stepToday, stepIncrement.toDouble())

                //持久化当前数据
                counter.saveToday()
            } else {
                LogFileWriter.write(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // End of the last-update day. The old module is credited only from lastStepTime up
                // to this moment, using the same per-millisecond rate.
                val dayTimestamp = DateUtils2.getDayEnd(Date(lastUpdateTime))
                val incrementTime = stepToday - stepTotal

                //补充今天截止时刻前的数据
                counter.updateToday(lastStepTime, dayTimestamp, DecimalCalc.divide(BigDecimal(stepOffset), BigDecimal(incrementTime), 100)
                    .multiply(BigDecimal(dayTimestamp - lastStepTime)).toDouble())

                // The old day is saved before today is replaced, so its minutes land under that
                // day's own key in the history map.
                counter.saveToday()

                // Exactly one midnight crossed: the reference is rebuilt and a fresh today is
                // created at nowTime. Then the share from today's midnight to stepToday is
                // credited at the same rate.
                if (dayFlag == 1) {
                    LogFileWriter.write(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    // referenceToday is replaced first because updateToday reads it as the source
                    // shape for the new day.
                    counter.referenceToday = counter.createFallbackToday()
                    counter.today = ModuleToday().apply {
                        this.createTime = nowTime
                    }
                    val time = DateUtils2.getDayStart(Date(nowTime))
                    counter.updateToday(time, stepToday, DecimalCalc.divide(BigDecimal(stepOffset), BigDecimal(incrementTime), 100)
                        .multiply(BigDecimal(stepToday - time)).toDouble())
                    counter.saveToday()
                } else {
                    // Gaps of more than one day, or a negative distance, drop the stored today and
                    // rebuild it from scratch rather than spreading one rate over many days.
                    LogFileWriter.write(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    resetStoredToday(counter)
                    reloadToday(counter)
                }
            }
        }

        // Before a normal update, credits whole missed days when the last module update lies on a
        // later day than lastStepToday, as seen from handleSensorCounter's arguments. The rate
        // passed on is stepOffset per millisecond of the sensor interval.
        private fun addStepsBetween(
            counter: InnerAutoLeanStepCounter,
            stepOffset: Double,
            stepToday: Long,
            stepTotal: Long,
            nowTime: Long
        ) {
            val lastUpdateFlag = DateFormatter.daysBetween(
                DateFormatter.startOfDay(
                nowTime), DateFormatter.startOfDay(stepTotal))
            //当前时间与最近更新时间在不同一天
            if (lastUpdateFlag > 0) {
                LogFileWriter.write(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                counter.fillPreviousDays(counter,
                    DecimalCalc.divide(BigDecimal(stepOffset), BigDecimal(stepToday - stepTotal), 100).toDouble(), stepTotal, nowTime)
            }
        }

        // Rebuilds the in-memory today from storage or from scratch. It is usually called right
        // after resetStoredToday, so the stored module is already gone.
        fun reloadToday(counter: InnerAutoLeanStepCounter) {
            counter.initTodayModule()
        }

        //Reset todayModule
        fun resetStoredToday(counter: InnerAutoLeanStepCounter) {
            counter.clearStoredToday()
        }


        // Lets companion helpers read the private today field. It returns null before
        // initialization.
        fun getTodayOf(counter: InnerAutoLeanStepCounter): ModuleToday? = counter.today

        // Companion-side entry to fillHoursBetween, used to copy reference minutes over a gap.
        fun fillBetween(counter: InnerAutoLeanStepCounter, from: Long, to: Long) {
            counter.fillHoursBetween(from, to)
        }
    }




    /**
     * Walks backwards one day at a time from the day before lastTime. Each day whose midnight is
     * after lastUpdateTime gets a full day of steps (rate × day length) in a fresh module shaped
     * by a fallback reference, which is persisted under that day's key. Example: lastUpdateTime
     * Monday 10:00 and lastTime Thursday 08:00 fill Wednesday, then Tuesday. The walk stops
     * because Monday's midnight is before 10:00.
     */
    private fun fillPreviousDays(
        counter: InnerAutoLeanStepCounter,
        intervalStep: Double,
        lastUpdateTime: Long,
        lastTime: Long
    ) {
        val zeroTime = DateUtils2.getDayStart(Date(lastTime))
        val yesterdayDate = DateFormatter.addDays(Date(zeroTime), -1)
        val yesterdayZeroTime = yesterdayDate.time
        if (yesterdayZeroTime > lastUpdateTime) {
            val yesterdayEndTime = DateUtils2.getDayEnd(yesterdayDate)
            // A new fallback is built on each step, and each build re-reads MMKV, which now
            // includes the days saved by earlier steps.
            val anotherToday = counter.createFallbackToday()
            val yesterdayToday = ModuleToday().apply {
                this.createTime = yesterdayZeroTime
            }
            val trueCurrentTime = DateUtils2.getDayEnd(yesterdayDate)

            if (FeatureFlags.isDebug()) {
            }

            counter.distributeSteps(yesterdayZeroTime, trueCurrentTime,
                BigDecimal(intervalStep).multiply(BigDecimal(yesterdayEndTime - yesterdayZeroTime)).toDouble(),
                yesterdayToday, anotherToday)
            // persistToday keys the module by its createTime, so this day is stored under
            // yesterdayZeroTime, not today.
            counter.persistToday(yesterdayToday)
            counter.fillPreviousDays(counter, intervalStep, lastUpdateTime, yesterdayZeroTime)
        }
    }

    /**
     * 更新今日数据
     */
    private fun updateToday(lastStepTime: Long, stepTotal: Long, intervalStep: Double) =
        distributeSteps(lastStepTime, stepTotal, intervalStep, today, referenceToday)

    /**
     * Two passes: first sum the source's minute values in the window, then give each minute that
     * has a source value a share of intervalStep. Minutes with no source value get nothing. Within
     * one hour the minute range is inclusive and shares are added to existing values. Across hours
     * the ranges are [firstMinute,60) for the first hour and [0,lastMinute) for the last, and
     * shares overwrite. Example: source 2,3,5 with intervalStep 4 adds 0.8, 1.2 and 2.0.
     */
    private fun distributeSteps(
        startTime: Long,
        endTime: Long,
        intervalStep: Double,
        targetToday: ModuleToday?,
        sourceToday: ModuleToday?
    ) {
        // Nothing to do without both modules. The caller then gets no change and lastUpdateTime is
        // not touched.
        if (targetToday == null || sourceToday == null) return

        val firstDay = Date(startTime)
        val lastDay = Date(endTime)

        val firstHour = DateFormatter.getHour(firstDay)
        val firstMinute = DateFormatter.getMinute(firstDay)

        val lastHour = DateFormatter.getHour(lastDay)
        val lastMinute = DateFormatter.getMinute(lastDay)

        if (firstHour == lastHour) {
            //计算出两个时间中间的所有步数总和
            var intervalTotalStep = BigDecimal(0)
            for (j in firstMinute..lastMinute) {
                val arrivalPulse = sourceToday.stepRecord[firstHour].stepMinute[j]
                if (arrivalPulse != null) {
                    intervalTotalStep = intervalTotalStep.add(BigDecimal(arrivalPulse))
                }
            }

            for (j in firstMinute..lastMinute) {

                val arrivalPulse = sourceToday.stepRecord[firstHour].stepMinute[j]
                if (arrivalPulse != null) {
                    targetToday.stepRecord[firstHour].hasFill = true

                    val storedSteps = targetToday.stepRecord[firstHour].stepMinute[j]
                    var existingSteps :Double
                    if (storedSteps == null) {
                        existingSteps = 0.0
                    } else {
                        existingSteps = storedSteps
                    }

                    // Proportional split applies only when the reference total exceeds the steps
                    // to place. Otherwise each minute with a source value gets intervalStep
                    // divided by the minute span.
                    if (intervalTotalStep.toDouble() > intervalStep) {

                        val percent = DecimalCalc.divide(
                            BigDecimal(arrivalPulse),
                            intervalTotalStep, 100
                        )
                        val allocatedPulses = percent.multiply(BigDecimal(intervalStep))
                        targetToday.stepRecord[firstHour].stepMinute[j] = existingSteps + allocatedPulses.toDouble()
                    } else {
                        val percent = DecimalCalc.divide(BigDecimal(intervalStep), BigDecimal(lastMinute - firstMinute), 100)
                        //计算出当前时刻的理论步数
                        targetToday.stepRecord[firstHour].stepMinute[j] = existingSteps + percent.toDouble()
                    }
                }
            }
        } else {
            //计算出两个时间中间的所有步数总和
            var intervalTotalStep = BigDecimal(0)
            for (i in firstHour..lastHour) {
                val tempEndIndex: Int
                val tempStartIndex: Int

                if (i == firstHour) {
                    tempStartIndex = firstMinute
                    tempEndIndex = 60
                } else if (i == lastHour) {
                    tempStartIndex = 0
                    tempEndIndex = lastMinute
                } else {
                    tempStartIndex = 0
                    tempEndIndex = 60
                }

                for (j in tempStartIndex until tempEndIndex) {
                    val arrivalPulse = sourceToday.stepRecord[i].stepMinute[j]
                    if (arrivalPulse != null) {
                        intervalTotalStep = intervalTotalStep.add(BigDecimal(arrivalPulse))
                    }
                }
            }

            for (i in firstHour..lastHour) {

                val tempEndIndex: Int
                val tempStartIndex: Int

                if (i == firstHour) {
                    tempStartIndex = firstMinute
                    tempEndIndex = 60
                } else if (i == lastHour) {
                    tempStartIndex = 0
                    tempEndIndex = lastMinute
                } else {
                    tempStartIndex = 0
                    tempEndIndex = 60
                }

                for (j in tempStartIndex until tempEndIndex) {
                    val arrivalPulse = sourceToday.stepRecord[i].stepMinute[j]
                    if (arrivalPulse != null) {
                        targetToday.stepRecord[i].hasFill = true

                        val percent = DecimalCalc.divide(BigDecimal(arrivalPulse), intervalTotalStep, 100)
                        val allocatedPulses = percent.multiply(BigDecimal(intervalStep))
                        targetToday.stepRecord[i].stepMinute[j] = allocatedPulses.toDouble()
                    }
                }
            }
        }

        // Stamped with wall-clock time, not endTime. handleSensorCounter compares later sensor
        // timestamps against this value.
        targetToday.lastUpdateTime = System.currentTimeMillis()
    }


    /**
     * 初始化数据表
     */
    private fun initTodayModule() {
        // Restores the stored day only if both modules parse and today's createTime is on the
        // current calendar day. Otherwise a fresh day is built below.
        val storedModuleData = mmkv?.decodeString(dataKey, null)

        if (storedModuleData != null) {
            try {
                val oldModuleFullData = JSON.parseObject(storedModuleData, ModuleFull::class.java)
                val nowTimeTimestamp = System.currentTimeMillis()

                if (oldModuleFullData.moduleToday != null && oldModuleFullData.referenceModuleToday != null) {
                    val lastUpdateTime = oldModuleFullData.moduleToday!!.createTime

                    //当前日期与module 创建日期为同一天
                    if (SameDayChecker.isSameDay(lastUpdateTime, nowTimeTimestamp)) {
                        this.referenceToday = oldModuleFullData.referenceModuleToday
                        this.today = oldModuleFullData.moduleToday
                        today?.apply {
                            // Covers the time the app was not updating: minutes from the last
                            // update to now are copied from the reference.
                            fillHoursBetween(this.lastUpdateTime, System.currentTimeMillis())
                        }
                        return
                    }
                }
            } catch (e: Exception) {
            }
        }

        LogFileWriter.write(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        //记录旧DailyModule
        referenceToday = createFallbackToday()

        //创建新的DailyModule
        val nowTimeTimestamp = System.currentTimeMillis()

        this.today = ModuleToday().apply {
            createTime = nowTimeTimestamp
        }

        // Without a server count, minutes since midnight are copied verbatim from the reference.
        // With one, that count is spread over midnight to now in the reference's shape.
        if (pendingSteps == null) {
            val lastUpdateZeroTime = DateUtils2.getDayStart(Date(nowTimeTimestamp))
            fillHoursBetween(lastUpdateZeroTime, nowTimeTimestamp)
        } else {
            val lastUpdateZeroTime = DateUtils2.getDayStart(Date(nowTimeTimestamp))

            updateToday(lastUpdateZeroTime, nowTimeTimestamp, pendingSteps!!.toDouble())
        }

        saveToday()
    }

    /**
     * 填充小时数据
     */
    private fun fillHoursBetween(startTime: Long, endTime: Long) {
        if (today == null || this.referenceToday == null) return

        val startHour = DateFormatter.getHour(Date(startTime))
        val startMinute = DateFormatter.getMinute(Date(startTime))

        val endHour = DateFormatter.getHour(Date(endTime))
        val endMinute = DateFormatter.getMinute(Date(endTime))

        if (startHour == endHour) {
            for (j in startMinute until endMinute) {
                val tempPulses = referenceToday!!.stepRecord[startHour].stepMinute[j]
                if (tempPulses != null) {
                    //使用老的数据更新新的数据
                    today!!.stepRecord[startHour].apply {
                        this.hasFill = true
                    }.stepMinute[j] = tempPulses
                }
            }
        } else {
            for (i in startHour..endHour) {
                val tempEndIndex: Int
                val tempStartIndex: Int
                if (i == startHour) {
                    tempStartIndex = startMinute
                    tempEndIndex = 60
                } else if (i == endHour) {
                    tempStartIndex = 0
                    tempEndIndex = endMinute
                } else {
                    tempStartIndex = 0
                    tempEndIndex = 60
                }

                for (j in tempStartIndex until tempEndIndex) {
                    val tempPulses = referenceToday!!.stepRecord[i].stepMinute[j]
                    if (tempPulses != null) {
                        //使用老的数据更新新的数据
                        today!!.stepRecord[i].apply {
                            this.hasFill = true
                        }.stepMinute[j] = tempPulses
                    }
                }
            }
        }

        // Marks the copy as the latest update, so the next sensor callback measures from here.
        today!!.lastUpdateTime = System.currentTimeMillis()
    }

    /**
     * 保存本日数据
     */
    private fun saveToday() {
        // Persists the current in-memory today. It is a no-op while today is null.
        persistToday(today)
    }

    /**
     * Sets only moduleToday to null in the stored JSON. History, cached totals and the stored
     * reference stay, so the next initTodayModule builds a new day. If nothing is stored or
     * parsing fails, storage is left unchanged.
     */
    private fun clearStoredToday() {
        LogFileWriter.write(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val storedData = mmkv?.decodeString(dataKey, null)
        if (storedData != null) {
            try {
                JSON.parseObject(storedData, ModuleFull::class.java)
                    .apply {
                        this.moduleToday = null
                    }.let {
                        this@InnerAutoLeanStepCounter.mmkv?.encode(dataKey, JSON.toJSONString(it))
                    }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * 将本次计算结果持久化缓存
     */
    private fun persistToday(moduleToday: ModuleToday?) {
        LogFileWriter.write(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (moduleToday == null) return

        // A stored document that fails to parse is replaced by an empty ModuleFull, so its history
        // is lost on this write.
        val storedData = mmkv?.decodeString(dataKey, null)
        val resultFull: ModuleFull =
            if (storedData != null) {
                try {
                    JSON.parseObject(storedData, ModuleFull::class.java)
                } catch (e: Exception) {
                    ModuleFull()
                }
            } else {
                ModuleFull()
            }

        val stepRecord = resultFull.stepRecord

        // A ConcurrentSkipListSet orders hours by their own ordering. Hours that compare equal
        // under it are kept only once.
        val hourMap = ConcurrentSkipListSet<ModuleHour>()

        moduleToday.stepRecord.forEach { moduleHour ->
            if (moduleHour.createTime == 0L) {
                // Hours without a creation time inherit the day's createTime before they are
                // stored.
                moduleHour.createTime = moduleToday.createTime
            }
            hourMap.add(moduleHour)
        }

        // The history key is the start of the module's own day, so saving a back-filled day never
        // overwrites today's entry.
        val todayZeroTime = DateFormatter.startOfDay(moduleToday.createTime)

        stepRecord[todayZeroTime] = hourMap

        val toRemoveList = mutableListOf<Long>()

        // Old keys are collected first and removed after the loop, so the map is not changed while
        // it is iterated.
        val i = stepRecord.keys.iterator()

        while (i.hasNext()) {
            var curTime = i.next()
            if (DateFormatter.daysBetween(DateFormatter.startOfDay(
                    System.currentTimeMillis()
                ), DateFormatter.startOfDay(curTime)) > 7) {
                toRemoveList.add(curTime)
            }
        }

        // Entries whose day distance from today exceeds 7 are dropped. This keeps a rolling
        // window, and createFallbackToday's seven-day lookup reaches its limit.
        toRemoveList.forEach { stepRecord.remove(it) }

        resultFull.apply {
            this.stepRecord = stepRecord
            this.moduleToday = moduleToday
            // The current referenceToday is written even when persisting a back-filled past day.
            this.referenceModuleToday = referenceToday
        }


        // The same ModuleHour objects appear in both moduleToday and stepRecord. Without this
        // feature fastjson would write repeated objects as $ref references instead of full values.
        val moduleJson = JSON.toJSONString(resultFull, SerializerFeature.DisableCircularReferenceDetect)

        if (FeatureFlags.isDebug()) {
        }

        mmkv?.encode(dataKey, moduleJson)
    }

    /**
     * Every sensor result is re-posted to the single handler thread, so handleSensorCounter and
     * the writes it triggers run one at a time in arrival order.
     */
    private fun startSensorCounter() {
        statistics.start(handler, object : Function1<SensorCounter, Unit> {
            override fun invoke(counter: SensorCounter) {
                val self = this@InnerAutoLeanStepCounter
                handler.post {
                    handleSensorCounter(counter, self)
                }
            }
        })
    }

    /**
     * Here lastStepToday and stepToday are the start and end timestamps of a sensor interval, and
     * stepOffset is its step count. Ineffective readings and readings before initialization are
     * ignored.
     */
    private fun handleSensorCounter(counter: SensorCounter, self: InnerAutoLeanStepCounter) {
        if (counter.effective()) {

            val dataModule = getTodayOf(self)

            if (dataModule != null) {

                val nowTime = System.currentTimeMillis()

                //上次更新时间大于当前时间，发生了时间跳动
                if (dataModule.lastUpdateTime > nowTime) {
                    LogFileWriter.write(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    resetStoredToday(self)
                    reloadToday(self)
                } else {
                    // The interval began before the last update. Only the part after
                    // lastUpdateTime is credited, because lastStepTime is passed as lastUpdateTime
                    // below.
                    if (counter.lastStepToday < dataModule.lastUpdateTime) {
                        LogFileWriter.write(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        // The whole interval is older than the last update, so it was already
                        // covered and is dropped.
                        if (counter.stepToday < dataModule.lastUpdateTime) {
                            LogFileWriter.write(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            return
                        }
                        // Whole days missed between the two timestamps are back-filled before
                        // today is updated.
                        addStepsBetween(self, counter.stepOffset,
                            counter.stepToday,
                            counter.lastStepToday,
                            dataModule.lastUpdateTime)
                        recordStepDelta(self, counter.stepOffset,
                            counter.stepToday,
                            counter.lastStepToday,
                            dataModule.lastUpdateTime, dataModule.lastUpdateTime)
                    } else {
                        LogFileWriter.write(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        val daysApart = DateFormatter.daysBetween(
                            DateFormatter.startOfDay(
                            counter.lastStepToday
                        ), DateFormatter.startOfDay(dataModule.lastUpdateTime))


                        // The interval started on a later day than the last update, so the stored
                        // day is discarded rather than stretched across midnight.
                        if (daysApart > 0) {
                            LogFileWriter.write(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            resetStoredToday(self)
                            reloadToday(self)
                        } else {
                            LogFileWriter.write(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            val lastStepDate = Date(counter.lastStepToday)
                            val lastUpdateDate = Date(dataModule.lastUpdateTime)

                            // Both times are compared at minute resolution. Equal strings mean the
                            // same minute, so no gap exists to fill.
                            if (DateFormatter.format(
                                    lastStepDate,
                                    DateStyle.YYYY_MM_DD_HH_MM) == DateFormatter.format(
                                    lastUpdateDate,
                                    DateStyle.YYYY_MM_DD_HH_MM)) {
                                LogFileWriter.write(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                //如果时间间隔小于一分钟
                            } else {
                                LogFileWriter.write(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                //执行补偿时间间隔内步数
                                fillBetween(self, dataModule.lastUpdateTime, counter.lastStepToday)
                            }
                            recordStepDelta(self, counter.stepOffset,
                                counter.stepToday,
                                counter.lastStepToday,
                                dataModule.lastUpdateTime, counter.lastStepToday)

                        }
                    }
                }
            }
        }
    }


    /**
     * Picks the reference shape. It prefers the day seven days back (same weekday), then
     * yesterday, but only if every stored hour of that day has hasFill. Otherwise it uses
     * CommonModel's default record. referenceMode records which source won (7 or 1), and the
     * chosen module is reported through AppStateReporter. Parse errors fall back to the default.
     */
    private fun createFallbackToday(): ModuleToday {
        val localData = mmkv?.decodeString(dataKey, null)

        if (localData != null) {
            try {
                val moduleFull = JSON.parseObject(localData, ModuleFull::class.java)
                val stepRecord = moduleFull.stepRecord
                val nowTime = System.currentTimeMillis()

                //往上推7天
                val startTime = DateFormatter.startOfDay(DateFormatter.startOfDay(nowTime) - 86400000 * 7)

                stepRecord[startTime]?.also {
                    val moduleToday = buildTodayFrom(it)

                    if (moduleToday != null) {
                        moduleToday.apply {
                            createTime = startTime
                            referenceMode = 7
                        }

                        LogFileWriter.write(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        if (FeatureFlags.isDebug()) {
                            LogFileWriter.write(moduleToday.formatModule())
                        }
                        AppStateReporter.reportStepModule(moduleToday.formatModule())
                        return moduleToday
                    }
                }

                //往上推1天
                val lastDayTime = DateFormatter.startOfDay(DateFormatter.startOfDay(nowTime) - 86400000)

                stepRecord[lastDayTime]?.also {

                    val moduleToday = buildTodayFrom(it)

                    if (moduleToday != null) {
                        moduleToday.apply {
                            this.createTime = lastDayTime
                            this.referenceMode = 1
                        }

                        LogFileWriter.write(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        if (FeatureFlags.isDebug()) {
                            LogFileWriter.write(moduleToday.formatModule())
                        }
                        AppStateReporter.reportStepModule(moduleToday.formatModule())
                        return moduleToday
                    }
                }
            } catch (e: Exception) {
            }
        }

        val moduleToday = ModuleToday().apply {
            stepRecord = CommonModel().commonRecord
        }

        LogFileWriter.write(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (FeatureFlags.isDebug()) {
            LogFileWriter.write(moduleToday.formatModule())
        }
        AppStateReporter.reportStepModule(moduleToday.formatModule())
        return moduleToday
    }

    /**
     * All-or-nothing: if any hour in the stored set lacks hasFill the day is rejected with null.
     * Otherwise the module's default hours are cleared and replaced by the stored ones in set
     * order. An empty set yields a module with no hours.
     */
    private fun buildTodayFrom(stepRecord: ConcurrentSkipListSet<ModuleHour>): ModuleToday? {
        for (moduleHour in stepRecord) {
            if (!moduleHour.hasFill) {
                return null
            }
        }

        val moduleToday = ModuleToday()
        moduleToday.stepRecord.clear()

        for (moduleHour in stepRecord) {
            moduleToday.stepRecord.add(moduleHour)
        }

        return moduleToday
    }

    /**
     * Cumulative steps from since's day to now. Past days are summed once and cached in totalStep
     * and totalStepEndTime, so later calls resume from the day after the cache end, whatever since
     * is. Example: first call on Thursday with since on Monday sums Monday to Wednesday and caches
     * Wednesday. A call on Friday then adds only Thursday. A future since, missing storage or any
     * exception returns 0.
     */
    @Synchronized
    fun getTotalStepsSince(since: Long): Int {
        val sinceDate = DateUtils2.getDayStart(Date(since))
        val todayDate = DateUtils2.getDayStart(Date(System.currentTimeMillis()))
        if (sinceDate == todayDate) {
            return getCurrentStep()
        }

        if (todayDate > sinceDate) {
            val storedData = mmkv?.decodeString(dataKey, null)

            if (storedData != null) {
                try {
                    val resultFull: ModuleFull = JSON.parseObject(storedData, ModuleFull::class.java)
                    var totalStep = 0
                    var startTime: Long = sinceDate
                    if (resultFull.totalStepEndTime > 0L) {
                        startTime = resultFull.totalStepEndTime + 86400000
                    }

                    totalStep += resultFull.totalStep

                    val stepRecord = resultFull.stepRecord

                    // 最后一个已统计的日期，今天不计入
                    var endTime = 0L
                    // Days step in fixed milliseconds. Today ends the loop and is counted live
                    // through getCurrentStep instead.
                    for (i in startTime..todayDate step 86400000L) {
                        if (i == todayDate) {
                            if (FeatureFlags.isDebug()) LogFileWriter.write(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + DateFormatter.format(Date(i), DateStyle.YYYY_MM_DD) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            break
                        }
                        if (FeatureFlags.isDebug()) LogFileWriter.write(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + DateFormatter.format(Date(i), DateStyle.YYYY_MM_DD) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                        val tempList = stepRecord[i]
                        if (tempList != null) {
                            if (FeatureFlags.isDebug()) LogFileWriter.write(DateFormatter.format(Date(i), DateStyle.YYYY_MM_DD) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                            val todayModule = buildTodayFrom(tempList)
                            if (todayModule != null) {
                                if (FeatureFlags.isDebug()) LogFileWriter.write(DateFormatter.format(Date(i), DateStyle.YYYY_MM_DD) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                                totalStep += todayModule.getTotalStep()
                            } else {
                                val defaultToday = ModuleToday()
                                defaultToday.stepRecord = CommonModel().commonRecord
                                if (FeatureFlags.isDebug()) LogFileWriter.write(DateFormatter.format(Date(i), DateStyle.YYYY_MM_DD) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                                // Days without a fully filled record count the default model's
                                // total.
                                totalStep += defaultToday.getTotalStep()
                            }
                        } else {
                            if (FeatureFlags.isDebug()) {
                                LogFileWriter.write(DateFormatter.format(Date(i), DateStyle.YYYY_MM_DD) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                LogFileWriter.write(DateFormatter.format(Date(i), DateStyle.YYYY_MM_DD) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            }

                            val defaultToday = ModuleToday()
                            defaultToday.stepRecord = CommonModel().commonRecord
                            // Days missing from history, including ones pruned after seven days,
                            // also count the default model's total.
                            totalStep += defaultToday.getTotalStep()
                        }
                        endTime = i
                    }

                    resultFull.totalStep = totalStep

                    if (endTime > 0L) {
                        // The cache end moves only when at least one past day was counted in this
                        // call.
                        resultFull.totalStepEndTime = endTime
                    }

                    mmkv?.apply {
                        encode(dataKey, JSON.toJSONString(resultFull))
                    }

                    return totalStep + getCurrentStep()
                } catch (e: Exception) {
                    return 0
                }
            }
        }

        return 0
    }

    /**
     * Public entry point: onSuccess runs once the counter is initialized, whether the request
     * succeeds, fails, or throws before being sent.
     */
    fun requestSteps(onSuccess: VoidAction) {
        try {
            val self = this@InnerAutoLeanStepCounter
            StepUploadApi.getInstance().queryStepData({ response ->
                onConfigResponse(self, onSuccess, response)
            }, { error ->
                onConfigError(self, onSuccess, error)
            })
        } catch (e: Exception) {
            //网络失败, 直接初始化
            reinitialize()
            onSuccess.invoke()
        }
    }


    /**
     * Base64-decodes with NO_WRAP, then passes the bytes to Scrambler.unscramble with the same
     * arguments that encodeString passes to scramble.
     */
    fun decodeString(raw: String): String {
        return Scrambler.unscramble(Base64.decode(raw, Base64.NO_WRAP), 9, true)
    }

    /**
     * Mirror of decodeString: it scrambles, then Base64-encodes with NO_WRAP and reads the bytes
     * as UTF-8, which is safe here because Base64 output is ASCII.
     */
    fun encodeString(raw: String): String {
        val scrambled = Base64.encode(Scrambler.scramble(raw, 9, true), Base64.NO_WRAP)
        return scrambled.toString(StandardCharsets.UTF_8)
    }

    /**
     * Today's count as computed by ModuleToday. It returns 0 and writes a log line while today is
     * not yet initialized.
     */
    @Synchronized
    fun getCurrentStep(): Int {
        if (today != null) {
            return today!!.getCurrentStep()
        }

        LogFileWriter.write(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        return 0
    }

    /**
     * All sensor handling and posted work share this one background looper.
     */
    private val handler: Handler
        get() = threadHandlerLazy

    /**
     * Nullable: when MMKV is unavailable, every ?. read yields null and every write is skipped.
     */
    private val mmkv: MMKV?
        get() = mmkvLazy

    /**
     * The HandlerThread is started on first access and is kept for the singleton's lifetime.
     */
    private val threadHandlerLazy: Handler by lazy {
        HandlerThread(StringDecoder.decode(byteArrayOf(), byteArrayOf())).apply {
            start()
        }.let {
            Handler(it.looper)
        }
    }

    /**
     * Opened lazily with mmkvId, so the companion's id is already decoded before first use.
     */
    private val mmkvLazy: MMKV? by lazy {
        MMKV.mmkvWithID(mmkvId)
    }

}
