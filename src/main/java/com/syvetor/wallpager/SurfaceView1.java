/*
 * Paints a full-screen wallpaper surface in one of two modes, chosen each time the surface is
 * created. When there is no PreviewCallback, or it reports enabled, an AnimationThread loads two
 * Lottie compositions and paints two bitmap layers plus both animations. Its idle animator's ticks
 * hop to the UI thread, which advances each drawable through its CycleAnimator and posts a redraw
 * back to that thread. When the callback reports disabled, restart hands painting to
 * WallpaperBallController, either once or on every tick of a thread that runs renderIfVisible.
 * Every paint locks the canvas of getHolder() and holds the view's monitor, as does
 * surfaceDestroyed, so teardown waits for a frame in progress.
 */
package com.syvetor.wallpager;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.syvetor.step.R;
import com.syvetor.step.utils.UserGroupTestManager;

import unnamed.CycleAnimator;
import unnamed.DeviceType;
import com.airbnb.lottie.LottieCompositionFactory;
import unnamed.ScreenSizes;
import unnamed.StringDecoder;
import unnamed.WallpaperBallController;
import unnamed.WallpaperLoader;
import com.airbnb.lottie.LottieComposition;

public class SurfaceView1 extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Horizontal gap added after the screen centre when placing the primary animation.
     */
    private static final int paddingX = ScreenSizes.getDimenPixels(R.dimen.gz_dp_20);
    private int centerX;
    private int screenWidth;
    private int screenHeight;
    private Bitmap topBitmap;
    private float drawOffsetY;
    /**
     * Static, so all instances share it; initPrimaryDrawable overwrites it with 10, 30 or 55 dp
     * depending on device class.
     */
    private static int bottomMargin = SizeUtils.dp2px(25);
    /**
     * Starts false, so renderIfVisible paints nothing until setVisible(true) is called.
     */
    private boolean visible;
    /**
     * Milliseconds between the last two updateFrames calls, fed to both timers; 0 on the first
     * call.
     */
    private long animTime = 0L;
    private LottieDrawable primaryDrawable;
    /**
     * Starts as the view's own holder; attach can replace it, and getHolder returns whichever is
     * current.
     */
    private @Nullable SurfaceHolder surfaceHolder;
    private Bitmap bottomBitmap;
    private LottieDrawable thirdDrawable;
    private LottieDrawable secondaryDrawable;
    private CycleAnimator primaryTimer;
    private CycleAnimator secondaryTimer;
    /**
     * Stays null for an ordinary view; its isEnabled answer picks the render mode in
     * surfaceCreated.
     */
    private @Nullable PreviewCallback previewCallback;
    /**
     * Wall-clock time of the previous updateFrames call; 0 means no frame has run yet.
     */
    private long lastFrameTime = 0L;

    public interface PreviewCallback {
        boolean isEnabled();
    }

    public SurfaceView1(Context context) {
        this(context, null);
    }

    public SurfaceView1(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SurfaceView1(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }

    /**
     * Bitmaps and screen size are read once here; later sizing and placement use these values, not
     * the surface size.
     */
    public SurfaceView1(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        topBitmap = WallpaperLoader.getInstance().getFirstWallpaper();
        bottomBitmap = WallpaperLoader.getInstance().getSecondWallpaper();

        screenWidth = ScreenUtils.getScreenWidth();
        centerX = screenWidth / 2;
        screenHeight = ScreenUtils.getScreenHeight();

        surfaceHolder = super.getHolder();
        surfaceHolder.addCallback(this);
        screenRect.set(0, 0, screenWidth, screenHeight);
    }

    private AnimationThread renderThread;

    /**
     * Looper thread that runs draw work, plus up to two animators whose ticks drive it. With a
     * refresh task, start launches an endless frame animator whose every update posts that task.
     * The idle animator is created on the first post and is wired up by the outer view.
     */
    public static class AnimationThread extends HandlerThread implements ValueAnimator.AnimatorUpdateListener {

        private ValueAnimator idleAnimator;
        private final Runnable refreshTask;
        private Handler handler;

        private ValueAnimator frameAnimator;

        public AnimationThread(Runnable refreshRunnable) {
            super(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.refreshTask = refreshRunnable;
        }

        /**
         * The guard stops a second animator from being made if start is called again, and skips it
         * entirely when no refresh task was given.
         */
        private void startFrameAnimator() {
            if (refreshTask != null && frameAnimator == null) {
                frameAnimator = ValueAnimator.ofInt(0, 1);
                frameAnimator.setRepeatCount(ValueAnimator.INFINITE);
                frameAnimator.addUpdateListener(this);
                frameAnimator.start();
            }
        }

        /**
         * Removes pending work and cancels both animators; callers follow it with quitSafely and
         * drop the reference.
         */
        public void release() {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
            if (frameAnimator != null) {
                frameAnimator.cancel();
                frameAnimator = null;
            }
            if (idleAnimator != null) {
                idleAnimator.cancel();
                idleAnimator = null;
            }

        }

        /**
         * The handler is built lazily from getLooper, which waits until the thread is running, so
         * start must come first. Clearing the queue before posting keeps at most one pending
         * runnable, so when ticks outpace drawing, older frames are dropped rather than queued.
         */
        public void post(Runnable runnable) {
            if (idleAnimator == null) {
                idleAnimator = ValueAnimator.ofFloat(0f, 1f);
            }
            if (handler == null) {
                handler = new Handler(getLooper());
            }
            handler.removeCallbacksAndMessages(null);
            // The try/catch makes a failing task print its stack trace instead of throwing out of
            // the looper thread.
            handler.post(() -> {
                try {
                    runnable.run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }

        /**
         * Null until post has been called at least once on this thread.
         */
        public ValueAnimator getIdleAnimator() {
            return idleAnimator;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            post(refreshTask);
        }

        /**
         * Starts the looper first, then the frame animator, so tick-driven posts have a running
         * thread to reach.
         */
        @Override
        public synchronized void start() {
            super.start();
            startFrameAnimator();
        }
    }

    /**
     * Besides gating renderIfVisible, this turns the ball controller on or off.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
        // 显隐控制球Ctrl刷新
        WallpaperBallController.getInstance().setEnabled(visible);
    }

    /**
     * Refresh task of the controller-mode thread; each frame tick lands here on the render thread.
     */
    private void renderIfVisible() {
        if (visible) {
            drawToSurface();
        }
    }

    /**
     * Runs on the render thread, posted by surfaceCreated, because both compositions are loaded
     * synchronously here. One frame is painted straight away; then the idle animator, already
     * created by the post that queued this runnable, starts driving updates.
     */
    public void startRendering() {
        initSecondaryDrawable();
        initPrimaryDrawable();
        renderFrame();
        startAnimator(renderThread.getIdleAnimator());
    }

    /**
     * Tears down any current thread, then sets up the ball controller with the screen size. If the
     * controller shows its ball, a new thread repaints through renderIfVisible on every frame
     * tick; otherwise the surface is painted once.
     */
    public void restart() {
        if (renderThread != null) {
            renderThread.release();
            renderThread.quitSafely();
            renderThread = null;
        }
        // 点控制
        WallpaperBallController.getInstance().setup(this, screenWidth, screenHeight);
        // 渲染
        if (WallpaperBallController.getInstance().isBallShown()) {
            renderThread = new AnimationThread(this::renderIfVisible);
            renderThread.start();
        } else {
            drawToSurface();
        }
    }

    /**
     * Stops drawing but keeps the drawables, unlike surfaceDestroyed.
     */
    public void stopRendering() {
        if (renderThread != null) {
            renderThread.release();
            renderThread.quitSafely();
            renderThread = null;
        }

    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(previewCallback == null)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(previewCallback != null && previewCallback.isEnabled()).toString();
        // Disabled-callback path: the compositions are cleared but the drawable references stay,
        // and drawing switches to the controller through restart.
        if (previewCallback != null && !previewCallback.isEnabled()) {
            if (primaryDrawable != null) {
                primaryDrawable.clearComposition();
            }
            if (secondaryDrawable != null) {
                secondaryDrawable.clearComposition();
            }
            if (thirdDrawable != null) {
                thirdDrawable.clearComposition();
            }
            if (renderThread != null) {
                renderThread.release();
                renderThread.quitSafely();
                renderThread = null;
            }
            restart();
        } else {
            // Enabled or absent callback: a fresh thread with no refresh task, so it gets no frame
            // animator and is driven only by the idle animator set up in startRendering.
            drawReady = true;
            // 动画管理线程
            if (renderThread != null) {
                renderThread.release();
                renderThread.quitSafely();
                renderThread = null;
            }
            renderThread = new AnimationThread(null);
            renderThread.start();
            renderThread.post(this::startRendering);
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        // Holding the view's monitor makes this wait for any renderFrame or drawToSurface in
        // progress, so the surface and drawables are not released mid-draw.
        synchronized (this) {
            if ((previewCallback == null || previewCallback.isEnabled())) {
                drawReady = false;
            }
            if (renderThread != null) {
                renderThread.release();
                renderThread.quitSafely();
                renderThread = null;
            }
            // Each drawable is cancelled, cleared and nulled, so the next surfaceCreated rebuilds
            // them through startRendering.
            if (primaryDrawable != null) {
                primaryDrawable.cancelAnimation();
                primaryDrawable.clearComposition();
                primaryDrawable = null;
            }
            if (secondaryDrawable != null) {
                secondaryDrawable.cancelAnimation();
                secondaryDrawable.clearComposition();
                secondaryDrawable = null;
            }
            if (thirdDrawable != null) {
                thirdDrawable.cancelAnimation();
                thirdDrawable.clearComposition();
                thirdDrawable = null;
            }
        }
    }

    /**
     * Idle animator listener, running on the render thread; the drawable progress updates are
     * moved to the UI thread.
     */
    private void onAnimationTick(ValueAnimator animation) {
        ThreadUtils.runOnUiThread(this::updateFrames);
    }

    /**
     * Example: calls at 1000 ms and then 1016 ms give animTime 16, which both timers advance by
     * before progress is set. Progress is set before the redraw is posted, so the posted frame
     * shows the new positions.
     */
    private void updateFrames() {
        if (lastFrameTime == 0) {
            animTime = 0;
        } else {
            animTime = System.currentTimeMillis() - lastFrameTime;
        }
        if (primaryDrawable != null && primaryTimer != null) {
            primaryDrawable.setProgress(primaryTimer.advanceFrame(animTime));
        }
        if (secondaryDrawable != null && secondaryTimer != null) {
            secondaryDrawable.setProgress(secondaryTimer.advanceFrame(animTime));
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(renderThread == null).toString();
        if (renderThread != null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            renderThread.post(renderRunnable);
        }
        lastFrameTime = System.currentTimeMillis();
    }

    /**
     * Kept as one instance rather than a fresh method reference on each post.
     */
    private final Runnable renderRunnable = this::renderFrame;

    /**
     * Loads the background animation: from an asset when the test manager's string is null or
     * empty, otherwise from that string as a URL. A failed load leaves secondaryDrawable null,
     * which drawSecondaryDrawable and the timer update both skip.
     */
    private void initSecondaryDrawable() {
        secondaryDrawable = new LottieDrawable();
        secondaryDrawable.enableMergePathsForKitKatAndAbove(true);
        String vivoName = UserGroupTestManager.Companion.getInstance().getVivoName();
        LottieComposition composition;
        if (vivoName == null || vivoName.isEmpty()) {
            composition = LottieCompositionFactory.fromAssetSync(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{})).getValue();
        } else {
            composition = LottieCompositionFactory.fromUrlSync(getContext(), vivoName).getValue();
        }
        if (composition == null) {
            secondaryDrawable = null;
            return;
        }
        secondaryDrawable.setComposition(composition);
        secondaryDrawable.setRepeatCount(LottieDrawable.INFINITE);

        secondaryDrawable.setBounds(0, 0, ScreenSizes.getDimenPixels(R.dimen.gz_dp_360), ScreenSizes.getDimenPixels(R.dimen.gz_dp_720));
        secondTimerInit();
    }

    private void secondTimerInit() {
        // The timer cycles over the composition's duration in milliseconds.
        secondaryTimer = new CycleAnimator((long) secondaryDrawable.getComposition().getDuration());
    }

    /**
     * Loads the primary animation, sizes it, builds its timer and works out its vertical position
     * from the bottom margin and navigation bar.
     */
    private void initPrimaryDrawable() {
        primaryDrawable = new LottieDrawable();
        primaryDrawable.enableMergePathsForKitKatAndAbove(true);
        final LottieComposition composition = LottieCompositionFactory.fromAssetSync(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{})).getValue();
        primaryDrawable.setComposition(composition);
        primaryDrawable.setRepeatCount(LottieDrawable.INFINITE);

        primaryDrawable.setBounds(0, 0, ScreenSizes.getDimenPixels(R.dimen.gz_dp_170), ScreenSizes.getDimenPixels(R.dimen.gz_dp_176));

        primaryTimer = new CycleAnimator((long) primaryDrawable.getComposition().getDuration());

        if (DeviceType.INSTANCE.needsSmallBottomMargin()) {
            bottomMargin = SizeUtils.dp2px(10);
        } else if (DeviceType.INSTANCE.needsMediumBottomMargin()) {
            bottomMargin = SizeUtils.dp2px(30);
        } else {
            bottomMargin = SizeUtils.dp2px(55);
        }

        // Without a top activity the navigation bar is treated as hidden, so no bar height is
        // subtracted.
        boolean isNavBarVisible = false;
        final Activity topActivity = ActivityUtils.getTopActivity();
        if (topActivity != null) {
            isNavBarVisible = BarUtils.isNavBarVisible(topActivity);
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String navBarInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + isNavBarVisible + StringDecoder.decode(new byte[]{}, new byte[]{}) + BarUtils.getNavBarHeight();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String versionInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + Build.VERSION.RELEASE;
        // Example: screenHeight 2400, bounds height 528 and bottomMargin 165 give drawOffsetY
        // 1707; a visible 126 px bar lowers it to 1581.
        if (isNavBarVisible) {
            drawOffsetY = screenHeight - primaryDrawable.getBounds().height() - bottomMargin - BarUtils.getNavBarHeight();
        } else {
            drawOffsetY = screenHeight - primaryDrawable.getBounds().height() - bottomMargin;
        }
    }

    /**
     * Replaces the cached background and repaints in controller mode.
     */
    public void reloadBackground() {
        backgroundBitmap = WallpaperLoader.getInstance().getCurrentWallpaper();
        drawToSurface();
    }

    private @Nullable Bitmap backgroundBitmap;
    private RectF screenRect = new RectF();
    private boolean drawReady = false;

    /**
     * Controller-mode paint: background scaled to the screen, then the controller's overlay on
     * top.
     */
    public void drawToSurface() {
        synchronized (this) {
            SurfaceHolder holder = null;
            Canvas canvas = null;
            try {
                holder = getHolder();
                canvas = holder.lockCanvas();
                drawBackground(canvas);
                drawOverlay(canvas);
            } catch (Exception e) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            } finally {
                // Unlock runs even after a draw error so the surface is not left locked; any
                // failure from it is swallowed.
                if (holder != null) {
                    try {
                        holder.unlockCanvasAndPost(canvas);
                    } catch (Exception ignored) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
            }
        }
    }

    private void drawOverlay(Canvas canvas) {
        WallpaperBallController.getInstance().draw(canvas);
    }

    /**
     * Makes the idle animator repeat forever and route each tick to onAnimationTick. A running
     * animator is cancelled before start, so this always starts from its beginning.
     */
    private void startAnimator(@Nullable ValueAnimator idleAnimator) {
        if (idleAnimator == null) {
            return;
        }

        idleAnimator.setRepeatCount(ValueAnimator.INFINITE);
        if (secondaryDrawable != null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String secondaryDuration = StringDecoder.decode(new byte[]{}, new byte[]{}) + secondaryDrawable.getComposition().getDuration();
        }
        if (primaryDrawable != null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String primaryDuration = StringDecoder.decode(new byte[]{}, new byte[]{}) + primaryDrawable.getComposition().getDuration();
        }
        idleAnimator.addUpdateListener(this::onAnimationTick);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(renderThread == null).toString();
        if (!idleAnimator.isStarted()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (idleAnimator.isRunning()) {
            idleAnimator.cancel();
        }
        idleAnimator.start();

    }

    /**
     * Animation-mode paint, in layer order: top bitmap, bottom bitmap, primary animation, then
     * secondary animation over everything.
     */
    private void renderFrame() {
        synchronized (this) {
            SurfaceHolder holder = null;
            Canvas canvas = null;
            try {
                holder = getHolder();
                canvas = holder.lockCanvas();
                drawTopLayer(canvas);
                drawBottomLayer(canvas);
                drawPrimaryDrawable(canvas);
                drawSecondaryDrawable(canvas);
            } catch (Exception e) {
                e.printStackTrace();
                StringDecoder.decode(new byte[]{}, new byte[]{});
            } finally {
                if (holder != null) {
                    try {
                        holder.unlockCanvasAndPost(canvas);
                    } catch (Exception ignored) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
            }
        }
    }

    private void drawSecondaryDrawable(Canvas canvas) {
        if (secondaryDrawable == null) {
            return;
        }
        // The secondary animation is drawn at the canvas origin, within the bounds set in
        // initSecondaryDrawable.
        canvas.save();
        canvas.translate(0, 0);
        secondaryDrawable.draw(canvas);
        canvas.restore();
    }

    private void drawPrimaryDrawable(Canvas canvas) {
        if (primaryDrawable == null || canvas == null) {
            return;
        }
        canvas.save();
        // Example: screenWidth 1080 and paddingX 60 place the animation's left edge at x 600.
        canvas.translate(screenWidth / 2 + paddingX, drawOffsetY);
        primaryDrawable.draw(canvas);
        canvas.restore();
    }

    private void drawBottomLayer(Canvas canvas) {
        // Falls back to the loader if the bitmap was not ready when the view was built.
        if (bottomBitmap == null) {
            bottomBitmap = WallpaperLoader.getInstance().getSecondWallpaper();
        }
        if (bottomBitmap != null && canvas != null) {
            // Bottom-aligns the bitmap: an 800 px bitmap on a 2400 px screen starts at y 1600.
            int bottom = screenHeight - bottomBitmap.getHeight();
            canvas.drawBitmap(bottomBitmap, 0, bottom, null);
        }
    }

    private void drawBackground(Canvas canvas) {
        if (backgroundBitmap == null) {
            backgroundBitmap = WallpaperLoader.getInstance().getCurrentWallpaper();
        }
        if (backgroundBitmap != null) {
            // The whole bitmap is stretched to the screen size, whatever its aspect ratio.
            RectF dst = new RectF(0, 0, screenWidth, screenHeight);
            canvas.drawBitmap(backgroundBitmap, null, dst, null);
        }
    }

    private void drawTopLayer(Canvas canvas) {
        if (topBitmap == null) {
            topBitmap = WallpaperLoader.getInstance().getFirstWallpaper();
        }
        if (topBitmap != null && canvas != null) {
            // Drawn unscaled at the top-left corner.
            canvas.drawBitmap(topBitmap, 0, 0, null);
        }
    }

    /**
     * Redirects all painting to the given holder and registers this view as its callback, so
     * surface events from that holder drive the render mode chosen in surfaceCreated.
     */
    public void attach(SurfaceHolder customSurfaceHolder, PreviewCallback previewCallBack) {
        this.surfaceHolder = customSurfaceHolder;
        this.previewCallback = previewCallBack;
        customSurfaceHolder.addCallback(this);
    }

    /**
     * Same locking pattern as drawToSurface, but the overlay comes from the controller's
     * drawRenderer.
     */
    public void renderPreview() {
        synchronized (this) {
            SurfaceHolder holder = null;
            Canvas canvas = null;
            try {
                holder = getHolder();
                canvas = holder.lockCanvas();
                drawBackground(canvas);
                drawPreview(canvas);
            } catch (Exception e) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            } finally {
                if (holder != null) {
                    try {
                        holder.unlockCanvasAndPost(canvas);
                    } catch (Exception ignored) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
            }
        }
    }

    public void drawPreview(Canvas canvas) {
        WallpaperBallController.getInstance().drawRenderer(canvas);
    }

    @Override
    public SurfaceHolder getHolder() {
        // Overridden so every lockCanvas call in this class uses the holder set by attach when
        // there is one.
        if (surfaceHolder != null) {
            return surfaceHolder;
        }
        return super.getHolder();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        WallpaperBallController.getInstance().onTouchEvent(event);
        // Returning true consumes every event, so the controller keeps receiving the rest of each
        // gesture.
        return true;
    }
}
