package com.syvetor.wallpager.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.syvetor.basis.base.activity.BaseTransparentActivity
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.step.R
import com.syvetor.step.utils.UserGroupTestManager
import com.syvetor.step.web.StepWebInterface
import com.syvetor.web.view.BaseWebView
import com.syvetor.web.view.QuanWebView

import kotlin.jvm.JvmField

import org.json.JSONException
import org.json.JSONObject

import unnamed.ActivityDisplayHelper
import unnamed.AdLoader3
import unnamed.AdManagerHolder
import unnamed.ActivityManagerHook
import unnamed.AdRequest2
import unnamed.AppOpenTracker2
import unnamed.NoOpAdCallback
import unnamed.PopTracker
import unnamed.ProgressCallback2
import unnamed.SplashJsContainer
import unnamed.SplashStrategy
import unnamed.StringDecoder
import unnamed.TaskRunnable
import unnamed.WallpaperSettings
import unnamed.WebViewHelper

@Route(path = "/step/wallpaper/RedPocketReceivedActivity")
class RedPocketReceivedActivity : BaseTransparentActivity() {

    private val quanWebView: QuanWebView by lazy { findViewById<QuanWebView>(R.id.quan_web_view)!! }
    private val sdkContainer: FrameLayout by lazy { findViewById<FrameLayout>(R.id.sdk_container)!! }
    private val sdkContainer2: FrameLayout by lazy { findViewById<FrameLayout>(R.id.sdk_container_2)!! }
    private val redPocketRoot: ViewGroup by lazy { findViewById<ViewGroup>(R.id.red_pocket_root)!! }
    private val loadingLottieView: LottieAnimationView by lazy { findViewById<LottieAnimationView>(R.id.loading_lottie_view)!! }

    private var completionHandlers = HashSet<ProgressCallback2>()

    private var mChargeA: AdLoader3? = null
    private var mChargeA2: AdLoader3? = null

    var chargeA2LoadedFailed = false

    var chargeA2Loaded = false
    private var mChargeA2IsShowing = false

    var mChargeAIsShowing = false

    var a1SplashScreenInVisible = false

    private var takeOverBackPressed = false
    var mIsFinishCurPageOnClose = true

    @Autowired(name = "from")
    @JvmField
    var from = ""

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode && AD_REQUEST_CODE == requestCode) {
            a1SplashScreenInVisible = true
            mChargeAIsShowing = false
            sdkContainer.removeAllViews()
            sdkContainer.visibility = View.GONE
            checkCompletionHandler()
            sensorTrack()
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    private fun loadA1(positionID: String) {
        val slotConfig = AdRequest2().also {
            it.setAdSource(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            it.setAdContainer(sdkContainer.also { it.visibility = View.VISIBLE })
            it.setPosition(positionID)
            it.setActivity(this)
        }
        val adLoader = AdLoader3(slotConfig)
        adLoader.setListener(object : NoOpAdCallback() {

            override fun onMessage(msg: String) {
                super.onMessage(msg)
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + positionID
                a1SplashScreenInVisible = true
                hideRedPocketLoading()
                checkCompletionHandler()
                loadWebUrl()
                sensorTrack()
            }

            override fun onCancel() {
                super.onCancel()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + positionID

                hideRedPocketLoading()
                showA1()
                mChargeAIsShowing = true
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + positionID
                loadWebUrl()
            }

        })
        // the message is built but never emitted
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + positionID
        adLoader.loadWithTimeout(ComponentManager.getInstance().commonABComponent.a1RequestTimeOut.toLong())
        mChargeA = adLoader
        showRedPocketLoading()
    }

    private fun loadA2(adGroupId: String?, splashAdCallback: StepWebInterface.SplashAdCallback?) {
        val slotConfig = AdRequest2().also {
            it.setAdSource(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            it.setAdContainer(sdkContainer2.also { it.visibility = View.VISIBLE })
            it.setPosition(adGroupId)
            it.setActivity(this)
        }
        val adLoader = AdLoader3(slotConfig)
        adLoader.setListener(object : NoOpAdCallback() {
            override fun onCancel() {
                super.onCancel()
                splashAdCallback?.onCancel()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + slotConfig.getPosition()
                chargeA2Loaded = true
                hideLoadingDialog()
                showA2()
                if (mIsFinishCurPageOnClose) {
                    finish()
                }
            }

            override fun onMessage(msg: String) {
                super.onMessage(msg)
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + slotConfig.getPosition()
                hideLoadingDialog()
                splashAdCallback?.onMessage(msg)
                chargeA2LoadedFailed = true
                if (mIsFinishCurPageOnClose) {
                    finish()
                }
            }

        })
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adGroupId
        splashAdCallback?.setAdInfo(adLoader.adView)
        adLoader.loadWithTimeout(ComponentManager.getInstance().commonABComponent.a1RequestTimeOut.toLong())
        showLoadingDialog()
        mChargeA2 = adLoader
    }

    private fun showA2() {
        AppOpenTracker2.getInstance().trackSessionEvents()
        launchAdPage = true
        SplashStrategy
            .startAdProcessManually(object :
                TaskRunnable(StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                override fun run() {
                    super.run()
                    launchAdPage = false
                }
            })
        ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
            .withTransition(0, 0)
            .navigation(this)
    }

    private fun showA1() {
        launchAdPage = true
        SplashStrategy
            .startAdProcessManually(object : TaskRunnable(StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                override fun run() {
                    super.run()
                    launchAdPage = false
                }
            })
        ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .withTransition(0, 0)
            .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
            .navigation(this, AD_REQUEST_CODE)
    }

    private fun loadWebUrl() {
        val redPocketURL = WallpaperSettings.getRedPocketUrl() + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + from
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + redPocketURL
        quanWebView.loadPage(redPocketURL, true)
    }

    override fun initView() {
        showing = true
        quanWebView.apply {
            enablePullToRefresh(false)
            setJsContainer(null, object : SplashJsContainer() {
                override fun loadSplashAd(adGroupId: String, finishCurPage: Boolean, callback: StepWebInterface.SplashAdCallback?) {
                    mIsFinishCurPageOnClose = finishCurPage
                    loadA2(StringDecoder.decode(byteArrayOf(), byteArrayOf()), callback)
                }

                override fun registerCompletionHandler(callback: ProgressCallback2?) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    callback?.let {
                        if (a1SplashScreenInVisible) {
                            val response = JSONObject().also {
                                try {
                                    it.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + response
                            callback.complete(response.toString())
                        } else {
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            completionHandlers.add(it)
                        }
                    }
                }

                override fun enableOnBackPressed(enable: Boolean) {
                    takeOverBackPressed = enable
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }

            })
            setLoadingViewEnabled(false)
            setBackgroundTransparent(true)
        }
        when {
            DESK_TOP == from -> {
                PopTracker.trackPopPause(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                if (UserGroupTestManager.getInstance().hasWifiName()) {
                    AdManagerHolder.getInstance().setMode(AdManagerHolder.MODE_TOMORROW)
                }
            }
            SHORTCUT == from -> {
                PopTracker.trackPopPause(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            LOCK_SCREEN == from -> {
                PopTracker.trackPopPause(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
        loadA1(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        ActivityManagerHook.install()
    }

    private fun sensorTrack() {
        when {
            DESK_TOP == from -> {
                PopTracker.trackPopDestroy(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            SHORTCUT == from -> {
                PopTracker.trackPopDestroy(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            LOCK_SCREEN == from -> {
                PopTracker.trackPopDestroy(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }


    private fun checkCompletionHandler() {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + completionHandlers
        if (completionHandlers.isNotEmpty()) {
            val response = JSONObject().also {
                try {
                    it.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                } catch (e: JSONException) {
                }
            }

            completionHandlers.forEach { it?.complete(response.toString()) }
            completionHandlers.clear()

        }
    }

     fun hideRedPocketLoading() {
        loadingLottieView.cancelAnimation()
        redPocketRoot.visibility = View.GONE
    }

    private fun showRedPocketLoading() {
        redPocketRoot.visibility = View.VISIBLE
        loadingLottieView.playAnimation()
        when {
            DESK_TOP == from -> {
                PopTracker.trackPopStop(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            SHORTCUT == from -> {
                PopTracker.trackPopStop(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            LOCK_SCREEN == from -> {
                PopTracker.trackPopStop(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }

    override fun activityBackgroundColor() = R.color.transparent

    override fun backgroundColor() = R.color.transparent

    override fun initBeforeContentView() {
        super.initBeforeContentView()
        AppOpenTracker2.getInstance().onEntryChanged(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        ActivityDisplayHelper.setup(this)
    }

    override fun layoutResID() = R.layout.activity_red_pocket_received

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (quanWebView.getWebView() != null) {
            WebViewHelper.destroyWebView(quanWebView.getWebView())
        }
    }

    override fun finish() {
        super.finish()
        showing = false
        overridePendingTransition(0, 0)
    }


    override fun onBackPressed() {
        if (takeOverBackPressed) {
            quanWebView.getWebView().let {
                if (it is BaseWebView) {
                    mIsFinishCurPageOnClose = true
                    WebViewHelper.evaluateScript(it, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    return
                }
            }
        }
        super.onBackPressed()
    }

    override fun onStop() {
        super.onStop()
        if (ActivityUtils.getTopActivity() == this) {
            finish()
        }
    }

    companion object {

        private val LOCK_SCREEN = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private val DESK_TOP = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private val SHORTCUT = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        private const val AD_REQUEST_CODE = 22

        var launchAdPage = false

        private var showing = false

        /** whether the red-pocket page is open (the host skips its splash then) */
        @JvmStatic
        fun isShowing(): Boolean = showing

        val deskTop: String
            get() = DESK_TOP

        val shortcut: String
            get() = SHORTCUT

        val lockScreen: String
            get() = LOCK_SCREEN

        val adRequestCode: Int
            get() = AD_REQUEST_CODE
    }

}
