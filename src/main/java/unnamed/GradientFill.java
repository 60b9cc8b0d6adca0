/*
 * Holds the model of a gradient fill: gradient type, path fill rule, keyframed colours, opacity,
 * start and end points, optional highlight length and angle, and a hidden flag. All fields are
 * final, set once by the constructor and read through getters. Only the two highlight values may
 * be null.
 */
package unnamed;

import android.graphics.Path;

import androidx.annotation.Nullable;

import com.airbnb.lottie.model.content.GradientType;

/**
 * 渐变填充：渐变类型、颜色、不透明度、起止点的关键帧和填充规则
 */
public class GradientFill {
    private final String name;
    private final GradientType gradientType;
    private final Path.FillType fillType;
    private final PathPairAligner gradientColor;
    private final KeyframeList opacity;
    private final PointFKeyframeAnimation startPoint;
    private final PointFKeyframeAnimation endPoint;
    /**
     * May be null, as the annotation marks, so readers must check it before use.
     */
    @Nullable
    private final AnimatableValue highlightLength;
    @Nullable
    private final AnimatableValue highlightAngle;
    private final boolean hidden;

    /**
     * Stores each argument as given, with no copying or null checks. Only the highlight arguments
     * are marked nullable.
     */
    public GradientFill(String name, GradientType gradientType, Path.FillType fillType, PathPairAligner gradientColor,
                        KeyframeList opacity, PointFKeyframeAnimation startPoint, PointFKeyframeAnimation endPoint,
                        @Nullable AnimatableValue highlightLength, @Nullable AnimatableValue highlightAngle, boolean hidden) {
        this.name = name;
        this.gradientType = gradientType;
        this.fillType = fillType;
        this.gradientColor = gradientColor;
        this.opacity = opacity;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.highlightLength = highlightLength;
        this.highlightAngle = highlightAngle;
        this.hidden = hidden;
    }

    public String getName() {
        return name;
    }

    public GradientType getGradientType() {
        return gradientType;
    }

    public Path.FillType getFillType() {
        return fillType;
    }

    public PathPairAligner getGradientColor() {
        return gradientColor;
    }

    public KeyframeList getOpacity() {
        return opacity;
    }

    public PointFKeyframeAnimation getStartPoint() {
        return startPoint;
    }

    public PointFKeyframeAnimation getEndPoint() {
        return endPoint;
    }

    /**
     * Returns null when the constructor received none.
     */
    @Nullable
    public AnimatableValue getHighlightLength() {
        return highlightLength;
    }

    /**
     * Returns null when the constructor received none.
     */
    @Nullable
    public AnimatableValue getHighlightAngle() {
        return highlightAngle;
    }

    public boolean isHidden() {
        return hidden;
    }
}
