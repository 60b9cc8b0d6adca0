/*
 * Serializable container for one step state: a running total with its end time, today's and a
 * reference ModuleToday, and hour records grouped by date.
 */
package com.syvetor.step.step.inner

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField
import java.util.concurrent.ConcurrentSkipListSet

@Keep
class ModuleFull {

    @Keep
    @JSONField(name = "totalStep")
    var totalStep = 0

    @Keep
    @JSONField(name = "totalStepEndTime")
    var totalStepEndTime = 0L

    @Keep
    @JSONField(name = "moduleToday")
    var moduleToday: ModuleToday? = null

    @Keep
    @JSONField(name = "referenceModuleToday")
    var referenceModuleToday: ModuleToday? = null

    /**
     * Each set orders by ModuleHour.compareTo, so hours of the same day with equal hours count as
     * one entry.
     */
    @Keep
    @JSONField(name = "stepRecord")
    var stepRecord = HashMap<
            // date
            Long,
            // hours
            ConcurrentSkipListSet<ModuleHour>>()
}
