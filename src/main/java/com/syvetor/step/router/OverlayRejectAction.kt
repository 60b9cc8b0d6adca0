/*
 * Handles the reject outcome. It records a permission value with LaunchStatTracker and then calls
 * the wrapped callback, without refreshing any surface.
 */
package com.syvetor.step.router

import unnamed.LaunchStatTracker
import unnamed.StringDecoder
import unnamed.VoidAction

internal class OverlayRejectAction : VoidAction {
    private val rejectCallBack: VoidAction

    constructor(
        rejectCallBack: VoidAction
    ) {
        this.rejectCallBack = rejectCallBack
    }

    override fun invoke() {
        LaunchStatTracker.setPermissionValue(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        rejectCallBack.invoke()
    }
}
