package unnamed

import com.blankj.utilcode.util.TimeUtils

/**
 * 红包领取状态（桌面组件、壁纸红包读取）：当天是否已领、是否无资格；跨天后需重新加载。
 * 调用方经 Companion 的几个别名（redPocketInfo、adManager）取到同一个实例。
 */
class AdManagerHolder {
    private var day = today()
    private var rewarded = false
    private var locked = false

    // 红包入口：1 桌面组件，2 桌面壁纸
    private var mode = 0

    /**
     * 记录的日期已不是今天，需要重新加载
     */
    fun isSettled(): Boolean {
        return day != today()
    }

    fun reloadRedPocket() {
        day = today()
        rewarded = false
        locked = false
    }

    fun isRewarded(): Boolean {
        return rewarded
    }

    fun isLocked(): Boolean {
        return locked
    }

    fun setMode(mode: Int) {
        this.mode = mode
    }

    fun showAd(mode: Int) {
        setMode(mode)
    }

    /**
     * 本模块没有资讯页签，总是 false
     */
    fun isNewsTabSelected(): Boolean {
        return false
    }

    companion object {
        private val holder by lazy { AdManagerHolder() }

        @JvmField
        val redPocketInfo: Companion = this

        @JvmField
        val adManager: Companion = this

        fun getInstance(): AdManagerHolder {
            return holder
        }

        private fun today(): String {
            return TimeUtils.millis2String(System.currentTimeMillis(), "yyyyMMdd")
        }
    }
}
