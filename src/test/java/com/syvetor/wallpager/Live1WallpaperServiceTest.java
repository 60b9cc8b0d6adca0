/*
 * Starts the live wallpaper's engine under Robolectric and renders its frames into bitmaps to read
 * pixels, then feeds it touch events. Both tests call startEngine first: it grants the overlay
 * permission, stores the flavor value, drives the engine through its create, visibility and
 * surface callbacks, and waits on the io thread before any drawing. Pixels are read back as ARGB
 * ints, where 0 means nothing was drawn at that point.
 */
package com.syvetor.wallpager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.step.R;
import com.syvetor.wallpager.activity.RedPocketReceivedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.AdThreadUtils;
import unnamed.AppSettingsStore;
import unnamed.AppUtils2;
import unnamed.ScreenSizes;
import unnamed.WallpaperBallController;

/**
 * Native graphics mode makes Canvas paint real pixels into the Bitmaps, which every pixel check
 * here depends on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Live1WallpaperServiceTest {

    @Test
    public void engineDrawsTheRedPocketAndATapOnItOpensTheRedPocketPage() throws Exception {
        WallpaperService.Engine engine = startEngine();

        // the wallpaper's overlay now draws the red-pocket card above the bottom edge
        int width = ScreenUtils.getScreenWidth();
        int height = ScreenUtils.getScreenHeight();
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        WallpaperBallController.getInstance().drawRenderer(new Canvas(frame));
        int x = width / 2;
        // The probe point is the horizontal centre. Vertically it is the middle of a band
        // gz_dp_116 tall whose bottom edge sits gz_dp_120 above the screen's bottom.
        int y = height - ScreenSizes.getDimenPixels(R.dimen.gz_dp_120) - ScreenSizes.getDimenPixels(R.dimen.gz_dp_116) / 2;
        // A zero pixel is fully transparent, so any other value means the card was painted at that
        // point.
        assertNotEquals(0, frame.getPixel(x, y));

        // a tap on the card opens the red-pocket page with its entry
        long t = SystemClock.uptimeMillis();
        engine.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // DOWN and UP at the same point, 50 ms apart, with no MOVE between them, make the gesture
        // a tap rather than a drag.
        engine.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs what the tap posted to the main looper before the started activity is read back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent opened = shadowOf(AppUtils2.getApplication()).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(RedPocketReceivedActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.hasExtra("from"));
    }

    /** Without a window the ball is drawn on the wallpaper: a swipe elsewhere leaves it, a drag on it moves it. */
    @Test
    public void onlyADragThatStartsOnTheBallMovesIt() throws Exception {
        WallpaperService.Engine engine = startEngine();
        OverlaysBallViewService ball = WallpaperBallController.getInstance().getBallService();
        int width = ScreenUtils.getScreenWidth();
        // The ball's expected centre is half of gz_dp_48 in from the right edge, and half of
        // gz_dp_56 below the screen's vertical middle.
        int ballX = width - ScreenSizes.getDimenPixels(R.dimen.gz_dp_48) / 2;
        int ballY = ScreenUtils.getScreenHeight() / 2 + ScreenSizes.getDimenPixels(R.dimen.gz_dp_56) / 2;

        // This swipe starts a quarter of the way across, at half the ball's height, well away from
        // the ball, so the ball must still be drawn at its spot.
        swipe(engine, width / 4, ballY / 2, -40);
        assertNotEquals(0, ballPixel(ball, ballX, ballY));

        // A 100 px leftward drag from the ball's centre must clear the old spot and show the ball
        // 100 px further left.
        swipe(engine, ballX, ballY, -100);
        assertEquals(0, ballPixel(ball, ballX, ballY));
        assertNotEquals(0, ballPixel(ball, ballX - 100, ballY));
    }

    private static WallpaperService.Engine startEngine() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);          // the overlay ball path draws the red pocket on the wallpaper
        AppSettingsStore.saveAppFlavor("group");          // a stored group value: the red pocket uses its packaged art

        Live1WallpaperService service = Robolectric.buildService(Live1WallpaperService.class).create().get();
        WallpaperService.Engine engine = service.onCreateEngine();
        // Must run before onCreate, so that the engine already holds a connection when it starts.
        markNotPreview(engine);
        engine.onCreate(engine.getSurfaceHolder());
        engine.onVisibilityChanged(true);
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        awaitIoThread();                                   // the red pocket decodes its art on the io thread
        return engine;
    }

    /**
     * One MOVE step of dx pixels horizontally, with events 50 ms apart; a negative dx swipes left.
     */
    private static void swipe(WallpaperService.Engine engine, int x, int y, int dx) {
        long t = SystemClock.uptimeMillis();
        engine.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        engine.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x + dx, y, 0));
        engine.onTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x + dx, y, 0));
    }

    private static int ballPixel(OverlaysBallViewService ball, int x, int y) {
        // A fresh transparent full-screen bitmap each call, so the pixel reflects only this draw
        // of the ball.
        Bitmap frame = Bitmap.createBitmap(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight(), Bitmap.Config.ARGB_8888);
        ball.draw(new Canvas(frame));
        return frame.getPixel(x, y);
    }

    /** A bare engine has no system connection behind it; give it one that says "not a preview". */
    private static void markNotPreview(WallpaperService.Engine engine) throws Exception {
        Class<?> wrapper = Class.forName("android.service.wallpaper.WallpaperService$IWallpaperEngineWrapper");
        Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Object unsafe = unsafeField.get(null);
        // allocateInstance creates the wrapper without running any of its constructors, so no
        // system service is needed and its fields keep their default values.
        Object connection = unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, wrapper);
        ReflectionHelpers.setField(engine, "mIWallpaperEngine", connection);
    }

    private static void awaitIoThread() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        AdThreadUtils.runOnIoThread(done::countDown);
        // Waits up to 5 seconds for a no-op task queued on the io thread to run, failing instead
        // of hanging if it never does.
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }
}
