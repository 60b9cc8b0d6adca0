/*
 * Drains two listener sets supplied by the caller. Every ProgressCallback2 receives the same JSON
 * string holding one true flag, and then every ActionCallback gets onDone. Each set is cleared
 * after it is notified, so a second invoke reaches only handlers added since. Null or empty sets
 * are skipped.
 */
package com.syvetor.step.router

import java.util.HashSet
import org.json.JSONException
import org.json.JSONObject
import unnamed.ActionCallback
import unnamed.ProgressCallback2
import unnamed.StringDecoder
import unnamed.VoidAction

internal class SplashVisibleAction : VoidAction {
    private val completionHandlers: HashSet<ProgressCallback2>?
    private val launchCompleteListeners: HashSet<ActionCallback>?

    constructor(
        completionHandlers: HashSet<ProgressCallback2>?,
        launchCompleteListeners: HashSet<ActionCallback>?
    ) {
        this.completionHandlers = completionHandlers
        this.launchCompleteListeners = launchCompleteListeners
    }

    override fun invoke() {
        completionHandlers?.apply {
            if (this.isNotEmpty()) {
                val jsonObject = JSONObject()
                try {
                    jsonObject.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                } catch (_: JSONException) {
                }
                // Handlers must not add to or remove from this set while it is being iterated, or
                // iteration fails.
                for (handler in this) {
                    handler.complete(jsonObject.toString())
                }
                // Clearing after the loop, not before, means every handler present at the start is
                // notified exactly once.
                this.clear()
            }
        }

        launchCompleteListeners?.apply {
            if (this.isNotEmpty()) {
                for (listener in this) {
                    listener.onDone()
                }
                this.clear()
            }
        }
    }
}
