/*
 * Ignores the Boolean result, including null. On the main thread it records an app launch before
 * running the wrapped Runnable.
 */
package com.syvetor.step.router

import unnamed.AdThreadUtils
import unnamed.LaunchStatTracker
import unnamed.ResultCallback7

/**
 * 在主线程中运行Runnable
 */
internal class RunnableCallback(private val runnable: Runnable) : ResultCallback7<Boolean>() {
    override fun onResult(result: Boolean?) {
        AdThreadUtils.runOnMain {
            LaunchStatTracker.trackAppLaunch()
            runnable.run()
        }
    }
}
