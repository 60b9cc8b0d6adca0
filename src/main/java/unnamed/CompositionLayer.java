/*
 * Renders a precomposition: it builds one child layer per layer model, links matte layers and
 * parents, then passes drawing, progress, bounds, value callbacks and key-path resolution on to
 * those children. The constructor walks the models from last to first, so a layer whose matte type
 * is ADD or INVERT takes the next layer built (the one listed just before it) as its matte, and
 * that matte stays out of the drawn list. Parent links are set only after every child exists,
 * through a map keyed by layer id. setProgress converts the incoming progress through time
 * remapping, start progress and time stretch before handing it to each child.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.Layer;

import java.util.ArrayList;
import java.util.List;

public class CompositionLayer extends BaseLottieLayer {
    /**
     * Drawn children in model order. Matte layers are not in this list; they are reached only
     * through setMatteLayer on the layer they mask.
     */
    private final List<BaseLottieLayer> layers;
    private final RectF rect;
    private final RectF newClipRect;
    private final Paint layerPaint;
    /**
     * The progress as passed in, before any remapping or stretch; getProgress returns it
     * unchanged.
     */
    private float progress;
    private boolean clipToBounds;
    /**
     * Non-null when the model has time remapping or a value callback was set for it; setProgress
     * reads its value as a time and multiplies it by the frame rate.
     */
    @Nullable
    private KeyframeAnimation<Float, Float> timeRemapping;
    /**
     * Lazily filled caches: null means not yet computed, and once set the value is reused.
     */
    @Nullable
    private Boolean hasMatte;
    @Nullable
    private Boolean hasMasks;

    public CompositionLayer(LottieDrawable lottieDrawable, Layer layerModel, List<Layer> layerModels, LottieComposition composition) {
        super(lottieDrawable, layerModel);
        this.layers = new ArrayList<>();
        this.rect = new RectF();
        this.newClipRect = new RectF();
        this.layerPaint = new Paint();
        this.clipToBounds = true;
        AnimatableValue timeRemapping = layerModel.getTimeRemapping();
        if (timeRemapping != null) {
            this.timeRemapping = timeRemapping.createAnimation();
            addAnimation(this.timeRemapping);
            // Registering this layer as listener means it is told when the remap value changes.
            this.timeRemapping.addUpdateListener(this);
        } else {
            this.timeRemapping = null;
        }

        LongSparseArray<BaseLottieLayer> layerMap = new LongSparseArray<>(composition.getLayers().size());
        BaseLottieLayer mattedLayer = null;

        int i;
        BaseLottieLayer layer;
        BaseLottieLayer parentLayer;
        for(i = layerModels.size() - 1; i >= 0; --i) {
            Layer lm = layerModels.get(i);
            // create can return null for a model it does not build; that model is skipped and does
            // not use up a pending matte.
            layer = BaseLottieLayer.create(this, lm, lottieDrawable, composition);
            if (layer != null) {
                layerMap.put(layer.getLayerModel().getId(), layer);
                // Example: models [A, B] with B of matte type ADD. Walking back, B is added and
                // remembered; A is built next, set as B's matte and not added, so the list holds
                // only B.
                if (mattedLayer != null) {
                    mattedLayer.setMatteLayer(layer);
                    mattedLayer = null;
                } else {
                    // Inserting at the front restores model order despite the backwards walk.
                    this.layers.add(0, layer);
                    switch(lm.getMatteType()) {
                        case ADD:
                        case INVERT:
                            mattedLayer = layer;
                    }
                }
            }
        }

        // Parents can appear anywhere in the model list, so links are made only once every layer
        // is in the map; a parent id that is not found leaves the layer with no parent.
        for(i = 0; i < layerMap.size(); ++i) {
            layer = layerMap.get(layerMap.keyAt(i));
            if (layer != null) {
                parentLayer = layerMap.get(layer.getLayerModel().getParentId());
                if (parentLayer != null) {
                    layer.setParentLayer(parentLayer);
                }
            }
        }

    }

    @Override
    public void setChildrenVisible(boolean childrenVisible) {
        // Nested compositions also override this method, so the flag reaches every level below.
        super.setChildrenVisible(childrenVisible);

        for (BaseLottieLayer layer : this.layers) {
            layer.setChildrenVisible(childrenVisible);
        }

    }

    @Override
    public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        AnimationConfig.trace("");
        // The clip is the precomp's own size in layer space, mapped into canvas space by the
        // parent matrix.
        this.newClipRect.set(0.0F, 0.0F, this.layerModel.getPreCompWidth(), this.layerModel.getPreCompHeight());
        parentMatrix.mapRect(this.newClipRect);
        // With several children and partial alpha, drawing each child with that alpha would show
        // their overlaps. Instead the children draw opaque into an offscreen layer whose paint
        // carries the alpha, so the group fades as one.
        boolean isDrawingWithOffscreenSurface = this.lottieDrawable.isApplyingOpacityToLayersEnabled() && this.layers.size() > 1 && parentAlpha != 255;
        int alpha;
        if (isDrawingWithOffscreenSurface) {
            this.layerPaint.setAlpha(parentAlpha);
            MiscUtils.saveLayer(canvas, this.newClipRect, this.layerPaint);
        } else {
            canvas.save();
        }

        alpha = isDrawingWithOffscreenSurface ? 255 : parentAlpha;

        // Children are drawn from last to first, so the first layer in model order ends up on top.
        for(int i = this.layers.size() - 1; i >= 0; --i) {
            // The root container skips clipping when clipping to bounds is disabled
            boolean nonEmptyClip = true;
            if (!this.clipToBounds) {
                nonEmptyClip = !"__container".equals(this.layerModel.getName()) && nonEmptyClip;
            }

            // The child is drawn unclipped when clipping is skipped or the clip is empty.
            // Otherwise clipRect narrows the clip, and the child is drawn only if the result is
            // non-empty.
            if (!nonEmptyClip || this.newClipRect.isEmpty() || canvas.clipRect(this.newClipRect)) {
                this.layers.get(i).draw(canvas, parentMatrix, alpha);
            }
        }
        // Matches either the save or the saveLayer above.
        canvas.restore();
        AnimationConfig.getTraceAverage("");
    }

    public void setClipToBounds(boolean clipToBounds) {
        this.clipToBounds = clipToBounds;
    }

    public boolean hasMasks() {
        if (this.hasMasks == null) {
            for(int i = this.layers.size() - 1; i >= 0; --i) {
                BaseLottieLayer layer = this.layers.get(i);
                // Only container children are checked for masks of their own, and nested
                // compositions are checked recursively; other child types never count.
                if (layer instanceof LottieContainerLayer) {
                    if (layer.hasMasksOnThisLayer()) {
                        this.hasMasks = true;
                        return true;
                    }
                } else if (layer instanceof CompositionLayer && ((CompositionLayer)layer).hasMasks()) {
                    this.hasMasks = true;
                    return true;
                }
            }

            this.hasMasks = false;
        }

        return this.hasMasks;
    }

    public boolean hasMatte() {
        if (this.hasMatte == null) {
            // Unlike hasMasks, only this layer and its direct children are checked, not nested
            // compositions.
            if (this.hasMatteOnThisLayer()) {
                this.hasMatte = true;
                return true;
            }

            for(int i = this.layers.size() - 1; i >= 0; --i) {
                if (this.layers.get(i).hasMatteOnThisLayer()) {
                    this.hasMatte = true;
                    return true;
                }
            }

            this.hasMatte = false;
        }

        return this.hasMatte;
    }

    @Override
    public void setProgress(@FloatRange(
            from = 0.0D,
            to = 1.0D
    ) float progress) {
        AnimationConfig.trace("");
        this.progress = progress;
        super.setProgress(progress);
        if (this.timeRemapping != null) {
            // Map the remapped time onto this composition's frame range
            float durationFrames = this.lottieDrawable.getComposition().getDurationFrames() + 0.01F;
            progress = (this.timeRemapping.getValue() * this.layerModel.getComposition().getFrameRate() - this.layerModel.getComposition().getStartFrame()) / durationFrames;
        }

        // Start progress is subtracted only without remapping, because the remapped value above is
        // converted from an absolute time.
        if (this.timeRemapping == null) {
            progress -= this.layerModel.getStartProgress();
        }

        // The root container is never stretched, and a stretch of 0 is skipped so there is no
        // division by zero. Example: progress 0.5 with stretch 2 gives 0.25 to the children.
        if (this.layerModel.getTimeStretch() != 0.0F && !"__container".equals(this.layerModel.getName())) {
            progress /= this.layerModel.getTimeStretch();
        }

        for(int i = this.layers.size() - 1; i >= 0; --i) {
            this.layers.get(i).setProgress(progress);
        }

        AnimationConfig.getTraceAverage("");
    }

    public float getProgress() {
        return this.progress;
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);

        for(int i = this.layers.size() - 1; i >= 0; --i) {
            // The scratch rect is cleared for each child so one child's bounds do not carry into
            // the next union.
            this.rect.set(0.0F, 0.0F, 0.0F, 0.0F);
            // Children get the inherited boundsMatrix and apply their own parents.
            this.layers.get(i).getBounds(this.rect, this.boundsMatrix, true);
            outBounds.union(this.rect);
        }

    }

    @Override
    public <T> void addValueCallback(T property, @Nullable ValueCallback<T> callback) {
        super.addValueCallback(property, callback);
        // The property is matched by reference. A null callback clears the callback on the
        // existing remap animation. A non-null one replaces that animation with a callback-driven
        // animation, registered and listened to like the one built in the constructor.
        if (property == GraphicsConstants.floatThirteen) {
            if (callback == null) {
                if (this.timeRemapping != null) {
                    this.timeRemapping.setValueCallback(null);
                }
            } else {
                this.timeRemapping = new ValueCallbackAnimation<>(callback);
                this.timeRemapping.addUpdateListener(this);
                addAnimation(this.timeRemapping);
            }
        }

    }

    @Override
    public void resolveChildKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        // Children are visited in model order with the same depth and partial path.
        for(int i = 0; i < this.layers.size(); ++i) {
            this.layers.get(i).resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
        }

    }
}
