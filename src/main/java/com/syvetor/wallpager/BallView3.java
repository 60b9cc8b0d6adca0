/*
 * A SurfaceView that paints a BallView onto its surface from a background loop. surfaceCreated
 * replaces any earlier RefreshThread with a new one whose runnable calls drawFrame, and the
 * thread's endlessly repeating animator reposts that runnable on every update. drawFrame and
 * surfaceDestroyed both lock on this view, so a frame in progress completes before the thread is
 * released. setSurfaceHolder can redirect drawing to another holder, which drawFrame and getHolder
 * then use.
 */
package com.syvetor.wallpager;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

import unnamed.StringDecoder;

public class BallView3 extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Not attached as a child view; it is created with zero size values and drawn by hand onto the
     * locked canvas, and it also supplies the ball dimensions.
     */
    private BallView ballView;
    private SurfaceHolder holder;
    private RefreshThread refreshThread;
    public BallView3(Context context) {
        this(context, null);
    }

    public BallView3(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public BallView3(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }

    public BallView3(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Reads the platform holder directly, because the overridden getHolder below returns this
        // field, which is not yet assigned at this point.
        holder = super.getHolder();
        holder.addCallback(this);
        ballView = new BallView(context, 0, 0);
        ballView.setBackgroundColor(Color.TRANSPARENT);

    }

    private void drawFrame() {
        synchronized (BallView3.this) {
            SurfaceHolder holder = this.holder;
            Canvas canvas = null;
            try {
                // RGBA_8888 gives the surface an alpha channel, so the transparent fill and the
                // ball's transparent background can show through.
                holder.setFormat(PixelFormat.RGBA_8888);
                canvas = holder.lockCanvas();
                // lockCanvas returns null when the surface is not ready; that frame is then
                // skipped rather than failing.
                if (canvas != null) {
                    canvas.drawColor(Color.TRANSPARENT);
                    ballView.draw(canvas);
                }
            } catch (Exception e) {
                StringDecoder.LOG_TAG(new byte[]{}, new byte[]{});
            } finally {
                // Unlocking sits in its own try, so an exception while posting does not escape
                // onto the refresh thread and end the loop.
                try {
                    if (holder != null) {
                        holder.unlockCanvasAndPost(canvas);
                    }
                } catch (Exception e) {
                    StringDecoder.LOG_TAG(new byte[]{}, new byte[]{});
                }
            }
        }
    }

    public int getBallWidth() {
        return ballView.getBallWidth();
    }

    public int getBallHeight() {
        return ballView.getBallHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        // A repeated surfaceCreated would otherwise leave the old loop drawing too; its queued
        // frames and animator are cancelled before the thread quits.
        if (refreshThread != null) {
            refreshThread.cancelAll();
            refreshThread.quitSafely();
            refreshThread = null;
        }
        refreshThread = new RefreshThread(() -> {
            drawFrame();
        });
        refreshThread.start();
        // start() has to come first because scheduleRefresh calls getLooper, which waits for the
        // started thread's looper. This first post draws once and then starts the animator that
        // keeps redrawing.
        refreshThread.scheduleRefresh(() -> {
            drawFrame();
        });
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        // Holding the same lock as drawFrame makes teardown wait for any frame being drawn.
        // quitSafely lets messages already due run before the looper stops.
        synchronized (BallView3.this) {
            if (refreshThread != null) {
                refreshThread.quitSafely();
                refreshThread = null;
            }
        }
    }

    @Override
    public SurfaceHolder getHolder() {
        // Prefers the holder set in the constructor or by setSurfaceHolder, and falls back to the
        // platform holder only while the field is null.
        SurfaceHolder holder = this.holder;
        if (holder != null) {
            return holder;
        }
        return super.getHolder();
    }

    /**
     * h must be non-null, since a callback is registered on it straight away. Later frames draw to
     * h because drawFrame reads the field under the lock.
     */
    public void setSurfaceHolder(final SurfaceHolder h) {
        holder = h;
        holder.addCallback(this);
    }


    /**
     * Handler thread that keeps redrawing through an endlessly repeating animator.
     */
    public static class RefreshThread extends HandlerThread implements ValueAnimator.AnimatorUpdateListener {
        private final Runnable refreshRunnable;
        private Handler handler;
        private ValueAnimator animator;

        public RefreshThread(Runnable refreshRunnable) {
            super(StringDecoder.LOG_TAG(new byte[]{}, new byte[]{}));
            this.refreshRunnable = refreshRunnable;

        }

        /**
         * The 0 to 1 values are ignored; only the per-frame update callbacks matter, and INFINITE
         * keeps them coming. The animator is started from a handler post, so it runs on this
         * thread's looper, and the null check limits it to one.
         */
        private void startAnimator() {
            if (refreshRunnable != null) {
                if (animator == null) {
                    animator = ValueAnimator.ofInt(0, 1);
                    animator.setRepeatCount(ValueAnimator.INFINITE);
                    animator.addUpdateListener(this);
                    animator.start();
                }
            }
        }

        private void runAndSchedule(Runnable runnable) {
            runnable.run();
            startAnimator();
        }

        /**
         * Clearing the handler makes the next scheduleRefresh build a fresh one on this thread's
         * looper.
         */
        public void cancelAll() {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
            if (animator != null) {
                animator.cancel();
                animator = null;
            }
        }

        /**
         * Removing pending posts first keeps at most one queued frame, so update callbacks that
         * arrive faster than frames are drawn collapse into a single redraw.
         */
        public void scheduleRefresh(Runnable runnable) {
            if (handler == null) {
                handler = new Handler(getLooper());
            }
            handler.removeCallbacksAndMessages(null);
            handler.post(() -> {
                runAndSchedule(runnable);
            });
        }

        /**
         * Each animation frame reposts the constructor's runnable, which in BallView3 is
         * drawFrame.
         */
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            scheduleRefresh(refreshRunnable);
        }
    }


}
