/*
 * Holds one shape in a Lottie composition, with a name, animatable position and size, a shape
 * transform and a hidden flag, all final. When a layer is built, createLayer wraps this
 * description in a new ContentNode together with the drawable and the parent layer.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;

public class ShapeItem implements LayerFactory {
    private final String name;
    private final AnimatableValue position;
    private final ShapeTransform shape;
    private final boolean hidden;
    private final AnimatableValue size;
    /**
     * Takes size before shape, which differs from the field order, so callers must pass arguments
     * in this order.
     */
    public ShapeItem(String name, AnimatableValue position, AnimatableValue size, ShapeTransform shape, boolean hidden) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.shape = shape;
        this.hidden = hidden;
    }

    public AnimatableValue getPosition() {
        return position;
    }

    public ShapeTransform getShape() {
        return shape;
    }

    public String getName() {
        return name;
    }

    public boolean isHidden() {
        return hidden;
    }

    public AnimatableValue getSize() {
        return size;
    }

    @Nullable
    @Override
    public LayerNode createLayer(LottieDrawable drawable, LottieComposition composition, BaseLottieLayer layer) {
        // Builds a new ContentNode on every call, so this implementation never returns null
        // despite the @Nullable.
        return new ContentNode(drawable, layer, this);
    }
}
