/*
 * Reports step counts by querying a content provider at StepContract.CONTENT_URI for step records
 * between a start time and now, then summing the records whose mode is 1, 2 or 3. When the query
 * yields no cursor, it falls back to InnerStepCounter instead. getStepsSince runs the query on
 * TaskExecutor, and getCurrentStep calls it with the current time as the start. startStepCounter
 * polls getCurrentStep every five minutes on the io scheduler and stores each subscription's
 * Disposable under its callback, so unregisterListener can stop that poll.
 */
package com.syvetor.step.step.miui

import com.syvetor.step.step.inner.InnerStepCounter
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import unnamed.AppUtils
import unnamed.DateUtil
import unnamed.SensorChecker
import unnamed.StepContract
import unnamed.StepCounter
import unnamed.StringDecoder
import unnamed.TaskExecutor

class MIUIStepCounter : StepCounter {
    /**
     * Keyed by callback, so registering the same callback twice replaces the earlier Disposable
     * and only the latest one can be disposed.
     */
    private val subscriptions = HashMap<(steps: Int) -> Unit, Disposable>()

    companion object {
        // An empty projection is passed to query, and queryStepRecords then reads columns by index
        // 0 to 4.
        private val projection = arrayOf<String>()

        fun isAvailable(): Boolean {
            return SensorChecker.isSupported()
        }

        // Reports through callback once, either with the fallback counter's value or with the
        // summed total.
        private fun sumStepsSince(
            miuiStepCounter: MIUIStepCounter,
            startTime: Long,
            callback: (steps: Int) -> Unit
        ) {
            val selection = StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf())

            // Passes two arguments: the start time formatted by formatDate and now formatted by
            // formatCurrentDate.
            val stepRecords = miuiStepCounter.queryStepRecords(
                selection,
                arrayOf(
                    DateUtil.formatDate(Date(startTime)).toString(),
                    DateUtil.formatCurrentDate(Date(System.currentTimeMillis())).toString()
                )
            )
            // Null only when no cursor was obtained; an empty cursor gives an empty list and a
            // total of 0 instead.
            if (stepRecords == null) {
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf())
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf())
                // Fall back to the built-in counter when the MIUI provider gives no data
                InnerStepCounter().getCurrentStep { steps ->
                    callback.invoke(steps)
                }
                return
            }
            // Long accumulator, narrowed by toInt at the end; for example, records (mode 1, 300),
            // (mode 4, 50) and (mode 2, 200) give 500.
            var totalSteps = 0L
            stepRecords.forEach {
                // Only records with mode 1, 2 or 3 count toward the total
                if (it.mode == 1 || it.mode == 2 || it.mode == 3) {
                    totalSteps += it.steps
                }
            }
            callback.invoke(totalSteps.toInt())
        }
    }

    override fun init() {
    }

    /**
     * Returns null when contentResolver is null or query returns null.
     */
    private fun queryStepRecords(selection: String?, selectionArgs: Array<String>?): LinkedList<StepRecord>? {
        val cursor = AppUtils.getApplication().contentResolver?.query(
            StepContract.CONTENT_URI,
            projection,
            selection,
            selectionArgs,
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf())
        ) ?: return null
        val stepList = LinkedList<StepRecord>()
        // moveToFirst is false on an empty cursor, leaving the list empty.
        if (cursor.moveToFirst()) {
            do {
                stepList.add(
                    StepRecord(
                        cursor.getInt(0),
                        cursor.getLong(1),
                        cursor.getLong(2),
                        cursor.getInt(3),
                        cursor.getInt(4)
                    )
                )
            } while (cursor.moveToNext())
        }
        cursor.close()
        return stepList
    }

    /**
     * One provider row, with constructor order matching cursor columns 0 to 4.
     */
    class StepRecord(
        var recordId: Int = 0,
        val beginTime: Long = 0,
        val endTime: Long = 0,
        val mode: Int = 0,
        val steps: Int = 0
    )

    override fun unregisterListener(callback: (steps: Int) -> Unit) {
        /**
         * An unknown callback is ignored, and a disposed entry stays in the map.
         */
        subscriptions[callback]?.dispose()
    }

    override fun startStepCounter(callback: (steps: Int) -> Unit): Boolean {
        // Availability is only returned to the caller; polling starts either way.
        val isAvailable = isAvailable()
        // The initial delay of 0 makes the first poll run immediately, and later polls follow
        // every five minutes.
        Observable.interval(0, 5, TimeUnit.MINUTES, Schedulers.io()).subscribe(object : Observer<Long> {
            override fun onNext(t: Long) {
                onStep(t)
            }

            private fun onStep(t: Long) {
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf())
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf())
                getCurrentStep {
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf())
                    val msg = StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()) + it
                    callback.invoke(it)
                }
            }

            override fun onComplete() {

            }

            override fun onSubscribe(d: Disposable) {
                // onSubscribe runs before the first onNext, so the Disposable is stored before any
                // step is delivered.
                subscriptions[callback] = d
            }


            // An error ends the interval stream with no further polls.
            override fun onError(e: Throwable) {
            }
        })
        return isAvailable
    }

    override fun getStepsSince(startTime: Long, callback: (steps: Int) -> Unit) {
        // Moves the provider query off the calling thread.
        TaskExecutor.getInstance().execute {
            sumStepsSince(this@MIUIStepCounter, startTime, callback)
        }
    }

    override fun getCurrentStep(callback: (steps: Int) -> Unit) {
        // Uses now as the start, so both selection arguments come from the current time.
        getStepsSince(System.currentTimeMillis(), callback)
    }
}
