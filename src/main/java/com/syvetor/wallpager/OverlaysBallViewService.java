/*
 * Shows the ball either as a draggable overlay window, when overlay permission is granted, or by
 * painting it onto a wallpaper canvas and hit-testing wallpaper touches. The added flag picks the
 * path: draw() and onTouchEvent() act only while the ball is not in a window, and moveBall()
 * pushes a new window layout only while it is. Both paths read and write the ball's own ballX and
 * ballY, so a position reached by dragging in one mode is where the ball appears in the other.
 * Visibility in the window needs both ballEnabled and enabled.
 */
package com.syvetor.wallpager;

import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.Utils;

/**
 * 有悬浮窗权限时把小球放进系统悬浮窗（可拖动）；没有时画在壁纸画布上
 */
public class OverlaysBallViewService {

    private final BallView ballView;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params;
    private boolean added;
    private boolean ballEnabled = true;
    private boolean enabled = true;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public OverlaysBallViewService(int screenWidth, int screenHeight) {
        ballView = new BallView(Utils.getApp(), screenWidth, screenHeight);
        windowManager = (WindowManager) Utils.getApp().getSystemService(android.content.Context.WINDOW_SERVICE);
        // The overlay uses TYPE_APPLICATION_OVERLAY from API 26 on and TYPE_PHONE before that.
        // Because it is not focusable, key input keeps going to other windows, and the no-limits
        // flag lets the window extend past the screen edges.
        params = new WindowManager.LayoutParams(ballView.getBallWidth(), ballView.getBallHeight(),
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                PixelFormat.TRANSLUCENT);
        // Top-start gravity makes params.x and params.y offsets from the screen's top-left corner,
        // the same frame in which ballX and ballY are kept.
        params.gravity = Gravity.TOP | Gravity.START;
        ballView.setOnTouchListener((v, event) -> {
            // Uses raw screen coordinates because the window moves under the finger, which would
            // shift view-relative ones during a drag. Returning true keeps the move events coming
            // after the press.
            moveBall(event, event.getRawX(), event.getRawY());
            return true;
        });
    }

    public void show() {
        // Does nothing once the ball is added or while overlay permission is missing, so resume()
        // can call it again later, for example after permission is granted.
        if (added || !Settings.canDrawOverlays(Utils.getApp())) {
            return;
        }
        params.x = ballView.getBallX();
        params.y = ballView.getBallY();
        windowManager.addView(ballView, params);
        added = true;
        // Applies the current ballEnabled and enabled flags to the freshly added view.
        updateVisibility();
    }

    public void resume() {
        // Already in a window: only the visibility flags are reapplied. Not yet in one: another
        // attempt is made to add it.
        if (added) {
            updateVisibility();
        } else {
            show();
        }
    }

    public void setBallEnabled(boolean enabled) {
        ballEnabled = enabled;
        updateVisibility();
    }

    public void setEnabled(boolean visible) {
        enabled = visible;
        updateVisibility();
    }

    private void updateVisibility() {
        ballView.setVisibility(ballEnabled && enabled ? View.VISIBLE : View.GONE);
    }

    public void draw(Canvas canvas) {
        // Paints only when the ball is not in its own window. Only ballEnabled is checked here;
        // enabled affects the overlay view alone.
        if (!added && ballEnabled) {
            ballView.draw(canvas);
        }
    }

    /** 壁纸上的触摸：按住小球时拖动它 */
    public void onTouchEvent(MotionEvent event) {
        if (!added && ballEnabled) {
            float x = event.getX();
            float y = event.getY();
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                // Hit test on press, half-open on the right and bottom. With the ball at (936,
                // 1170) and 144 by 168 pixels, x from 936 up to but not including 1080 counts. The
                // result holds for all following events until the next press.
                dragging = x >= ballView.getBallX() && x < ballView.getBallX() + ballView.getBallWidth()
                        && y >= ballView.getBallY() && y < ballView.getBallY() + ballView.getBallHeight();
            }
            if (dragging) {
                moveBall(event, x, y);
            }
        }
    }

    private void moveBall(MotionEvent event, float x, float y) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves by the whole-pixel delta since the previous event and then resets the
                // reference point, so each move is relative to the last one rather than to the
                // press.
                ballView.setBallX(ballView.getBallX() + (int) (x - lastX));
                ballView.setBallY(ballView.getBallY() + (int) (y - lastY));
                lastX = x;
                lastY = y;
                // Only the overlay window needs its layout updated; in wallpaper mode the new
                // position shows the next time draw() is called.
                if (added) {
                    params.x = ballView.getBallX();
                    params.y = ballView.getBallY();
                    windowManager.updateViewLayout(ballView, params);
                }
                break;
            default:
                break;
        }
    }
}
