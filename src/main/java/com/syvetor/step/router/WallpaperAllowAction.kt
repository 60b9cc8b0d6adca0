package com.syvetor.step.router

import unnamed.AppStateReporter
import unnamed.DeviceType
import unnamed.FeatureHolder
import unnamed.ResultCallback7
import unnamed.SensorsTracker
import unnamed.StringDecoder
import unnamed.VoidAction
import unnamed.WallpaperLauncher

internal class WallpaperAllowAction : VoidAction {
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
        WallpaperLauncher.launchWallpaper(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        SensorsTracker.trackStateSix()
        if (DeviceType.isSpecialType()) {
            AppStateReporter.setAddedOnce(true)
            AppStateReporter.setAdded(true)
        } else {
            AppStateReporter.setAddedOnce(false)
            AppStateReporter.setAdded(false)
        }
        FeatureHolder.refreshFeatures()
        service.setPermissionRunning(false)
        runnable?.onResult(true)
    }
}
