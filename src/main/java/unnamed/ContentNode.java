/*
 * Draws a repeated group of shape content. absorbContent must run first: it removes the contents
 * listed before this node and wraps them in a ShapeGroup2, which connect, getPath, draw and
 * getBounds then use. The copy count, offset and per-copy transform are keyframe animations
 * registered on the layer, and any change to them invalidates the drawable.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

/**
 * 重复器内容（{@link ShapeItem} 生成）：把组里排在它前面的内容收进一个组，按份数重复绘制，
 * 第 i 份套用变换的第 (i + 偏移) 份矩阵。ShapeItem 的 position 是份数，size 是偏移，shape 是每份的变换。
 */
public class ContentNode implements DrawableContent, PathProvider, ContentGroup,
        BaseKeyframeAnimation.AnimationListener {
    /**
     * Scratch matrix and path reused by every getPath and draw call, so the next getPath call
     * overwrites the Path that the last one returned.
     */
    private final Matrix matrix = new Matrix();
    private final Path path = new Path();

    private final LottieDrawable drawable;
    private final BaseLottieLayer layer;
    private final String name;
    private final boolean hidden;
    private final BaseKeyframeAnimation<Float, Float> copies;
    private final BaseKeyframeAnimation<Float, Float> offset;
    private final TransformState transform;
    private ShapeGroup2 contentGroup;

    public ContentNode(LottieDrawable drawable, BaseLottieLayer layer, ShapeItem item) {
        this.drawable = drawable;
        this.layer = layer;
        name = item.getName();
        hidden = item.isHidden();

        copies = item.getPosition().createAnimation();
        layer.addAnimation(copies);
        copies.addUpdateListener(this);

        offset = item.getSize().createAnimation();
        layer.addAnimation(offset);
        offset.addUpdateListener(this);

        transform = item.getShape().createAnimation();
        transform.addAnimationsToLayer(layer);
        transform.addListener(this);
    }

    @Override
    public void absorbContent(ListIterator<LayerNode> contents) {
        // 已经被收进外层重复器时不再收一次
        if (contentGroup != null) {
            return;
        }
        // Moves the iterator back to this node; if this node is not found, the iterator stops at
        // the start and the group ends up empty.
        while (contents.hasPrevious() && contents.previous() != this) {
        }
        List<LayerNode> absorbed = new ArrayList<>();
        // Takes everything before this node and removes it from the list: for [A, B, this, C] it
        // collects B, then A.
        while (contents.hasPrevious()) {
            absorbed.add(contents.previous());
            contents.remove();
        }
        // Restores list order to [A, B], so the group keeps the original order of its contents.
        Collections.reverse(absorbed);
        contentGroup = new ShapeGroup2(drawable, layer, "Repeater", hidden, absorbed, null);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void connect(List<LayerNode> inputNodes, List<LayerNode> outputNodes) {
        contentGroup.connect(inputNodes, outputNodes);
    }

    @Override
    public Path getPath() {
        Path contentPath = contentGroup.getPath();
        path.reset();
        float copies = this.copies.getValue();
        float offset = this.offset.getValue();
        // Only whole copies count: 3.7 copies gives i = 2, 1, 0, and with an offset of 0.5 the
        // transforms used are 2.5, 1.5 and 0.5.
        for (int i = (int) copies - 1; i >= 0; i--) {
            matrix.set(transform.getMatrixForRepeater(i + offset));
            path.addPath(contentPath, matrix);
        }
        return path;
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        float copies = this.copies.getValue();
        float offset = this.offset.getValue();
        // Copies are drawn from last to first, so copy 0 is drawn last and sits on top; each copy
        // starts again from the parent matrix.
        for (int i = (int) copies - 1; i >= 0; i--) {
            matrix.set(parentMatrix);
            matrix.preConcat(transform.getMatrixForRepeater(i + offset));
            contentGroup.draw(canvas, matrix, parentAlpha);
        }
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        contentGroup.getBounds(outBounds, parentMatrix, applyParents);
    }

    @Override
    public void onValueChanged() {
        drawable.invalidateSelf();
    }
}
