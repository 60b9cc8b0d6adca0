/*
 * Holds the animated anchor point, position, scale, rotation and opacity of a shape group. Each of
 * the five may be null, so callers must check before use. The class yields no drawable content:
 * createLayer returns null, and the values take effect through the TransformState that
 * createAnimation builds from this object.
 */
package unnamed;

import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;

/**
 * 形状组的变换：锚点、位置、缩放、旋转和不透明度的关键帧；它本身不生成绘制内容
 */
public class ShapeTransform implements LayerFactory {
    @Nullable
    private final KeyframeProvider<PointF, PointF> anchorPoint;
    @Nullable
    private final KeyframeProvider<PointF, PointF> position;
    @Nullable
    private final KeyframeProvider<ScaleFactor, ScaleFactor> scale;
    @Nullable
    private final KeyframeProvider<Float, Float> rotation;
    /**
     * Opacity uses an Integer provider, while rotation uses a Float provider.
     */
    @Nullable
    private final KeyframeProvider<Integer, Integer> opacity;

    public ShapeTransform(@Nullable KeyframeProvider<PointF, PointF> anchorPoint,
                          @Nullable KeyframeProvider<PointF, PointF> position,
                          @Nullable KeyframeProvider<ScaleFactor, ScaleFactor> scale,
                          @Nullable KeyframeProvider<Float, Float> rotation,
                          @Nullable KeyframeProvider<Integer, Integer> opacity) {
        this.anchorPoint = anchorPoint;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
    }

    @Nullable
    public KeyframeProvider<PointF, PointF> getAnchorPoint() {
        return anchorPoint;
    }

    @Nullable
    public KeyframeProvider<PointF, PointF> getPosition() {
        return position;
    }

    @Nullable
    public KeyframeProvider<ScaleFactor, ScaleFactor> getScale() {
        return scale;
    }

    @Nullable
    public KeyframeProvider<Float, Float> getRotation() {
        return rotation;
    }

    @Nullable
    public KeyframeProvider<Integer, Integer> getOpacity() {
        return opacity;
    }

    /**
     * 生成播放这些关键帧的变换动画
     */
    public TransformState createAnimation() {
        // Each call builds a new TransformState over this same model object.
        return new TransformState(this);
    }

    @Nullable
    @Override
    public LayerNode createLayer(LottieDrawable drawable, LottieComposition composition, BaseLottieLayer layer) {
        // Callers of createLayer must accept null, because this factory never produces a layer
        // node.
        return null;
    }
}
