/*
 * Describes a named shape layer with an offset keyframe provider and, when asked for a layer,
 * produces an ellipse content node bound to the drawable, parent layer and this description.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;

public class TrimPath implements LayerFactory {

    private final String name;


    private final KeyframeProvider<Float, Float> offset;


    public TrimPath(String name, KeyframeProvider<Float, Float> offset) {
        this.name = name;

        this.offset = offset;

    }

    public KeyframeProvider<Float, Float> getOffset() {
        return offset;
    }


    public String getName() {
        return name;
    }

    @Override
    @Nullable
    public LayerNode createLayer(LottieDrawable drawable, LottieComposition composition, BaseLottieLayer layer) {
        // Passes this description to the node, so the node can read the name and offset; it is
        // never null here despite the annotation.
        return new EllipseContent(drawable, layer, this);
    }
}
