/*
 * Allow maps to the listener's onResume and reject maps to its onStart. A null listener makes both
 * calls do nothing.
 */
package com.syvetor.step.router

import com.syvetor.step.permission.MustCheckPermissionActivity
import unnamed.StateListener

/**
 * 将 StateListener 转换为 MustCheckPermissionCallback
 */
class PermissionCallbackAdapter(private val listener: StateListener?) : MustCheckPermissionActivity.Callback {
    override fun onAllow() {
        listener?.onResume()
    }

    override fun onReject() {
        listener?.onStart()
    }
}
