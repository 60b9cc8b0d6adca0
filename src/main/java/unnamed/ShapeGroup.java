/*
 * Describes a named Lottie shape group, made of child LayerFactory items and a hidden flag.
 * createLayer turns it into a ShapeGroup2 layer bound to the given drawable, parent layer and
 * composition.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;

import java.util.Arrays;
import java.util.List;

public class ShapeGroup implements LayerFactory {
    private final boolean hidden;
    private final String name;
    private final List<LayerFactory> shapes;

    public ShapeGroup(String name, List<LayerFactory> shapes, boolean hidden) {
        this.name = name;
        // The list is stored as passed in, so later changes by the caller show through getShapes
        // and toString.
        this.shapes = shapes;
        this.hidden = hidden;
    }

    public List<LayerFactory> getShapes() {
        return this.shapes;
    }

    public String getName() {
        return this.name;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    @Override
    public LayerNode createLayer(LottieDrawable lottieDrawable, LottieComposition lottieComposition, BaseLottieLayer parentComposition) {
        return new ShapeGroup2(lottieDrawable, parentComposition, this, lottieComposition);
    }

    @Override
    public String toString() {
        // Each child prints through its own toString via Arrays.toString.
        return "ShapeGroup{name='" + this.name + "' Shapes: " + Arrays.toString(this.shapes.toArray()) + '}';
    }
}
