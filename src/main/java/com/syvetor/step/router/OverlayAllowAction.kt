/*
 * Handles the allow outcome. It records a permission value with LaunchStatTracker and refreshes
 * the WallpaperBallController surface. The wrapped callback runs last, after both of those steps.
 */
package com.syvetor.step.router

import unnamed.LaunchStatTracker
import unnamed.StringDecoder
import unnamed.VoidAction
import unnamed.WallpaperBallController

internal class OverlayAllowAction : VoidAction {
    private val allowCallBack: VoidAction

    constructor(
        allowCallBack: VoidAction
    ) {
        this.allowCallBack = allowCallBack
    }

    override fun invoke() {
        LaunchStatTracker.setPermissionValue(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        WallpaperBallController.getInstance().refreshSurface()
        allowCallBack.invoke()
    }
}
