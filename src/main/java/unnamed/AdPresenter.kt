/*
 * Wraps an AdController delegate behind the AdControllerBase lifecycle and turns the delegate's
 * events into calls on the request's listener. The constructor builds a load config from the
 * request (container, a view factory that makes BannerAdController renderers, timeout) and creates
 * the delegate with a nested event listener. Most overrides forward one call to the delegate. Two
 * of them wait on AdStateManager.runWhenReady and then reject the position if it is installed or
 * blocked. The presenter and its listener share three flags: adShowing, closeHandled and
 * rewardEarned. resetState clears the last two before each load or show.
 */
package unnamed

import android.app.Activity
import android.view.KeyEvent
import com.blankj.utilcode.util.ActivityUtils
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType
import com.talratra.guang.adcore.global.AdSourceType

/**
 * The delegate is built once from the constructor's request. loadWithActivity can pass a fresh
 * load config per call, but events still go through the listener made here.
 */
class AdPresenter(params: AdRequest2) : AdControllerBase(params) {
    /**
     * Receives every lifecycle call. The overrides map onto it by what they call, not by their
     * names; for example, preload destroys it and load clears its cache.
     */
    private val adDelegate: AdController
    /**
     * True from onAdExpose until onAdClosed. It keeps the page-stack removal in onAdClosed from
     * running unless a push happened first.
     */
    private var adShowing = false
    /**
     * Once-flag for the onCancel sent from the close dialog's back key. Cleared by resetState.
     */
    private var closeHandled = false
    /**
     * Once-flag for the onComplete sent from the close dialog's back key. Cleared by resetState.
     */
    private var rewardEarned = false

    /**
     * Builds the same config that loadWithActivity builds, but from the constructor's request.
     */
    init {
        val position = TokenHolder(params.position)
        val loadConfig = AdCallback2()
        val container = params.bannerContainer
        if (container != null) {
            loadConfig.setContainer(container)
        }
        val rendererFactory = params.rendererFactory
        if (rendererFactory != null) {
            // Each call creates a new BannerAdController around the shared factory and returns its
            // renderer. The first and last lambda arguments are ignored.
            loadConfig.setViewFactory { _, context, parent, _ ->
                val controller =
                    BannerAdController(context, parent, rendererFactory)
                controller.renderer
            }
        }

        // Any Throwable from setTimeout is swallowed, so construction goes on with no timeout set
        // on the config.
        try {
            loadConfig.setTimeout(params.timeout)
        } catch (unused: Throwable) {
        }
        // The listener gets this presenter so it can read and write the private flags and call the
        // reward-video helpers.
        this.adDelegate = AdController(params.context, position, loadConfig, AdEventListener(params, this))
    }

    /**
     * Both flags start false, so this only matters before a second or later load or show, when the
     * back-key path must be able to report again.
     */
    private fun resetState() {
        this.closeHandled = false
        this.rewardEarned = false
    }

    private fun markRewardVideoShown() {
        // Only reward videos touch the global AdStateManager flag; every other source type leaves
        // it as it is.
        if (this.adInfo.getSourceType() == AInfoAdSourceType.REWARD_VIDEO) {
            AdStateManager.getInstance().setRewardVideoShown(true)
        }
    }

    private fun markRewardVideoHidden() {
        if (this.adInfo.getSourceType() == AInfoAdSourceType.REWARD_VIDEO) {
            AdStateManager.getInstance().setRewardVideoShown(false)
        }
    }

    /**
     * Destroys the delegate rather than loading anything.
     */
    override fun preload() {
        this.adDelegate.destroy()
    }

    /**
     * Clears the reward-video flag and the once-flags, then asks the delegate to load with the
     * given activity.
     */
    override fun show(activity: Activity?) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val buildString = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this.adConfig.position +
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        markRewardVideoHidden()
        resetState()
        this.adDelegate.loadAdDefault(activity)
    }

    /**
     * Defers through AdStateManager.runWhenReady, keyed by this position; the real work is in
     * startIfAllowed.
     */
    override fun destroy() {
        AdStateManager.getInstance().runWhenReady(this.adConfig.position) {
            this.startIfAllowed()
        }
    }

    // Starts the ad unless its app is already installed or the position is currently blocked.
    private fun startIfAllowed() {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val buildString = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this.adConfig.position
        // The installed check wins over the blocked check. Both rejections go to the listener on
        // the main thread, while start() runs on whatever thread runWhenReady uses.
        if (ComponentManager.getInstance().getAdService().isInstalled(this.adConfig.position)) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val buildString2 = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this.adConfig.position
            Scheduler.runOnMain {
                notifyRejectedInstalled()
            }
        } else if (AdShowLimiter.getInstance().isPositionBlocked(this.adConfig.position)) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val buildString3 = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this.adConfig.position
            Scheduler.runOnMain {
                notifyRejectedBlocked()
            }
        } else {
            this.adDelegate.start()
        }
    }

    private fun notifyRejectedInstalled() {
        this.adConfig.listener?.onMessage(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    private fun notifyRejectedBlocked() {
        this.adConfig.listener?.onMessage(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Clears the delegate's cache.
     */
    override fun load() {
        this.adDelegate.clearCache()
    }

    /**
     * Returns false until the delegate has an ad loader.
     */
    override fun isReady(): Boolean = this.adDelegate.adLoader?.isReady() ?: false

    /**
     * Builds a new AdSourceInfo on every call. Loader fields stay unset when there is no loader,
     * and the placement and type stay unset when there is no adInfo. enabled falls back to false
     * when the source is null, and url is null when the image list is empty.
     */
    override fun getAdInfo(): AdSourceInfo {
            val infoA = AdSourceInfo()
            val adLoader = this.adDelegate.adLoader
            if (adLoader != null) {
                infoA.setSourceName(adLoader.getSource()?.sourceType)
                infoA.setAdId(adLoader.getAdId())
                infoA.setEnabled(adLoader.getSource()?.enabled ?: false)
                infoA.setUrl(adLoader.adRenderer?.imageUrls?.firstOrNull())
                infoA.setDesc(adLoader.adRenderer?.description)
                infoA.setIcon(adLoader.adRenderer?.iconUrl)
                infoA.setExtra(adLoader.getExtraData())
            }
            val adInfo = this.adDelegate.adInfo
            if (adInfo != null) {
                infoA.setPlacement(adInfo.posId)
                val source = adInfo.sourceType
                if (source != null) {
                    // Maps each AdSourceType to the AInfoAdSourceType of the same name. As an
                    // expression over an enum, the when must stay exhaustive, so a new constant
                    // will not compile until it is mapped here.
                    infoA.setSourceType(
                        when (source) {
                            AdSourceType.ERROR -> AInfoAdSourceType.ERROR
                            AdSourceType.OTHER -> AInfoAdSourceType.OTHER
                            AdSourceType.REWARD_VIDEO -> AInfoAdSourceType.REWARD_VIDEO
                            AdSourceType.FULL_VIDEO -> AInfoAdSourceType.FULL_VIDEO
                            AdSourceType.FEED -> AInfoAdSourceType.FEED
                            AdSourceType.INTERACTION -> AInfoAdSourceType.INTERACTION
                            AdSourceType.SPLASH -> AInfoAdSourceType.SPLASH
                            AdSourceType.BANNER -> AInfoAdSourceType.BANNER
                            AdSourceType.NOTIFICATION -> AInfoAdSourceType.NOTIFICATION
                        }
                    )
                }
            }
            return infoA
        }

    /**
     * The show path: clears the flags, then asks the delegate to show with the activity.
     */
    override fun attachActivity(activity: Activity?) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val buildString = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this.adConfig.position +
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        markRewardVideoHidden()
        resetState()
        this.adDelegate.showAdDefault(activity)
    }

    /**
     * Same deferral as destroy, but startShowIfAllowed resumes the delegate instead.
     */
    override fun reportClick() {
        AdStateManager.getInstance().runWhenReady(this.adConfig.position) {
            this.startShowIfAllowed()
        }
    }

    // Same checks as startIfAllowed, but continues with startShow on the delegate.
    private fun startShowIfAllowed() {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val buildString = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this.adConfig.position
        if (ComponentManager.getInstance().getAdService().isInstalled(this.adConfig.position)) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val buildString2 = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this.adConfig.position
            Scheduler.runOnMain {
                this.adConfig.listener?.onMessage(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        } else if (AdShowLimiter.getInstance().isPositionBlocked(this.adConfig.position)) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val buildString3 = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this.adConfig.position
            Scheduler.runOnMain {
                this.adConfig.listener?.onMessage(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        } else {
            this.adDelegate.resume()
        }
    }

    /**
     * Stops the delegate.
     */
    override fun notifyAdClosed() {
        this.adDelegate.stop()
    }

    override fun release() {
        this.adDelegate.release()
    }

    /**
     * The config comes from the params passed in, but callbacks still reach the constructor's
     * request listener through AdEventListener.
     */
    override fun loadWithActivity(activity: Activity?, params: AdRequest2) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val buildString = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this.adConfig.position +
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        markRewardVideoHidden()
        val loadConfig = AdCallback2()
        val container = params.bannerContainer
        if (container != null) {
            loadConfig.setContainer(container)
        }
        val rendererFactory = params.rendererFactory
        if (rendererFactory != null) {
            loadConfig.setViewFactory { _, context, parent, _ ->
                val controller =
                    BannerAdController(context, parent, rendererFactory)
                controller.renderer
            }
        }

        try {
            loadConfig.setTimeout(params.timeout)
        } catch (th: Throwable) {
        }
        // Runs after the config is built and just before loading, so the once-flags are fresh for
        // this load.
        resetState()
        this.adDelegate.loadAd(activity, loadConfig)
    }

    /**
     * Holds the constructor's request and the presenter whose flags and reward-video helpers it
     * drives.
     */
    class AdEventListener(private val params: AdRequest2, private val presenter: AdPresenter) : AdEventListener2 {
        /**
         * The page-stack entry pushed in onAdExpose, so that onAdClosed can remove the same
         * object.
         */
        private var adCache: ValueHolder3? = null

        /**
         * Sends onComplete at most once per resetState cycle, guarded by rewardEarned.
         */
        private fun markAdClosedOnce() {
            if (!this.presenter.rewardEarned) {
                this.params.listener?.onComplete()
                this.presenter.rewardEarned = true
            }
        }

        /**
         * Sends onCancel at most once per resetState cycle, guarded by closeHandled.
         */
        private fun markRewardOnce() {
            if (!this.presenter.closeHandled) {
                this.params.listener?.onCancel()
                this.presenter.closeHandled = true
            }
        }

        override fun onAdLoaded() {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val buildString = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this.params.position +
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // Marks the position loaded, then reports success through onCancel.
            AdStateManager.getInstance().markLoaded(this.params.position)
            this.params.listener?.onCancel()
        }

        override fun onAdFailed(msg: String?) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val buildString = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this.params.position +
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // A failure marks the position loaded too, so code waiting in runWhenReady is not held
            // by a failed load.
            AdStateManager.getInstance().markLoaded(this.params.position)
            this.params.listener?.onMessage(msg)
        }

        override fun onAdShown(adInfo: AdError2?) {
        }

        override fun onAdClicked() {
            // A click is reported as onFinish.
            this.params.listener?.onFinish()
        }

        override fun onAdExpose() {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val buildString = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this.params.position +
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // Wraps the current ad info, tags it with the request tag, and pushes it on the page
            // stack even when the wrapper is null.
            val cache = ValueHolder3.ofAdInfo(this.presenter.adInfo)
            this.adCache = cache
            if (cache != null) {
                cache.text = this.params.tag
            }
            PageStackManager.getInstance().push(this.adCache)
            this.presenter.adShowing = true
            this.presenter.markRewardVideoShown()
            this.params.listener?.onSkip()
            AdStatistics.getInstance().increment(this.params.position)
            // The close dialog appears only when the request wants it on top, the ad is a reward
            // or full video, and a top activity exists. Otherwise the method returns without one.
            if (this.params.isShowOnTop) {
                when (this.presenter.adInfo.getSourceType()) {
                    AInfoAdSourceType.REWARD_VIDEO, AInfoAdSourceType.FULL_VIDEO -> {
                        val topActivity = ActivityUtils.getTopActivity()
                        if (topActivity != null) {
                            try {
                                // An exception while creating or showing the dialog is swallowed,
                                // and the ad keeps running without it.
                                val adCloseDialog = AdCloseDialog(topActivity)
                                // Back key on the dialog finishes the ad activity and reports the close once.
                                adCloseDialog.setOnKeyListener { _, i, _ ->
                                    if (i != KeyEvent.KEYCODE_BACK) {
                                        return@setOnKeyListener false
                                    }

                                    try {
                                        topActivity.finish()
                                    } catch (e: Exception) {
                                    }

                                    // isDismissing is true only while the two callbacks below run.
                                    this.params.isDismissing = true
                                    markRewardOnce()
                                    markAdClosedOnce()
                                    this.params.isDismissing = false

                                    // Returning false leaves the key unconsumed, so the dialog's
                                    // own back handling still runs.
                                    false
                                }
                                adCloseDialog.show()
                                return
                            } catch (e: Exception) {
                                return
                            }
                        }
                        return
                    }
                    else -> return
                }
            }
        }

        override fun onAdClosed() {
            // Removes the page only after a matching expose. onComplete here is sent without
            // checking rewardEarned.
            if (this.presenter.adShowing) {
                if (this.adCache != null) {
                    PageStackManager.getInstance().removePage(this.adCache)
                }
                this.presenter.adShowing = false
            }
            this.presenter.markRewardVideoHidden()
            this.params.listener?.onComplete()
        }

        override fun onAdDismiss() {
            // A dismiss is reported as onRetry.
            this.params.listener?.onRetry()
        }

        override fun onAdClosed2(adInfo: AdError2?) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val error = if (adInfo == null) "" else StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adInfo

            val buildString = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this.params.position +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + error
            val callback = this.params.listener
            if (callback != null) {
                val bridgeResult = BridgeResult()
                // With no error object, the result carries a null message and code 0.
                bridgeResult.setMessage(adInfo?.message)
                bridgeResult.setCode(adInfo?.code ?: 0)
                callback.onError(bridgeResult)
            }
        }

        override fun onAdRequest() {
            // A new request clears the global reward-video flag.
            this.presenter.markRewardVideoHidden()
        }

        override fun onSkippedVideo() {
            // The remaining events each forward to one listener method: skipped video to onCancel,
            // reward to onPause, resume to onResume, start to onStart.
            this.params.listener?.onCancel()
        }

        override fun onAdReward(alwaysShowHolder: EmptyHolder?) {
            this.params.listener?.onPause()
        }

        override fun onAdResume() {
            this.params.listener?.onResume()
        }

        override fun onAdStart() {
            this.params.listener?.onStart()
        }
    }
}
