/*
 * Builds a default day of 24 per-hour step records, each spread evenly over its 60 minutes. The
 * constructor picks one of two profiles. When the app matches its primary package and the user is
 * not restricted, every hour is zero. Otherwise it uses a fixed per-hour table.
 */
package com.syvetor.step.step.inner

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField
import java.math.BigDecimal
import unnamed.AppUtils2
import unnamed.RootDetector
import unnamed.UserSettings

@Keep
class CommonModel {
    @JSONField(name = "commonRecord")
    @Keep
    val commonRecord: ArrayList<ModuleHour> = arrayListOf()

    /**
     * Hours are added in order from 0 to 23, so index i of commonRecord holds hour i.
     */
    init {
        var init = false
        if (RootDetector.matchesPrimaryPackage(AppUtils2.getApplication()) && !UserSettings.getInstance()
                .isRestricted()
        ) {
            for (i in 0 until 24) {
                initStep(i, 0)
            }
            init = true
        }

        // The fixed table sums to 9999 steps over the day (3×6 + 3×66 + 6×333 + 3×1332 + 3×666 +
        // 3×333 + 3×264).
        if (!init) {
            initStep(0, 6)
            initStep(1, 6)
            initStep(2, 6)
            initStep(3, 66)
            initStep(4, 66)
            initStep(5, 66)
            initStep(6, 333)
            initStep(7, 333)
            initStep(8, 333)
            initStep(9, 333)
            initStep(10, 333)
            initStep(11, 333)
            initStep(12, 1332)
            initStep(13, 1332)
            initStep(14, 1332)
            initStep(15, 666)
            initStep(16, 666)
            initStep(17, 666)
            initStep(18, 333)
            initStep(19, 333)
            initStep(20, 333)
            initStep(21, 264)
            initStep(22, 264)
            initStep(23, 264)
        }
    }

    private fun initStep(hours: Int, totalStep: Int) {
        commonRecord.add(ModuleHour().apply {
            this.hours = hours
            for (i in 0 until 60) {
                val bigDecimal = BigDecimal(totalStep)
                if (totalStep == 0) {
                    stepMinute[i] = 0.0
                } else {
                    // Divides at scale 100 with rounding mode 4 (half up), so 333 gives 5.55 per
                    // minute and 1332 gives 22.2; createTime stays 0.
                    stepMinute[i] = (bigDecimal.divide(BigDecimal(60), 100, 4)).toDouble()
                }
            }
        })
    }

}
