/*
 * A lazily created single holder keeps the red-packet display mode, together with the day it was
 * last set, written as yyyyMMdd. Setting any mode, including through reloadRedPocket, stamps a new
 * day, and isSettled compares that day with the current one. redPocketInfo is a separate companion
 * object, independent of the holder.
 */
package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils

/**
 * 红包 / 资讯页的状态：资讯标签是否选中、红包的显示模式（正常、空白页、明天再来）和空白页上显示的天数，
 * 以及新红包页面的入口（redPocketInfo）。
 */
class AdManagerHolder private constructor() {

    private var newsTabSelected = false
    private var mode = MODE_NORMAL
    private var dayValue = 0
    private var modeDay = ""

    fun isNewsTabSelected(): Boolean = newsTabSelected

    /** 红包显示模式：[MODE_NORMAL]、[MODE_BLANK]、[MODE_TOMORROW] */
    fun setMode(mode: Int) {
        this.mode = mode
        // isSettled reads this stamp. A blank mode set yesterday gives true today, while a mode
        // set today, or the normal mode, gives false.
        modeDay = today()
    }

    /** 显示模式是前一天定下的（桌面组件读到后重新加载） */
    fun isSettled(): Boolean = mode != MODE_NORMAL && modeDay != today()

    /** 跨天后回到正常模式 */
    fun reloadRedPocket() {
        setMode(MODE_NORMAL)
    }

    fun isBlank(): Boolean = mode == MODE_BLANK

    fun isTomorrow(): Boolean = mode == MODE_TOMORROW

    fun getDayValue(): Int = dayValue

    /** 新红包页面的入口：配置了页面路由时才可打开 */
    class RedPocketConfig {
        private var route: String? = null

        fun isReady(): Boolean = !route.isNullOrEmpty()

        fun open() {
            if (isReady()) {
                ARouter.getInstance().build(route).navigation()
            }
        }
    }

    class RedPocketInfo {
        private val config = RedPocketConfig()

        fun getConfig(): RedPocketConfig = config
    }

    companion object {
        const val MODE_NORMAL = 0
        const val MODE_BLANK = 1
        const val MODE_TOMORROW = 2

        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still create only one
         * instance.
         */
        private val holder by lazy { AdManagerHolder() }

        @JvmField
        val redPocketInfo = RedPocketInfo()

        @JvmStatic
        fun getInstance(): AdManagerHolder = holder

        private fun today(): String = TimeUtils.millis2String(System.currentTimeMillis(), "yyyyMMdd")
    }
}
