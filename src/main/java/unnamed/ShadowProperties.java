/*
 * An immutable holder for the five animated values of a shadow. Color uses an Integer keyframe
 * provider, while alpha, angle, distance and blur use Float providers. The constructor stores the
 * providers as given without null checks, and the getters return those same objects.
 */
package unnamed;

/**
 * 投影效果的动画属性：颜色、不透明度、角度、距离和模糊半径
 */
public class ShadowProperties {
    private final KeyframeProvider<Integer, Integer> color;
    private final KeyframeProvider<Float, Float> alpha;
    private final KeyframeProvider<Float, Float> angle;
    private final KeyframeProvider<Float, Float> distance;
    private final KeyframeProvider<Float, Float> blur;

    /**
     * The arguments go in the order color, alpha, angle, distance, blur. The four Float providers
     * share one type, so swapping two of them still compiles.
     */
    public ShadowProperties(KeyframeProvider<Integer, Integer> color, KeyframeProvider<Float, Float> alpha,
                            KeyframeProvider<Float, Float> angle, KeyframeProvider<Float, Float> distance,
                            KeyframeProvider<Float, Float> blur) {
        this.color = color;
        this.alpha = alpha;
        this.angle = angle;
        this.distance = distance;
        this.blur = blur;
    }

    public KeyframeProvider<Integer, Integer> getColor() {
        return color;
    }

    public KeyframeProvider<Float, Float> getAlpha() {
        return alpha;
    }

    public KeyframeProvider<Float, Float> getAngle() {
        return angle;
    }

    public KeyframeProvider<Float, Float> getDistance() {
        return distance;
    }

    public KeyframeProvider<Float, Float> getBlur() {
        return blur;
    }
}
