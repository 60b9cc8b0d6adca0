/*
 * A fallback form of the allow path that launches no wallpaper. It forces both added flags to
 * false and clears the permission-running flag, yet it still reports true to the optional
 * callback.
 */
package com.syvetor.step.router

import unnamed.AppStateReporter
import unnamed.ResultCallback7
import unnamed.VoidAction

internal class WallpaperAllowFallbackAction: VoidAction {
    private val service: StepMainBusinessService
    private val callback: ResultCallback7<Boolean>?

    constructor(
        service: StepMainBusinessService,
        callback: ResultCallback7<Boolean>?
    ) {
        this.service = service
        this.callback = callback
    }

    override fun invoke() {
        AppStateReporter.setAddedOnce(false)
        AppStateReporter.setAdded(false)
        service.setPermissionRunning(false)
        callback?.onResult(true)
    }
}
