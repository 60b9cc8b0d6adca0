/*
 * Builds the path of an animated rectangle from position, size and corner-radius animations. The
 * constructor registers the three animations with the layer and listens to them, and connect
 * collects the trim paths that apply simultaneously. getPath rebuilds the path only after
 * onValueChanged has marked the cached one stale. It hands the new path to the collected trim
 * paths before caching it.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.List;

/**
 * 矩形形状的路径内容：按位置、尺寸和圆角动画生成（可带圆角的）矩形路径
 */
public class RectangleShapeContent implements PathProvider, BaseKeyframeAnimation.AnimationListener {
    private final Path path = new Path();
    private final RectF rect = new RectF();

    private final String name;
    private final boolean reversed;
    private final LottieDrawable drawable;
    private final BaseKeyframeAnimation<?, PointF> positionAnimation;
    private final BaseKeyframeAnimation<?, PointF> sizeAnimation;
    private final BaseKeyframeAnimation<Float, Float> cornerRadiusAnimation;

    private final ShapeStack trimPaths = new ShapeStack();
    private boolean isPathValid;

    public RectangleShapeContent(LottieDrawable drawable, BaseLottieLayer layer, RectangleShape rectShape) {
        name = rectShape.getName();
        reversed = rectShape.isReversed();
        this.drawable = drawable;
        positionAnimation = rectShape.getPosition().getValueCallback();
        sizeAnimation = rectShape.getSize().getValueCallback();
        cornerRadiusAnimation = rectShape.getCornerRadius().createAnimation();

        layer.addAnimation(positionAnimation);
        layer.addAnimation(sizeAnimation);
        layer.addAnimation(cornerRadiusAnimation);

        positionAnimation.addUpdateListener(this);
        sizeAnimation.addUpdateListener(this);
        cornerRadiusAnimation.addUpdateListener(this);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void onValueChanged() {
        // Clearing the flag first makes the next getPath rebuild instead of returning the old
        // path; invalidateSelf then asks the drawable to redraw.
        isPathValid = false;
        drawable.invalidateSelf();
    }

    @Override
    public void connect(List<LayerNode> contentsBefore, List<LayerNode> contentsAfter) {
        for (int i = 0; i < contentsBefore.size(); i++) {
            LayerNode content = contentsBefore.get(i);
            if (content instanceof TrimPathContent
                    && ((TrimPathContent) content).getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                TrimPathContent trimPath = (TrimPathContent) content;
                trimPaths.addShape(trimPath);
                trimPath.addListener(this);
            }
        }
    }

    @Override
    public Path getPath() {
        if (isPathValid) {
            return path;
        }
        path.reset();

        PointF size = sizeAnimation.getValue();
        float halfWidth = size.x / 2f;
        float halfHeight = size.y / 2f;
        Float radiusValue = cornerRadiusAnimation.getValue();
        // A missing radius value counts as square corners.
        float radius = radiusValue == null ? 0f : radiusValue;
        // The radius is clamped to half the shorter side: size 100 by 40 with radius 30 draws with
        // radius 20.
        float maxRadius = Math.min(halfWidth, halfHeight);
        if (radius > maxRadius) {
            radius = maxRadius;
        }

        PointF position = positionAnimation.getValue();
        // Position is the centre: centre (10, 10) and size 100 by 40 give left -40, top -10, right
        // 60 and bottom 30.
        rect.set(position.x - halfWidth, position.y - halfHeight, position.x + halfWidth, position.y + halfHeight);
        path.addRoundRect(rect, radius, radius, reversed ? Path.Direction.CCW : Path.Direction.CW);
        path.close();

        trimPaths.draw(path);

        // Stays true until the next onValueChanged, so repeated calls return the same Path
        // instance without recomputing it.
        isPathValid = true;
        return path;
    }
}
