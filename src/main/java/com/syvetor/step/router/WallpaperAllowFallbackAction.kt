package com.syvetor.step.router

import unnamed.AppStateReporter
import unnamed.ResultCallback7
import unnamed.VoidAction

internal class WallpaperAllowFallbackAction: VoidAction {
    private val service: StepMainBusinessService
    private val runnable: ResultCallback7<Boolean>?

    constructor(
        service: StepMainBusinessService,
        runnable: ResultCallback7<Boolean>?
    ) {
        this.service = service
        this.runnable = runnable
    }

    override fun invoke() {
        AppStateReporter.setAddedOnce(false)
        AppStateReporter.setAdded(false)
        service.setPermissionRunning(false)
        runnable?.onResult(true)
    }
}
