/*
 * A snapshot of step-counter state, persisted as JSON through the field annotations. It holds the
 * latest raw counter value, the previous one, the difference between them, and the wall-clock and
 * uptime times of the last record. SensorCounterStatistics fills it on every record, and it can be
 * checked with effective() or logged with toString().
 */
package com.syvetor.step.step.inner

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField
import com.syvetor.basis.utils.date.DateStyle
import java.util.Date
import unnamed.DateFormatter
import unnamed.StringDecoder

@Keep
class SensorCounter {

    @Keep
    @JSONField(name = "elapsedRealtime")
    var elapsedRealtime: Long = 0
    /**
     * Raw cumulative reading stored at the last record; -1.0 means no reading has been recorded
     * yet.
     */
    @Keep
    @JSONField(name = "counterStep")
    var counterStep = -1.0
    @Keep
    @JSONField(name = "stepOffset")
    var stepOffset = -1.0 // 本次步数与上次步数的差值
    @Keep
    @JSONField(name = "lastCounterStep")
    var lastCounterStep = -1.0
    /**
     * Wall-clock time of the last record in epoch milliseconds; lastStepToday holds the record
     * before it, and -1 means unset.
     */
    @Keep
    @JSONField(name = "stepToday")
    var stepToday:Long = -1
    @Keep
    @JSONField(name = "lastStepToday")
    var lastStepToday:Long = -1

    /**
     * True only after two normal records since the last reset, because a reset sets stepOffset,
     * lastCounterStep and lastStepToday to -1.
     */
    fun effective(): Boolean {
        return stepOffset >= 0 && lastCounterStep > 0 && stepToday > 0 && lastStepToday > 0
    }

    /**
     * stepToday and lastStepToday are read as epoch milliseconds and formatted as dates next to
     * their raw values.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + counterStep +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + stepOffset +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + lastCounterStep +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + stepToday +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
            DateFormatter.format(Date(stepToday), DateStyle.YYYY_MM_DD_HH_MM) +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + lastStepToday +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
            DateFormatter.format(Date(lastStepToday), DateStyle.YYYY_MM_DD_HH_MM) +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + elapsedRealtime + ")"
    }
}
