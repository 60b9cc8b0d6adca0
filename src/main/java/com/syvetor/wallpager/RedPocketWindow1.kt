/*
 * Draws a tappable card centred horizontally near the bottom of the screen, using a bitmap picked
 * from the state that AdManagerHolder reports, with two lines of text in the blank state and a
 * bobbing finger icon in the normal state. The constructor works out the fixed geometry and then
 * loads bitmaps on an IO thread. That load either decodes local resources or fetches the group
 * text through Glide on the main thread, and the Glide path reports success or failure through
 * resultCallback. Bitmaps and sizes live in the companion object, so every instance shares them.
 * touchRect stays empty until a load finishes, so isTouchInside returns false until then.
 */
package com.syvetor.wallpager

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.syvetor.step.utils.UserGroupTestManager

import unnamed.AdManagerHolder
import unnamed.AdThreadUtils
import unnamed.AppUtils2
import unnamed.CycleAnimator
import unnamed.PopTracker
import unnamed.ResultCallback7
import unnamed.ScreenSizes
import unnamed.StringDecoder

class RedPocketWindow1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val screenWidth: Int,
    val screenHeight: Int
) : View(context, attrs, defStyleAttr) {

    /**
     * Called only from the Glide path: true when the image arrives, false after the fallback
     * resource is loaded. The local-resource path never calls it.
     */
    var resultCallback: ResultCallback7<Boolean>? = null

    private var renderTime = 0L
    private var iconY = 0
    /**
     * Gap between the screen bottom and the card bottom.
     */
    private var bottomMargin =
        ScreenSizes.getDimenPixels(com.syvetor.step.R.dimen.gz_dp_120)

    private val windowRect = Rect()
    private val iconRect = Rect()
    private val touchRect = RectF()

    /**
     * Advanced by the elapsed frame time in onDraw; its value offsets the finger equally in x and
     * y.
     */
    private val cycleAnimator =
        CycleAnimator(500L, 0, ScreenSizes.getDimenPixels(com.syvetor.step.R.dimen.gz_dp_20))

    // 按钮位移
    private var imageTranslation = 0

    // whether the pop-show event has already been reported
    private var hasTrackedShow = false

    /**
     * Read twice: at load time, to decide whether to decode the finger bitmap, and at draw time.
     * Turning it on after a load without the finger bitmap draws no finger.
     */
    var showFinger = true

    private var iconX = 0

    /**
     * Which bitmap and overlay onDraw uses; only updateDisplayState changes it. On the Glide path
     * it keeps its first value, TYPE_NORMAL.
     */
    private val TYPE_NORMAL = 1
    private val TYPE_FEW_HOURS_BLANK_PAGER = 2
    private val TYPE_TOMORROW = 3
    private var displayState = TYPE_NORMAL
    /**
     * Lazy, so these paints are created only on the first draw in the blank state.
     */
    private val textPaint by lazy {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.setTextSize(SizeUtils.dp2px(22f).toFloat())
        paint.setColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        paint.textAlign = Paint.Align.LEFT
        paint.style = Paint.Style.FILL_AND_STROKE
        paint
    }
    private val dayValuePaint by lazy {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.setTextSize(SizeUtils.dp2px(25f).toFloat())
        paint.setColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        paint.textAlign = Paint.Align.LEFT
        paint.style = Paint.Style.FILL_AND_STROKE
        paint
    }
    private var dayValue = ""
    private var fingerBaseX = 0
    private var fingerBaseY = 0
    private var textX = 0f
    private var dayValueX = 0f
    private var textY = 0f
    private var dayValueY = 0f
    /**
     * Zero until the first draw, which makes the first frame's renderTime 0.
     */
    private var lastDrawTime = 0L

    init {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Card geometry, e.g. screenWidth 1080 and widthStep 936 give cardLeft (1080 - 936) / 2 =
        // 72 and cardRight 1008. The card height is widthQuart, measured up from screenHeight
        // minus bottomMargin.
        val cardBottom = screenHeight - bottomMargin
        val cardWidth = widthStep
        val cardLeft = (screenWidth - cardWidth) / 2
        val cardTop = cardBottom - widthQuart
        val cardRight = cardWidth + cardLeft
        windowRect.set(cardLeft, cardTop, cardRight, cardBottom)
        // Finger anchor, inset from the card's bottom-right corner; the animator offset is added
        // to it.
        fingerBaseX = cardRight - ScreenSizes.getDimenPixels(com.syvetor.step.R.dimen.gz_dp_48)
        fingerBaseY = cardBottom - ScreenSizes.getDimenPixels(com.syvetor.step.R.dimen.gz_dp_35)
        textX =
            (windowRect.left + ScreenSizes.getDimenPixels(com.syvetor.step.R.dimen.gz_dp_100)).toFloat()
        dayValueX =
            (windowRect.left + ScreenSizes.getDimenPixels(com.syvetor.step.R.dimen.gz_dp_100)).toFloat()
        textY = (windowRect.top + ScreenSizes.getDimenPixels(com.syvetor.step.R.dimen.gz_dp_42)).toFloat()
        // The day value sits one fixed step below the label, sharing its left edge.
        dayValueY = textY + ScreenSizes.getDimenPixels(com.syvetor.step.R.dimen.gz_dp_28).toFloat()
        // Decoding runs off the main thread; this instance is passed so the loader can update its
        // state and touch area.
        AdThreadUtils.runOnIoThread {
            loadBitmaps(context, this)
        }
    }

    fun clearState() {}

    private fun refreshTouchRect() {
        val b = windowRect.bottom
        val r = windowRect.right
        val t = windowRect.top
        // In the wide layout the whole card is touchable; otherwise only its rightmost widthQuart
        // pixels. With cardRight 1008 and widthQuart 348, taps count from x = 660 to 1008.
        val l: Int =
            r - if (UserGroupTestManager.getInstance().isWideLayout) widthStep else widthQuart
        touchRect[l.toFloat(), t.toFloat(), r.toFloat()] = b.toFloat()
    }

    /**
     * 返回当前点击的区域为红包时
     */
    fun isTouchInside(x: Float, y: Float): Boolean {
        return touchRect.contains(x, y)
    }

    fun updateDisplayState() {
        // Does nothing unless hasWifiName is true, leaving the previous state and bitmap. Tomorrow
        // is checked first, so it wins if both flags hold.
        if (UserGroupTestManager.getInstance().hasWifiName()) {
            val redPocketClickResultInfo = AdManagerHolder;
            if (redPocketClickResultInfo.getInstance().isTomorrow()) {
                this.displayState = TYPE_TOMORROW
                currentDisplayBitmap = tomorrowBitmap
            } else if (redPocketClickResultInfo.getInstance().isBlank()) {
                this.displayState = TYPE_FEW_HOURS_BLANK_PAGER
                // Kept as text because onDraw draws it with drawText.
                this.dayValue = redPocketClickResultInfo.getInstance().getDayValue().toString()
                currentDisplayBitmap = blankBitmap
            } else {
                this.displayState = TYPE_NORMAL
                currentDisplayBitmap = wallpaperBitmap
            }
        }
    }

    /**
     * Runs on the IO thread and writes the shared companion bitmaps. Every instance's load
     * replaces what another instance stored.
     */
    private fun loadBitmaps(context: Context, window: RedPocketWindow1) {
        if (UserGroupTestManager.getInstance().hasWifiName()) {
            wallpaperBitmap =
                BitmapFactory.decodeResource(
                    context.getResources(),
                    com.syvetor.step.R.drawable.step_wallpaper_red_pocket
                )
            blankBitmap =
                BitmapFactory.decodeResource(
                    context.getResources(),
                    com.syvetor.step.R.drawable.step_blank_wallpaper_red_pocket
                )
            tomorrowBitmap = BitmapFactory.decodeResource(
                context.getResources(),
                com.syvetor.step.R.drawable.step_tomorrow_wallpaper_red_pocket
            )
            // Must follow the decodes above, because it copies one of those bitmaps into
            // currentDisplayBitmap.
            window.updateDisplayState()
            window.refreshTouchRect()
            if (window.showFinger) {
                fingerBitmap =
                    BitmapFactory.decodeResource(
                        context.getResources(),
                        com.syvetor.step.R.drawable.step_finger
                    )
            }
        } else {
            val currentGroupText = UserGroupTestManager.getInstance().getGroupText()
            // With empty group text nothing is loaded, so currentDisplayBitmap stays as it was and
            // touchRect stays empty.
            if (currentGroupText.length > 0) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val glideUrl = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + currentGroupText;
                // Glide requests are started on the main thread, so the load is posted there from
                // this IO-thread call.
                AdThreadUtils.runOnMain {
                    Glide.with(AppUtils2.getApplication()).asBitmap().load(currentGroupText)
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                super.onLoadFailed(errorDrawable)
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                // On failure, falls back to the local wallpaper resource so the
                                // card can still draw, then reports false.
                                currentDisplayBitmap =
                                    BitmapFactory.decodeResource(
                                        context.getResources(),
                                        com.syvetor.step.R.drawable.step_wallpaper_red_pocket
                                    )
                                window.refreshTouchRect()
                                if (window.showFinger) {
                                    fingerBitmap =
                                        BitmapFactory.decodeResource(
                                            context.getResources(),
                                            com.syvetor.step.R.drawable.step_finger
                                        )
                                }
                                val callback = window.resultCallback
                                if (callback != null) {
                                    callback.onResult(false)
                                }
                            }

                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                val resultText = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "true"
                                // The fetched bitmap is shown directly. Since displayState is not
                                // changed here, it draws in the normal state with the finger.
                                currentDisplayBitmap = resource
                                window.refreshTouchRect()
                                if (window.showFinger) {
                                    fingerBitmap =
                                        BitmapFactory.decodeResource(
                                            context.getResources(),
                                            com.syvetor.step.R.drawable.step_finger
                                        )
                                }
                                val callback = window.resultCallback
                                if (callback != null) {
                                    callback.onResult(true)
                                }
                            }
                        })
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Milliseconds since the previous frame, used to drive the animator; 0 on the first frame.
        renderTime = if (lastDrawTime == 0L) 0L else System.currentTimeMillis() - lastDrawTime
        val bitmap = currentDisplayBitmap
        if (bitmap != null) {
            // Reports the show once per instance, on the first frame that has a bitmap, even
            // though the bitmaps are shared.
            if (!hasTrackedShow) {
                PopTracker.trackPopCreate(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                hasTrackedShow = true
            }
            // 绘制背景包包
            canvas.drawBitmap(bitmap, null, windowRect, null)
            // Only the blank state overlays the label and the day value on the card.
            if (displayState == TYPE_FEW_HOURS_BLANK_PAGER) {
                canvas.drawText(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    textX,
                    textY,
                    textPaint
                )
                canvas.drawText(dayValue, dayValueX, dayValueY, dayValuePaint)
            }
            // The finger is drawn only in the normal state, and only once its bitmap has loaded.
            if (showFinger && displayState == TYPE_NORMAL) {
                val fingerBitmap = fingerBitmap
                if (fingerBitmap != null) {
                    // 绘制手指
                    imageTranslation = cycleAnimator.advanceAndGetValue(renderTime)
                    iconX = fingerBaseX + imageTranslation
                    iconY = fingerBaseY + imageTranslation
                    // A square of side widthHome whose top-left corner moves along a diagonal as
                    // the animator value changes.
                    iconRect.set(iconX, iconY, iconX + widthHome, widthHome + iconY)
                    canvas.drawBitmap(fingerBitmap, null, iconRect, null)
                }
            }
        }
        // Updated on every frame, including frames with no bitmap, so renderTime always measures
        // the gap between consecutive draws.
        lastDrawTime = System.currentTimeMillis()
    }

    companion object {

        /**
         * Shared by all instances and written from both the IO thread and the main thread.
         */
        private var wallpaperBitmap: Bitmap? = null
        private var blankBitmap: Bitmap? = null
        private var fingerBitmap: Bitmap? = null
        private var tomorrowBitmap: Bitmap? = null

        // 当前显示的bitmap,可能是空白，可能是线上的Bitmap
        private var currentDisplayBitmap: Bitmap? = null
        /**
         * Card height, and also the width of the touch area in the narrow layout.
         */
        private var widthQuart: Int =
            ScreenSizes.getDimenPixels(com.syvetor.step.R.dimen.gz_dp_116)
        /**
         * Card width, and also the width of the touch area in the wide layout.
         */
        private var widthStep: Int =
            ScreenSizes.getDimenPixels(com.syvetor.step.R.dimen.gz_dp_312)
        /**
         * Side length of the square finger icon.
         */
        private var widthHome: Int =
            ScreenSizes.getDimenPixels(com.syvetor.step.R.dimen.gz_dp_56)

    }
}
