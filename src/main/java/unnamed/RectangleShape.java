/*
 * Holds the animatable description of a rectangle shape (position, size, corner radius and path
 * direction) and turns it into drawable content when a layer is built. All fields are set once in
 * the constructor and only read afterwards. createLayer hands this whole object to
 * RectangleShapeContent.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;

public class RectangleShape implements LayerFactory {
    private final String name;
    private final KeyframeProvider<PointF, PointF> position;
    private final KeyframeProvider<PointF, PointF> size;
    private final AnimatableValue cornerRadius;
    private final boolean reversed;

    public RectangleShape(String name, KeyframeProvider<PointF, PointF> position, KeyframeProvider<PointF, PointF> size, AnimatableValue cornerRadius, boolean reversed) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.reversed = reversed;
    }

    public AnimatableValue getCornerRadius() {
        return this.cornerRadius;
    }

    public KeyframeProvider<PointF, PointF> getSize() {
        return this.size;
    }

    public String getName() {
        return this.name;
    }

    public boolean isReversed() {
        return this.reversed;
    }

    public KeyframeProvider<PointF, PointF> getPosition() {
        return this.position;
    }

    @Override
    public LayerNode createLayer(LottieDrawable drawable, LottieComposition composition, BaseLottieLayer layer) {
        // A new content object is made on every call, and all of them share this model's values.
        return new RectangleShapeContent(drawable, layer, this);
    }

    @Override
    public String toString() {
        // Name, corner radius and direction are left out of this text.
        return "RectangleShape{position=" + this.position + ", size=" + this.size + '}';
    }
}
