/*
 * Base for one animation layer. It holds the layer model, its keyframe animations, an optional
 * parent layer and matte layer, and a visibility flag. setProgress pushes one progress value to
 * every animation added. draw skips hidden layers and otherwise hands a copy of the parent matrix
 * to the subclass's drawLayer. getBounds leaves the bounds empty and builds boundsMatrix from the
 * parent's.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.Layer;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the animation's layers: holds the layer model, its keyframe animations, parent and matte layer,
 * and draws through {@link #drawLayer} with the matrix of its parent chain.
 * Lottie's Layer keeps its transform, masks and timing package-private, so this layer draws untransformed.
 */
public abstract class BaseLottieLayer {
    /**
     * Child layers read this in getBounds, so a parent's bounds must be computed before its
     * children's.
     */
    public final Matrix boundsMatrix = new Matrix();
    /**
     * Reused on every draw so drawing allocates no matrix; drawLayer receives this object, not the
     * caller's matrix.
     */
    private final Matrix matrix = new Matrix();
    public final LottieDrawable lottieDrawable;
    public final Layer layerModel;
    private final List<BaseKeyframeAnimation<?, ?>> animations = new ArrayList<>();
    @Nullable
    private BaseLottieLayer matteLayer;
    @Nullable
    private BaseLottieLayer parentLayer;
    private boolean visible = true;

    public BaseLottieLayer(LottieDrawable lottieDrawable, Layer layerModel) {
        this.lottieDrawable = lottieDrawable;
        this.layerModel = layerModel;
    }

    public Layer getLayerModel() {
        return layerModel;
    }

    public void setMatteLayer(@Nullable BaseLottieLayer matteLayer) {
        this.matteLayer = matteLayer;
    }

    public boolean hasMatteOnThisLayer() {
        return matteLayer != null;
    }

    public void setParentLayer(@Nullable BaseLottieLayer parentLayer) {
        this.parentLayer = parentLayer;
    }

    public void setChildrenVisible(boolean visible) {
        this.visible = visible;
    }

    public void addAnimation(@Nullable BaseKeyframeAnimation<?, ?> newAnimation) {
        // Null is skipped, so the progress loop never meets a null entry.
        if (newAnimation == null) {
            return;
        }
        animations.add(newAnimation);
    }

    public void removeAnimation(BaseKeyframeAnimation<?, ?> animation) {
        animations.remove(animation);
    }

    public void setProgress(float progress) {
        for (int i = 0; i < animations.size(); i++) {
            animations.get(i).setProgress(progress);
        }
    }

    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        // The bounds stay empty here; only the matrix is prepared.
        outBounds.set(0, 0, 0, 0);
        boundsMatrix.set(parentMatrix);
        if (applyParents && parentLayer != null) {
            boundsMatrix.preConcat(parentLayer.boundsMatrix);
        }
    }

    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // Either a false setChildrenVisible flag or the model's hidden flag stops drawing
        // entirely.
        if (!visible || layerModel.isHidden()) {
            return;
        }
        matrix.set(parentMatrix);
        drawLayer(canvas, matrix, parentAlpha);
    }

    public abstract void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha);
}
