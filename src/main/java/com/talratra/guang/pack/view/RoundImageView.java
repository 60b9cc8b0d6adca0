/*
 * Clips an ImageView's drawing to either a centred circle or a rounded rectangle with four
 * separate corner radii. The clip path is rebuilt from the current size on every draw. The setters
 * only store values and invalidate.
 */
package com.talratra.guang.pack.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆角 / 圆形图片：按设定的圆角裁剪绘制区域。
 */
public class RoundImageView extends ImageView {
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private boolean autoCircle;
    // 左上、右下、右上、左下
    private float[] corners = new float[4];

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAutoCircle(boolean autoCircle) {
        this.autoCircle = autoCircle;
        invalidate();
    }

    public void setCusCorner(float corner) {
        setCusCorner(corner, corner, corner, corner);
    }

    public void setCusCorner(float topLeft, float bottomRight, float topRight, float bottomLeft) {
        corners = new float[]{topLeft, bottomRight, topRight, bottomLeft};
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        // Circle mode wins over the corner radii; a 200×100 view gets radius 50 centred at (100,
        // 50), which crops the sides.
        if (autoCircle) {
            float radius = Math.min(getWidth(), getHeight()) / 2f;
            clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
        } else {
            // Reorders the stored corners into addRoundRect's clockwise x/y pairs from top-left:
            // setCusCorner(8, 0, 8, 0) yields {8,8,8,8,0,0,0,0}, which rounds only the top.
            float[] radii = {corners[0], corners[0], corners[2], corners[2],
                    corners[1], corners[1], corners[3], corners[3]};
            clipPath.addRoundRect(rect, radii, Path.Direction.CW);
        }
        // Save and restore keep the clip from reaching anything drawn after the image.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
