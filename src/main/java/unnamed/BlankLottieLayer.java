/*
 * A Lottie layer that reports zero-size bounds and leaves the canvas untouched, while still
 * running the base bounds computation.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.Layer;

/**
 * 空白的Lottie图层，不进行任何绘制操作
 */
public class BlankLottieLayer extends BaseLottieLayer {

    /**
     * 构造方法
     *
     * @param lottieDrawable Lottie可绘制对象
     * @param layerModel     图层模型
     */
    public BlankLottieLayer(LottieDrawable lottieDrawable, Layer layerModel) {
        super(lottieDrawable, layerModel);
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        // The base result is thrown away and replaced with an empty rectangle at the origin, so
        // the layer reports no area.
        outBounds.set(0, 0, 0, 0);
    }

    @Override
    public void drawLayer(Canvas canvas, Matrix parentMatrix, int alpha) {

    }
}
