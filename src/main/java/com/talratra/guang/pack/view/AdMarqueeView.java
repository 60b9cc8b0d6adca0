/*
 * Draws a rectangular border stroke, 3 dp wide, inside the view's bounds. In onDraw, style 1 or
 * fewer than two colors gives a solid stroke in the first color; otherwise a SweepGradient of the
 * colors is turned by the current angle. While the view is attached, the angle runs from 0 to 360
 * every 2 seconds. With multiColors set, the colors switch between the two sets at each half turn.
 */
package com.talratra.guang.pack.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 广告跑马灯边框：沿边框转动的渐变描边。
 * 样式 1 为单色描边，其余样式转动；多色样式在两组颜色间交替。
 */
public class AdMarqueeView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Matrix matrix = new Matrix();
    private int style = 1;
    /**
     * The default two-color gradient; setColors replaces it and clears multiColors.
     */
    private int[] colors = {0xFFFFCC00, 0xFFFF5959};
    private int[][] multiColors;
    private float degrees;
    private ValueAnimator animator;

    public AdMarqueeView(Context context) {
        this(context, null);
    }

    public AdMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // Multiplying 3 by the density gives 3 dp; for example, density 2 gives a 6 px stroke.
        paint.setStrokeWidth(getResources().getDisplayMetrics().density * 3);
    }

    public void setAdMarqueeViewStyle(int style) {
        this.style = style;
        invalidate();
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        this.multiColors = null;
        invalidate();
    }

    public void setMultiColors(int[] first, int[] second) {
        this.multiColors = new int[][]{first, second};
        // colors starts as the first set, so frames drawn before the first animation update use
        // it.
        this.colors = first;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new animator is made on each attach, and onDetachedFromWindow cancels it, so a
        // detached view stops redrawing.
        animator = ValueAnimator.ofFloat(0, 360);
        animator.setDuration(2000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            degrees = (float) animation.getAnimatedValue();
            if (multiColors != null) {
                // A fraction below 0.5 picks set 0. For example, at 1.2 s into a 2 s turn the
                // fraction is 0.6, so the second set is drawn.
                colors = multiColors[animation.getAnimatedFraction() < 0.5f ? 0 : 1];
            }
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = paint.getStrokeWidth() / 2;
        // Insetting by half the stroke keeps the whole line inside the view. For example, a 6 px
        // stroke on a 100×50 view draws the rect from 3,3 to 97,47.
        rect.set(half, half, getWidth() - half, getHeight() - half);
        if (style == 1 || colors.length < 2) {
            paint.setShader(null);
            // An empty colors array falls back to the same first value as the default array.
            paint.setColor(colors.length > 0 ? colors[0] : 0xFFFFCC00);
        } else {
            // A new gradient is built on each frame, centred on the view, so a change of colors
            // shows on the next draw.
            SweepGradient gradient = new SweepGradient(getWidth() / 2f, getHeight() / 2f, colors, null);
            matrix.setRotate(degrees, getWidth() / 2f, getHeight() / 2f);
            gradient.setLocalMatrix(matrix);
            paint.setShader(gradient);
        }
        canvas.drawRect(rect, paint);
    }
}
