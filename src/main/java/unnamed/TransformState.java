/*
 * Builds keyframe animations for the anchor point, position, scale, rotation and opacity of a
 * ShapeTransform, leaving null any the transform lacks, and turns their current values into a
 * Matrix. Layers take the animations through addAnimationsToLayer and listen to them through
 * addListener. applyValueCallback swaps in callbacks by property key. getMatrix serves one drawn
 * copy, and getMatrixForRepeater serves the n-th copy of a repeater.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;

import androidx.annotation.Nullable;

/**
 * 正在播放的形状变换：各属性的关键帧动画，以及由它们算出的变换矩阵
 */
public class TransformState {
    /**
     * Both matrix getters reset and return this same Matrix object, so a caller that keeps a
     * result must copy it before the next call.
     */
    private final Matrix matrix = new Matrix();

    @Nullable
    private final BaseKeyframeAnimation<PointF, PointF> anchorPoint;
    @Nullable
    private final BaseKeyframeAnimation<PointF, PointF> position;
    @Nullable
    private final BaseKeyframeAnimation<ScaleFactor, ScaleFactor> scale;
    @Nullable
    private final BaseKeyframeAnimation<Float, Float> rotation;
    @Nullable
    private final BaseKeyframeAnimation<Integer, Integer> opacity;

    public TransformState(ShapeTransform transform) {
        // A property the transform lacks leaves its animation null.
        anchorPoint = transform.getAnchorPoint() == null ? null : transform.getAnchorPoint().getValueCallback();
        position = transform.getPosition() == null ? null : transform.getPosition().getValueCallback();
        scale = transform.getScale() == null ? null : transform.getScale().getValueCallback();
        rotation = transform.getRotation() == null ? null : transform.getRotation().getValueCallback();
        opacity = transform.getOpacity() == null ? null : transform.getOpacity().getValueCallback();
    }

    public void addAnimationsToLayer(BaseLottieLayer layer) {
        layer.addAnimation(anchorPoint);
        layer.addAnimation(position);
        layer.addAnimation(scale);
        layer.addAnimation(rotation);
        layer.addAnimation(opacity);
    }

    public void addListener(BaseKeyframeAnimation.AnimationListener listener) {
        if (anchorPoint != null) {
            anchorPoint.addUpdateListener(listener);
        }
        if (position != null) {
            position.addUpdateListener(listener);
        }
        if (scale != null) {
            scale.addUpdateListener(listener);
        }
        if (rotation != null) {
            rotation.addUpdateListener(listener);
        }
        if (opacity != null) {
            opacity.addUpdateListener(listener);
        }
    }

    @Nullable
    public BaseKeyframeAnimation<?, Integer> getOpacity() {
        // Opacity is not part of either matrix; callers read it here, and it is null when absent.
        return opacity;
    }

    /**
     * 位置、旋转、缩放，再减去锚点
     */
    public Matrix getMatrix() {
        // Because each step is pre-concatenated, the last step acts first on a point: the anchor
        // is removed, then scale, rotation and position follow. For example, with anchor (10,10),
        // position (100,50) and no rotation or scale, point (10,10) goes to (0,0) and then to
        // (100,50).
        matrix.reset();
        if (position != null) {
            PointF positionValue = position.getValue();
            // Identity values are skipped: a zero offset, a zero rotation, or a scale of exactly 1
            // on both axes. The result is the same; only the matrix call is saved.
            if (positionValue != null && (positionValue.x != 0 || positionValue.y != 0)) {
                matrix.preTranslate(positionValue.x, positionValue.y);
            }
        }
        if (rotation != null) {
            Float rotationValue = rotation.getValue();
            if (rotationValue != null && rotationValue != 0f) {
                matrix.preRotate(rotationValue);
            }
        }
        if (scale != null) {
            ScaleFactor scaleValue = scale.getValue();
            if (scaleValue != null && (scaleValue.getScaleX() != 1f || scaleValue.getScaleY() != 1f)) {
                matrix.preScale(scaleValue.getScaleX(), scaleValue.getScaleY());
            }
        }
        if (anchorPoint != null) {
            PointF anchorValue = anchorPoint.getValue();
            if (anchorValue != null && (anchorValue.x != 0 || anchorValue.y != 0)) {
                matrix.preTranslate(-anchorValue.x, -anchorValue.y);
            }
        }
        return matrix;
    }

    /**
     * 属性键（GraphicsConstants 中的变换锚点、位置、缩放、旋转、不透明度）对应的动画设置取值回调
     *
     * @return 是否有对应的动画
     */
    @SuppressWarnings("unchecked")
    public <T> boolean applyValueCallback(T property, @Nullable ValueCallback<T> callback) {
        // Keys are compared by reference, so the exact GraphicsConstants object must be passed,
        // and an equal copy does not match. A matching key whose animation is absent also returns
        // false.
        if (property == GraphicsConstants.pointOrigin && anchorPoint != null) {
            // The cast is unchecked, so a callback with the wrong value type fails only when the
            // animation uses it.
            anchorPoint.setValueCallback((ValueCallback<PointF>) callback);
        } else if (property == GraphicsConstants.pointScratch && position != null) {
            position.setValueCallback((ValueCallback<PointF>) callback);
        } else if (property == GraphicsConstants.holderInstance && scale != null) {
            scale.setValueCallback((ValueCallback<ScaleFactor>) callback);
        } else if (property == GraphicsConstants.floatOne && rotation != null) {
            rotation.setValueCallback((ValueCallback<Float>) callback);
        } else if (property == GraphicsConstants.intThree && opacity != null) {
            opacity.setValueCallback((ValueCallback<Integer>) callback);
        } else {
            return false;
        }
        return true;
    }

    // ---- Animation copies ----

    /**
     * 重复器第 amount 份的变换：位移、旋转按份数累加（旋转绕锚点），缩放按份数取幂
     */
    public Matrix getMatrixForRepeater(float amount) {
        // Unlike getMatrix, this applies no anchor subtraction and skips no identity values. The
        // matrix is built as translate, scale, then rotate about the anchor, so a point is rotated
        // first, then scaled, then moved.
        matrix.reset();
        if (position != null) {
            PointF positionValue = position.getValue();
            if (positionValue != null) {
                // Position grows linearly with amount: (10,0) with amount 3 gives (30,0).
                matrix.preTranslate(positionValue.x * amount, positionValue.y * amount);
            }
        }
        if (scale != null) {
            ScaleFactor scaleValue = scale.getValue();
            if (scaleValue != null) {
                // Scale compounds with amount: 0.5 with amount 2 gives 0.25, and amount 0 gives 1,
                // so copy 0 is unscaled.
                matrix.preScale((float) Math.pow(scaleValue.getScaleX(), amount),
                        (float) Math.pow(scaleValue.getScaleY(), amount));
            }
        }
        if (rotation != null) {
            Float rotationValue = rotation.getValue();
            // With no anchor animation or no anchor value, rotation is about (0,0).
            PointF anchorValue = anchorPoint == null ? null : anchorPoint.getValue();
            if (rotationValue != null) {
                // For example, 30 degrees with amount 3 turns the copy 90 degrees about the
                // anchor.
                matrix.preRotate(rotationValue * amount,
                        anchorValue == null ? 0f : anchorValue.x, anchorValue == null ? 0f : anchorValue.y);
            }
        }
        return matrix;
    }
}
