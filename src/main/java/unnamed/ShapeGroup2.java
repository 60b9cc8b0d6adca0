/*
 * Groups the child contents of one Lottie shape group and draws, measures and builds paths for
 * them as a unit under an optional animated transform. Children are built from the shape models
 * and then drawn and combined from last to first. When the drawable applies opacity to layers, and
 * two or more drawable children are drawn with partial alpha, the group draws into one offscreen
 * layer. Changes to transform values invalidate the drawable.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.List;

public class ShapeGroup2 implements DrawableContent, PathProvider,
        BaseKeyframeAnimation.AnimationListener, KeyPathElement {

    private final Paint fillPaint = new ClampedAlphaPaint();
    private final RectF layerBounds = new RectF();
    private final Matrix matrix = new Matrix();
    private final Path path = new Path();
    private final RectF tempBounds = new RectF();

    private final String name;
    private final LottieDrawable drawable;
    private final boolean hidden;
    private final List<LayerNode> contents;
    @Nullable
    private List<PathProvider> pathContents;
    @Nullable
    private TransformState transform;

    public ShapeGroup2(LottieDrawable lottieDrawable,
                       BaseLottieLayer layer,
                       ShapeGroup shapeGroup,
                       LottieComposition composition) {
        // The transform is the first ShapeTransform found in the same shape list that the children
        // are built from.
        this(lottieDrawable, layer, shapeGroup.getName(), shapeGroup.isHidden(),
                createContents(lottieDrawable, composition, layer, shapeGroup.getShapes()),
                findTransform(shapeGroup.getShapes()));
    }

    public ShapeGroup2(LottieDrawable drawable,
                       BaseLottieLayer layer,
                       String name,
                       boolean hidden,
                       List<LayerNode> contents,
                       @Nullable ShapeTransform transform) {
        this.name = name;
        this.drawable = drawable;
        this.hidden = hidden;
        this.contents = contents;

        // The transform's animations are registered with the layer, and this group listens to them
        // so that onValueChanged invalidates the drawable.
        if (transform != null) {
            this.transform = transform.createAnimation();
            this.transform.addAnimationsToLayer(layer);
            this.transform.addListener(this);
        }

        // ContentGroup children are collected from last to first and then visited in reverse of
        // that order, so the earliest group goes first. Each group gets an iterator placed at the
        // end of the contents list.
        List<ContentGroup> groupContents = new ArrayList<>();
        for (int i = contents.size() - 1; i >= 0; i--) {
            LayerNode content = contents.get(i);
            if (content instanceof ContentGroup) {
                groupContents.add((ContentGroup) content);
            }
        }
        for (int i = groupContents.size() - 1; i >= 0; i--) {
            ContentGroup group = groupContents.get(i);
            group.absorbContent(contents.listIterator(contents.size()));
        }
    }

    /**
     * Counting stops at two, so the loop ends as soon as the answer is known.
     */
    private boolean hasMultipleDrawableContents() {
        int count = 0;
        for (int i = 0; i < contents.size(); i++) {
            if (contents.get(i) instanceof DrawableContent) {
                count++;
                if (count >= 2) {
                    return true;
                }
            }
        }

        return false;
    }

    private static List<LayerNode> createContents(LottieDrawable drawable, LottieComposition composition,
                                                  BaseLottieLayer layer,
                                                  List<LayerFactory> contentModels) {
        // Models whose createLayer returns null are left out, so the children list can be shorter
        // than the model list.
        List<LayerNode> contents = new ArrayList<>(contentModels.size());
        for (int i = 0; i < contentModels.size(); i++) {
            LayerNode content = contentModels.get(i).createLayer(drawable, composition, layer);
            if (content != null) {
                contents.add(content);
            }
        }
        return contents;
    }

    @Nullable
    public static ShapeTransform findTransform(List<LayerFactory> contents) {
        // Only the first ShapeTransform is returned, and null when the list has none.
        for (int i = 0; i < contents.size(); i++) {
            LayerFactory content = contents.get(i);
            if (content instanceof ShapeTransform) {
                return (ShapeTransform) content;
            }
        }
        return null;
    }

    public List<PathProvider> getPathContents() {
        // The filtered list is built on the first call and reused on later calls.
        if (pathContents == null) {
            pathContents = new ArrayList<>();
            for (int i = 0; i < contents.size(); i++) {
                LayerNode content = contents.get(i);
                if (content instanceof PathProvider) {
                    pathContents.add((PathProvider) content);
                }
            }
        }
        return pathContents;
    }

    @Override
    public void connect(List<LayerNode> beforeContents, List<LayerNode> afterContents) {
        // Children are connected from last to first. For children A, B, C: C gets the outer list
        // and [A, B], B gets the outer list plus C and [A], and A gets the outer list plus C and B
        // and an empty list.
        List<LayerNode> myContentsBefore = new ArrayList<>(beforeContents.size() + contents.size());
        myContentsBefore.addAll(beforeContents);
        for (int i = contents.size() - 1; i >= 0; i--) {
            LayerNode content = contents.get(i);
            content.connect(myContentsBefore, contents.subList(0, i));
            myContentsBefore.add(content);
        }
    }

    @Override
    public void resolveKeyPath(
            KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        // A group named __container matches at any depth and is transparent: it adds no key and
        // never resolves itself, but it can still pass the key path on to its children.
        if (keyPath.matches(getName(), depth)
            || "__container".equals(getName())) {
            if (!"__container".equals(getName())) {
                currentPartialKeyPath = currentPartialKeyPath.addKey(getName());
                if (keyPath.fullyResolvesTo(getName(), depth)) {
                    accumulator.add(currentPartialKeyPath.resolve(this));
                }
            }
            if (keyPath.propagateToChildren(getName(), depth)) {
                // Children are searched at the depth raised by incrementDepthBy.
                depth += keyPath.incrementDepthBy(getName(), depth);
                for (int i = 0; i < contents.size(); i++) {
                    LayerNode content = contents.get(i);
                    if (content instanceof KeyPathElement) {
                        ((KeyPathElement) content).resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
                    }
                }
            }
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Path getPath() {
        // Only this group's own transform is applied, not any parent matrix; without a transform
        // the matrix stays identity.
        matrix.reset();

        if (transform != null) {
            matrix.set(transform.getMatrix());
        }

        path.reset();

        // The same Path object is reset and returned on every call, so a hidden group yields an
        // empty path and callers see it change on the next call.
        if (hidden) {
            return path;
        }

        for (int i = contents.size() - 1; i >= 0; i--) {
            LayerNode content = contents.get(i);
            if (content instanceof PathProvider) {
                path.addPath(((PathProvider) content).getPath(), matrix);
            }
        }
        return path;
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) {
            return;
        }
        matrix.set(parentMatrix);
        if (transform != null) {
            matrix.preConcat(transform.getMatrix());
            // Opacity is a percentage applied to parentAlpha. For example, opacity 50 with
            // parentAlpha 200 gives about 100 after the int cast. A missing opacity animation
            // counts as 100.
            parentAlpha = (int) (((transform.getOpacity() == null ? 100 :
                transform.getOpacity().getValue())
                    / 100f) * parentAlpha / 255f * 255);
        }
        boolean isCompositingOptimizationEnabled = drawable.isApplyingOpacityToLayersEnabled();
        // The offscreen layer is used only when opacity-to-layers is enabled, at least two
        // children are drawable, and alpha is below 255.
        boolean isOptimizeForSingleGroup =
            isCompositingOptimizationEnabled && hasMultipleDrawableContents() && parentAlpha != 255;
        if (isOptimizeForSingleGroup) {
            layerBounds.set(0, 0, 0, 0);
            // Bounds use the matrix already combined with the transform. The layer's paint carries
            // the group alpha, and children then draw at 255.
            getBounds(layerBounds, matrix, true);
            fillPaint.setAlpha(parentAlpha);
            MiscUtils.saveLayer(canvas, layerBounds, fillPaint);
        }

        if (isOptimizeForSingleGroup) {
            parentAlpha = 255;
        }

        // Children draw from last to first, so the first child in the list ends up on top.
        for (int i = contents.size() - 1; i >= 0; i--) {
            Object content = contents.get(i);
            if (content instanceof DrawableContent) {
                ((DrawableContent) content).draw(canvas, matrix, parentAlpha);
            }
        }

        if (isOptimizeForSingleGroup) {
            // Pairs with the saveLayer above; both run under the same condition.
            canvas.restore();
        }
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        matrix.set(parentMatrix);
        if (transform != null) {
            matrix.preConcat(transform.getMatrix());
        }
        // outBounds is grown by union, not replaced, so the caller sets its starting value; draw
        // clears it to zero first.
        tempBounds.set(0, 0, 0, 0);
        for (int i = contents.size() - 1; i >= 0; i--) {
            LayerNode content = contents.get(i);
            if (content instanceof DrawableContent) {
                ((DrawableContent) content).getBounds(tempBounds, matrix, applyParents);
                outBounds.union(tempBounds);
            }
        }
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable ValueCallback<T> callback) {
        if (transform != null) {
            // Value callbacks reach only the transform, so a group without one ignores them.
            transform.applyValueCallback(property, callback);
        }
    }

    public Matrix getTransformMatrix() {
        if (transform != null) {
            return transform.getMatrix();
        }
        // Without a transform the shared matrix is reset to identity and returned, and the next
        // draw, getPath or getBounds call overwrites it.
        matrix.reset();
        return matrix;
    }

    public List<LayerNode> getContents() {
        return contents;
    }

    @Override
    public void onValueChanged() {
        // Called through the listener added to the transform in the constructor, whenever one of
        // its animated values changes.
        drawable.invalidateSelf();
    }
}
