package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;

public class ShapeItem implements LayerFactory {
    private final String name;
    private final LL1II11 position;
    private final ShapeTransform shape;
    private final boolean hidden;
    private final LL1II11 size;
    public ShapeItem(String name, LL1II11 position, LL1II11 size, ShapeTransform shape, boolean hidden) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.shape = shape;
        this.hidden = hidden;
    }

    public LL1II11 getPosition() {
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

    public LL1II11 getSize() {
        return size;
    }

    @Nullable
    @Override
    public LayerNode createLayer(LottieDrawable drawable, LottieComposition composition, BaseLottieLayer layer) {
        return new ContentNode(drawable, layer, this);
    }
}
