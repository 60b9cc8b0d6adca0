package unnamed

/**
 * 广告页状态：桌面组件/通知栏点击热启动回到应用时，是否需要展示广告页。
 */
class AdStateStore {
    @Volatile
    var needAdPage = false

    fun setEnabled(enabled: Boolean) {
        needAdPage = enabled
    }

    companion object {
        @JvmField
        val INSTANCE = AdStateStore()

        @JvmField
        val instance = INSTANCE
    }
}
