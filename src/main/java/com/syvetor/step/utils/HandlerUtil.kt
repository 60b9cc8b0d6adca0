/*
 * Holds one process-wide instance whose main-thread Handler is created lazily, on first access.
 */
package com.syvetor.step.utils

import android.os.Handler
import android.os.Looper

class HandlerUtil private constructor() {
    companion object {
        val instance = SingletonHolder.getInstance()
    }

    private object SingletonHolder {
        private val instance = HandlerUtil()

        fun getInstance() = instance
    }

    val mainHandler by lazy { Handler(Looper.getMainLooper()) }
}
