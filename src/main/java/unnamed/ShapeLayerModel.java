/*
 * An immutable model of a shape with a name, an animated position, an animated size, a reversed
 * flag and a hidden flag. The getters return exactly what the constructor stored.
 */
package unnamed;

import android.graphics.PointF;

/**
 * 椭圆形状：位置和尺寸的关键帧，是否反向绘制
 */
public class ShapeLayerModel {
    private final String name;
    private final KeyframeProvider<PointF, PointF> position;
    /**
     * Size is held as a PointFKeyframeAnimation itself, while position is held as a
     * KeyframeProvider.
     */
    private final PointFKeyframeAnimation size;
    private final boolean reversed;
    private final boolean hidden;

    public ShapeLayerModel(String name, KeyframeProvider<PointF, PointF> position, PointFKeyframeAnimation size,
                           boolean reversed, boolean hidden) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.reversed = reversed;
        this.hidden = hidden;
    }

    public String getName() {
        return name;
    }

    public KeyframeProvider<PointF, PointF> getPosition() {
        return position;
    }

    public PointFKeyframeAnimation getSize() {
        return size;
    }

    public boolean isReversed() {
        return reversed;
    }

    public boolean isHidden() {
        return hidden;
    }
}
