/*
 * Contract for animation content that draws itself under a parent matrix and alpha, and reports
 * its bounds.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * 能自己绘制的动画内容：按父矩阵和透明度绘制，并给出绘制范围
 */
public interface DrawableContent extends LayerNode {

    void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha);

    void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents);
}
