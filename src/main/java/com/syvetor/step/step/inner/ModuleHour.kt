/*
 * Holds one hour's steps keyed by minute 0 to 59, all preset to 0.0. Hours order chronologically
 * through compareTo.
 */
package com.syvetor.step.step.inner

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField
import com.alibaba.fastjson.serializer.SerializerFeature
import java.math.BigDecimal
import unnamed.DateUtils2

// 一个小时每分钟的步数
@Keep
class ModuleHour : Comparable<ModuleHour> {

    @JSONField(name = "createTime")
    @Keep
    var createTime: Long = 0

    @JSONField(name = "hours")
    @Keep
    var hours = 0

    @JSONField(name = "hasFill")
    @Keep
    var hasFill: Boolean = false

    // minute -> step
    @JSONField(
        name = "stepMinute",
        serialzeFeatures = [SerializerFeature.DisableCircularReferenceDetect]
    )
    @Keep
    val stepMinute = HashMap<Int, Double>()

    /**
     * Adds through BigDecimal of each value's string form, so 60 minutes of 5.55 give exactly 333;
     * toInt then truncates any fraction.
     */
    fun getCurrentStep(): Int {
        var bigDecimal = BigDecimal(0)
        for (i in 0..59) {
            val value = stepMinute[i]
            if (value != null) {
                bigDecimal = bigDecimal.add(BigDecimal(value.toString()))
            }
        }
        return bigDecimal.toInt()
    }

    /**
     * Records on the same day compare by hours alone; otherwise createTime decides, so two records
     * of one day and hour compare as equal.
     */
    override fun compareTo(other: ModuleHour): Int {
        if (DateUtils2.isSameDay(
                createTime, other.createTime
            )
        ) {
            return if (hours == other.hours) {
                0
            } else {
                if (hours > other.hours) 1 else -1
            }
        }
        return createTime.compareTo(other.createTime)
    }

    init {
        for (i in 0..59) {
            stepMinute[i] = 0.0
        }
    }
}
