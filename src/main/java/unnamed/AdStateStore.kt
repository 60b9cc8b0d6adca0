/*
 * Singleton holding two ad-page flags, set one by one through setters and cleared together by
 * reset, plus a helper that opens the red-packet page. The helper uses the ARouter path when one
 * is given, otherwise an explicit Intent to the target class, and both routes carry the entry
 * source under the extra key from.
 */
package unnamed

import android.content.Intent

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 广告页状态：是否要展示广告页（热启动 / 点击入口），以及打开红包页。
 */
class AdStateStore private constructor() {

    private var enabled = false
    private var needAdPage = false

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun setNeedAdPage(needAdPage: Boolean) {
        this.needAdPage = needAdPage
    }

    companion object {
        const val EXTRA_FROM = "from"

        @JvmField
        val INSTANCE = AdStateStore()

        /** 点到悬浮球：清掉待展示的广告页状态 */
        fun reset() {
            INSTANCE.enabled = false
            INSTANCE.needAdPage = false
        }

        /** 打开红包页，带上入口来源 from：有路由走路由，否则直接打开 target */
        fun openRedPocket(from: String, path: String, target: Class<*>) {
            // An empty path means no route, so control falls through to the explicit Intent below.
            if (path.isNotEmpty()) {
                ARouter.getInstance().build(path).withString(EXTRA_FROM, from).navigation()
                return
            }
            val app = AppUtils2.getApplication()
            val intent = Intent(app, target)
            intent.putExtra(EXTRA_FROM, from)
            // Needed because the start uses the Application context, not an Activity; Android
            // rejects such a start without the new-task flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            app.startActivity(intent)
        }
    }
}
