/*
 * Adapts the InnerAutoLeanStepCounter singleton to the StepCounter interface. startStepCounter
 * polls it on an RxJava timer and pushes positive counts to the listener. init pushes the current
 * count to the last started listener on each requestSteps callback. The query methods just
 * delegate.
 */
package com.syvetor.step.step.inner

import android.annotation.SuppressLint
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import unnamed.AppUtils2
import unnamed.RootDetector
import unnamed.StepCounter
import unnamed.UserSettings

class InnerStepCounter : StepCounter {

    private var callback: ((Int) -> Unit)? = null
    /**
     * Keyed by listener so that unregisterListener can find the subscription that onSubscribe
     * stored for it.
     */
    private val disposables = HashMap<(Int) -> Unit, Disposable>()

    override fun unregisterListener(listener: (Int) -> Unit) {
        disposables[listener]?.dispose()
    }

    @SuppressLint("CheckResult")
    override fun startStepCounter(listener: (Int) -> Unit): Boolean {
        callback = listener

        // The first tick fires at once on the io scheduler. Later ticks come every second or every
        // 60 seconds, depending on the same package and restriction check that CommonModel uses.
        Observable.interval(
            0, if (RootDetector.matchesPrimaryPackage(AppUtils2.getApplication()) && !UserSettings.getInstance().isRestricted()) {
                1
            } else {
                60
            }, TimeUnit.SECONDS, Schedulers.io()
        ).subscribe(object : Observer<Long> {
            override fun onNext(t: Long) {
                emitStep(t)
            }

            override fun onSubscribe(d: Disposable) {
                disposables[listener] = d
            }

            override fun onError(e: Throwable) {
            }

            override fun onComplete() {
            }

            private fun emitStep(t: Long) {
                // Zero and negative counts are dropped here, unlike in init, which forwards any
                // value.
                getCurrentStep { step ->
                    if (step > 0) {
                        listener.invoke(step)
                    }
                }
            }
        })

        // Returns true whichever interval was chosen.
        return true
    }

    override fun getStepsSince(since: Long, listener: (Int) -> Unit) {
        listener.invoke(InnerAutoLeanStepCounter.getInstance().getTotalStepsSince(since))
    }

    override fun init() {
        InnerAutoLeanStepCounter.getInstance().requestSteps {
            getCurrentStep {
                callback?.invoke(it)
            }
        }
    }

    override fun getCurrentStep(listener: (Int) -> Unit) {
        listener.invoke(InnerAutoLeanStepCounter.getInstance().getCurrentStep())
    }

}
