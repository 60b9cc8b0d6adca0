/*
 * An immutable model of a shape fill: its name, whether the fill is enabled, the fill rule, the
 * color value, the opacity keyframes and a hidden flag. The constructor stores the arguments
 * unchecked, and the getters return them as stored.
 */
package unnamed;

import android.graphics.Path;

/**
 * 形状填充：颜色和不透明度的关键帧、填充规则
 */
public class ShapeFill {
    private final String name;
    private final boolean fillEnabled;
    /**
     * The fill rule decides which areas of nested or self-crossing paths are filled, for example
     * WINDING versus EVEN_ODD.
     */
    private final Path.FillType fillType;
    private final ColorValue color;
    private final KeyframeList opacity;
    private final boolean hidden;

    public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, ColorValue color,
                     KeyframeList opacity, boolean hidden) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.hidden = hidden;
    }

    public String getName() {
        return name;
    }

    public boolean isFillEnabled() {
        return fillEnabled;
    }

    public Path.FillType getFillType() {
        return fillType;
    }

    public ColorValue getColor() {
        return color;
    }

    public KeyframeList getOpacity() {
        return opacity;
    }

    public boolean isHidden() {
        return hidden;
    }
}
