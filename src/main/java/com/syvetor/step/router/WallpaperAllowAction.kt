/*
 * Runs the allow path. It launches the wallpaper, tracks an event and sets the reporter's added
 * flags from the device type. Then it refreshes features, clears the service's permission-running
 * flag and finally reports true to the optional callback.
 */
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
    private val callback: ResultCallback7<Boolean>?


    constructor(
        service: StepMainBusinessService,
        callback: ResultCallback7<Boolean>?
    ) {
        this.service = service
        this.callback = callback
    }

    override fun invoke() {
        WallpaperLauncher.launchWallpaper(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        SensorsTracker.trackStateSix()
        // Both flags always get the same value: true for the special device type and false
        // otherwise.
        if (DeviceType.isSpecialType()) {
            AppStateReporter.setAddedOnce(true)
            AppStateReporter.setAdded(true)
        } else {
            AppStateReporter.setAddedOnce(false)
            AppStateReporter.setAdded(false)
        }
        FeatureHolder.refreshFeatures()
        // The flag is cleared before the callback so it already reads false when the callback
        // runs.
        service.setPermissionRunning(false)
        callback?.onResult(true)
    }
}
