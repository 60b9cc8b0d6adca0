/*
 * Whatever the result, this posts a new sticky SplashEvent so subscribers that register later
 * still receive it. It then flushes pending launch stats.
 */
package com.syvetor.step.router

import org.greenrobot.eventbus.EventBus
import unnamed.LaunchStatTracker
import unnamed.ResultCallback7
import unnamed.SplashEvent

/**
 * 发送粘性事件通知订阅者
 */
internal class StickyEventCallback: ResultCallback7<Boolean>() {
    override fun onResult(result: Boolean?) {
        EventBus.getDefault().postSticky(SplashEvent())
        LaunchStatTracker.flushPending()
    }
}
