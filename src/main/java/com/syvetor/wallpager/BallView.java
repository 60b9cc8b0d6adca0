/*
 * Draws a fixed-size filled oval, red until recolored, in one of two ways: inside its own window,
 * or painted onto an outside canvas at (ballX, ballY). Each position setter invalidates the view
 * so the next draw uses the new spot, and the getters give callers the same coordinates for hit
 * tests and window layout.
 */
package com.syvetor.wallpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.syvetor.step.R;

/**
 * 壁纸/悬浮窗上的可拖动小球：宽 ballWidth、高 ballHeight，位置 (ballX, ballY)
 */
public class BallView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int ballWidth;
    private final int ballHeight;
    private int ballX;
    private int ballY;

    public BallView(Context context, int screenWidth, int screenHeight) {
        super(context);
        ballWidth = context.getResources().getDimensionPixelSize(R.dimen.gz_dp_48);
        ballHeight = context.getResources().getDimensionPixelSize(R.dimen.gz_dp_56);
        // The ball starts against the right edge with its top at half the screen height: a 1080 by
        // 2340 screen and a 144-pixel ball width give (936, 1170).
        ballX = screenWidth - ballWidth;
        ballY = screenHeight / 2;
        paint.setColor(Color.parseColor("#FFE53935"));
    }

    public int getBallX() {
        return ballX;
    }

    public void setBallX(int ballX) {
        this.ballX = ballX;
        invalidate();
    }

    public int getBallY() {
        return ballY;
    }

    public void setBallY(int ballY) {
        this.ballY = ballY;
        invalidate();
    }

    public int getBallWidth() {
        return ballWidth;
    }

    public int getBallHeight() {
        return ballHeight;
    }

    @Override
    public void setBackgroundColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's specs: the view always measures to exactly the ball size, which
        // matches the window size the overlay service requests.
        setMeasuredDimension(ballWidth, ballHeight);
    }

    /** 画在壁纸画布上时按 (ballX, ballY) 摆放；在悬浮窗里时由窗口定位 */
    @Override
    public void draw(Canvas canvas) {
        // When attached, the window already places the view, so the normal draw runs at the
        // origin. When detached, the canvas is shifted to the ball position and then restored to
        // the saved count, which leaves the caller's canvas unchanged for whatever it draws next.
        if (isAttachedToWindow()) {
            super.draw(canvas);
            return;
        }
        int save = canvas.save();
        canvas.translate(ballX, ballY);
        onDraw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The rect is reused on every draw and reset to the view's own bounds, so the oval always
        // fills the whole ball size.
        rect.set(0, 0, ballWidth, ballHeight);
        canvas.drawOval(rect, paint);
    }
}
