/*
 * Acts on a user-group result string only when all of these hold: the string is non-null, both
 * isAdClosedFlag and isRestricted are set in UserSettings, and debug mode is off. The result is
 * then checked against two separate keys. A match on the first starts HBService, a match on the
 * second refreshes push notifications, and both can happen on one call.
 */
package com.syvetor.step.router

import com.syvetor.service.HBService
import com.syvetor.step.utils.UserGroupTestManager
import unnamed.DebugFlags2
import unnamed.PushNotificationManager
import unnamed.ResultCallback7
import unnamed.StringDecoder
import unnamed.UserSettings

internal class UserGroupCallback : ResultCallback7<String>() {
    override fun onResult(result: String?) {
        if (result != null
            && UserSettings.getInstance().isAdClosedFlag
            && UserSettings.getInstance().isRestricted
            && !DebugFlags2.isDebugMode
        ) {
            if (UserGroupTestManager.getInstance().hasJsonValue(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    result
                )
            ) {
                HBService.startHBService()
            }
            if (UserGroupTestManager.getInstance().hasJsonValue(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    result
                )
            ) {
                PushNotificationManager.getInstance().refresh()
            }
        }
    }
}
