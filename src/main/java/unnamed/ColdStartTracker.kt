/*
 * Records whether the app was cold-started when a widget broadcast arrived, and stamps each
 * arrival with a scene id. isColdStart checks the list of live activities; markColdStart stores
 * that answer and its inverse, then sets sceneId to the current time in milliseconds.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.ActivityUtils

/**
 * 冷/热启动记录：桌面组件、通知栏的中转页据此决定是拉起应用（冷启动）还是在前台跳转（热启动）。
 * 冷启动：除中转页自身外，应用没有存活的页面。
 */
object ColdStartTracker {
    private var coldStartUp = false
    private var hotStartUp = false

    // 最近一次被组件广播唤起的场景 id 与已记录的场景 id
    private var sceneId = 0L
    private var recordedSceneId = 0L

    fun isColdStart(context: Context?): Boolean {
        val activityList = ActivityUtils.getActivityList()
        return activityList.isEmpty() || (activityList.size == 1 && activityList[0] === context)
    }

    fun checkColdStartUp(activity: Activity?): Boolean {
        return isColdStart(activity)
    }

    fun setColdStartUp(isColdStart: Boolean) {
        coldStartUp = isColdStart
    }

    fun setHotStartUp(isColdStart: Boolean) {
        hotStartUp = !isColdStart
    }

    /**
     * 组件广播到达时记下当前是否冷启动，并开始一个新场景
     */
    fun markColdStart() {
        // With null, the one-activity case can never match, so this counts as cold only when no
        // activity is alive.
        val isColdStart = isColdStart(null)
        setColdStartUp(isColdStart)
        setHotStartUp(isColdStart)
        sceneId = System.currentTimeMillis()
    }

    fun getSceneId(): Long {
        return sceneId
    }

    fun recordScene(id: Long) {
        recordedSceneId = id
    }
}
