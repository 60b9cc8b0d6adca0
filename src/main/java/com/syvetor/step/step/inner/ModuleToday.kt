/*
 * Holds one day as 24 ModuleHour entries, created in the constructor, with index i being hour i.
 * getCurrentStep sums steps up to the present minute, and getTotalStep sums the whole day.
 * formatModule writes the day total, creation date, referenceMode and per-hour counts as a JSON
 * string.
 */
package com.syvetor.step.step.inner

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField
import com.alibaba.fastjson.serializer.SerializerFeature
import com.syvetor.basis.utils.date.DateStyle
import org.json.JSONObject
import java.math.BigDecimal
import java.util.Date
import unnamed.DateFormatter
import unnamed.StringDecoder

@Keep
class ModuleToday {

    @JSONField(name = "createTime")
    @Keep
    var createTime: Long = 0

    @JSONField(name = "lastUpdateTime")
    @Keep
    var lastUpdateTime: Long = 0

    @JSONField(name = "referenceMode")
    @Keep
    var referenceMode = 0

    @JSONField(name = "stepRecord",
        serialzeFeatures = [SerializerFeature.DisableCircularReferenceDetect])
    @Keep
    var stepRecord = arrayListOf<ModuleHour>()


    init {
        for (i in 0..23) {
            stepRecord.add(ModuleHour().apply {
                hours = i
                for (r in 0..59) {
                    stepMinute[r] = 0.0
                }
            })
        }
    }

    fun formatModule(): String {
        return JSONObject().apply {
            // Keys come from StringDecoder, and the date is formatted from createTime in the
            // YYYY_MM_DD style.
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), getTotalStep())
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), DateFormatter.formatDate(Date(createTime), DateStyle.YYYY_MM_DD))
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), referenceMode)
            // The nested object maps each hour as a string ("0" to "23") to that hour's truncated
            // count.
            put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), JSONObject().apply {
                for (i in 0..23) {
                    put(i.toString(), stepRecord[i].getCurrentStep())
                }
            })
        }.toString()
    }

    fun getCurrentStep(): Int {
        val current = System.currentTimeMillis()
        val date = Date(current)
        val todayHour = DateFormatter.hourOfDay(date)
        val todayMinute = DateFormatter.minuteOfHour(date)

        var total = BigDecimal(0)
        // At 09:15 this adds all of hours 0 to 8 plus minutes 0 to 15 of hour 9, so the current
        // minute counts.
        if (todayHour >= 0) {
            for (i in 0..todayHour) {
                val moduleHour = stepRecord[i]
                val lastMinute: Int = if (i == todayHour) {
                    todayMinute
                } else {
                    // Loops run to minute 60 inclusive; minutes missing from the map read as null
                    // and are skipped.
                    60
                }
                for (j in 0..lastMinute) {
                    val minuteSteps = moduleHour.stepMinute[j]
                    if (minuteSteps != null) {
                        total = total.add(BigDecimal(minuteSteps.toString()))
                    }
                }
            }
        }
        return total.toInt()
    }

    /**
     * Truncates each hour before adding, so two hours of 10.6 give 20 here but 21 from
     * getCurrentStep, which truncates only once.
     */
    fun getTotalStep(): Int {
        var total = 0
        for (i in 0..23) {
            total = total.plus(stepRecord[i].getCurrentStep())
        }
        return total
    }
}
