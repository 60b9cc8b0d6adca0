/*
 * Shape modifier that rounds the sharp corners of a Lottie path, taking the corner radius from the
 * current value of an animation that comes from the trim's offset. modifyPath first sizes a
 * reusable output path with buildPlaceholderPath. It then walks the input curves once, replacing
 * each qualifying corner with two curves that follow an arc and copying every other curve as it
 * is. Both methods run the same corner test, so they must stay in step or the output list is
 * indexed past its end. Changes to the animation invalidate the drawable so it redraws.
 */
package unnamed;

import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.content.ShapeData;
import android.graphics.PointF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * This roughly approximates a circle using beziers.
 */
public class EllipseContent implements ShapeModifierContent, BaseKeyframeAnimation.AnimationListener {

    /**
     * Fraction of the distance from each arc end back toward the corner at which the inner control
     * point is placed; this factor is what lets a cubic Bézier approximate a quarter circle.
     */
    private static final float KAPPA = 0.5519f;

    private final String name;
    private final LottieDrawable drawable;
    private final BaseKeyframeAnimation<Float, Float> positionAnimation;

    @Nullable
    private ShapeData path;

    /**
     * Registers the radius animation on the layer so it advances with the layer's progress, and
     * listens to it so that each change reaches onValueChanged.
     */
    public EllipseContent(LottieDrawable lottieDrawable, BaseLottieLayer layer, TrimPath trim) {
        drawable = lottieDrawable;
        name = trim.getName();
        positionAnimation = trim.getOffset().getValueCallback();
        layer.addAnimation(positionAnimation);
        positionAnimation.addUpdateListener(this);
    }

    @Override
    public void connect(List<LayerNode> contentsBefore, List<LayerNode> contentsAfter) {

    }

    public BaseKeyframeAnimation<Float, Float> getPositionAnimation() {
        return positionAnimation;
    }

    @Override
    public ShapeData modifyPath(ShapeData shapeData) {
        // Returns the input unchanged when it has two or fewer curves or the radius is zero;
        // otherwise it returns the cached path, overwritten with the rounded shape.
        List<CubicCurveData> curves = shapeData.getCurves();
        if (curves.size() <= 2) {
            return shapeData;
        }
        float cornerRadius = positionAnimation.getValue();
        if (cornerRadius == 0) {
            // Nothing to do
            return shapeData;
        }

        ShapeData newPath = buildPlaceholderPath(shapeData);
        newPath.setInitialPoint(
            shapeData.getInitialPoint().x, shapeData.getInitialPoint().y);
        List<CubicCurveData> newCurves = newPath.getCurves();
        boolean closed = shapeData.isClosed();
        int newCurveIndex = 0;
        for (int i = 0; i < curves.size(); i++) {
            CubicCurveData currentCurve = curves.get(i);
            // floorMod wraps negative indices to the end: for i = 0 in a four-curve path, the
            // previous curve is index 3 and the one before it is index 2.
            CubicCurveData previousCurve = curves.get(floorMod(i - 1, curves.size()));
            CubicCurveData previousPreviousCurve = curves.get(floorMod(i - 2, curves.size()));
            // On an open path the first curve has no real predecessor, so the initial point stands
            // in for both of its previous control points.
            PointF previousCurveControlPoint2 =
                (i == 0 && !closed)
                ? shapeData.getInitialPoint()
                : previousCurve.getControlPoint2();
            PointF previousCurveControlPoint1 =
                (i == 0 && !closed) ? previousCurveControlPoint2 : previousCurve.getControlPoint1();
            PointF currentCurveVertex = currentCurve.getVertex();
            PointF previousPreviousCurveControlPoint2 = previousPreviousCurve.getControlPoint2();
            PointF currentCurveControlPoint2 = currentCurve.getControlPoint2();
            // The first and last points of an open path are endpoints rather than corners and are
            // never rounded.
            boolean previousCurveIsCorner =
                !shapeData.isClosed() && (i == 0 || i == curves.size() - 1);
            // A point counts as a sharp corner when the previous curve's two control points
            // coincide with each other and with the current vertex, so no handles bend the path
            // there.
            if (previousCurveControlPoint1.equals(previousCurveControlPoint2)
                && currentCurveVertex.equals(previousCurveControlPoint2)
                && !previousCurveIsCorner) {
                float previousCurveTan1x = previousCurveControlPoint2.x - previousPreviousCurveControlPoint2.x;
                float previousCurveTan1y = previousCurveControlPoint2.y - previousPreviousCurveControlPoint2.y;
                float mag1 = (float) Math.hypot(previousCurveTan1x, previousCurveTan1y);
                float previousCurveTan2x = currentCurveControlPoint2.x - previousCurveControlPoint2.x;
                float previousCurveTan2y = currentCurveControlPoint2.y - previousCurveControlPoint2.y;
                float mag2 = (float) Math.hypot(previousCurveTan2x, previousCurveTan2y);
                // Each ratio limits how far along its segment the arc reaches. A radius of 10 on a
                // segment 40 long gives 0.25, but on a segment 10 long it is capped at 0.5, so two
                // corners sharing a segment never cross its midpoint. A zero-length segment
                // divides to infinity and is also capped at 0.5.
                float circleCurveDeltaRatio1 = Math.min(cornerRadius / mag1, 0.5f);
                float circleCurveDeltaRatio2 = Math.min(cornerRadius / mag2, 0.5f);
                // P1 and P2 are the arc's two end points, placed on the incoming and outgoing
                // segments at those ratios measured from the corner.
                float circleCurveP1x =
                    previousCurveControlPoint2.x
                        + circleCurveDeltaRatio1 * (previousPreviousCurveControlPoint2.x - previousCurveControlPoint2.x);
                float circleCurveP1y =
                    previousCurveControlPoint2.y
                        + circleCurveDeltaRatio1 * (previousPreviousCurveControlPoint2.y - previousCurveControlPoint2.y);
                float circleCurveP2x =
                    previousCurveControlPoint2.x
                        + circleCurveDeltaRatio2 * (currentCurveControlPoint2.x - previousCurveControlPoint2.x);
                float circleCurveP2y =
                    previousCurveControlPoint2.y
                        + circleCurveDeltaRatio2 * (currentCurveControlPoint2.y - previousCurveControlPoint2.y);
                // Each control point moves from its arc end toward the corner by KAPPA of the
                // remaining distance, which gives the arc its round shape.
                float circleCurveP1x1 = circleCurveP1x - (circleCurveP1x - previousCurveControlPoint2.x) * KAPPA;
                float circleCurveP1y1 = circleCurveP1y - (circleCurveP1y - previousCurveControlPoint2.y) * KAPPA;
                float circleCurveP2x2 = circleCurveP2x - (circleCurveP2x - previousCurveControlPoint2.x) * KAPPA;
                float circleCurveP2y2 = circleCurveP2y - (circleCurveP2y - previousCurveControlPoint2.y) * KAPPA;

                // The previous output curve is made to run straight into P1, and the current one
                // then carries the arc from P1 to P2, using up two output slots.
                CubicCurveData newPreviousCurve = newCurves.get(floorMod(newCurveIndex - 1, newCurves.size()));
                CubicCurveData newCurrentCurve = newCurves.get(newCurveIndex);
                newPreviousCurve.setControlPoint1(circleCurveP1x, circleCurveP1y);
                newPreviousCurve.setControlPoint2(circleCurveP1x, circleCurveP1y);
                // The corner point itself is cut away, so for the first curve the path must start
                // at P1 instead.
                if (i == 0) {
                    newPath.setInitialPoint(circleCurveP1x, circleCurveP1y);
                }
                newCurrentCurve.setVertex(circleCurveP1x1, circleCurveP1y1);
                newCurveIndex++;

                CubicCurveData newCornerCurve = newCurves.get(newCurveIndex);
                newCurrentCurve.setControlPoint1(circleCurveP2x2, circleCurveP2y2);
                newCurrentCurve.setControlPoint2(circleCurveP2x, circleCurveP2y);
                newCornerCurve.setVertex(circleCurveP2x, circleCurveP2y);
                newCurveIndex++;
            } else {
                // Points that are not corners copy the previous curve's control points and the
                // current vertex unchanged and take one output slot.
                CubicCurveData newPreviousCurve = newCurves.get(floorMod(newCurveIndex - 1, newCurves.size()));
                CubicCurveData newCurrentCurve = newCurves.get(newCurveIndex);
                newPreviousCurve.setControlPoint1(previousCurve.getControlPoint1().x, previousCurve.getControlPoint1().y);
                newPreviousCurve.setControlPoint2(previousCurve.getControlPoint2().x, previousCurve.getControlPoint2().y);
                newCurrentCurve.setVertex(currentCurve.getVertex().x, currentCurve.getVertex().y);
                newCurveIndex++;
            }
        }

        return newPath;
    }

    /**
     * Floor modulus, whose result takes the sign of y: floorMod(-1, 4) gives 3, where -1 % 4 gives
     * -1.
     */
    private static int floorMod(int x, int y) {
        return x - y * floorDiv(x, y);
    }

    /**
     * Integer division rounded toward negative infinity, so floorDiv(-1, 4) is -1 rather than 0.
     */
    private static int floorDiv(int x, int y) {
        int r = x / y;
        // if the signs are different and modulo not zero, round down
        if ((x ^ y) < 0 && (r * y != x)) {
            r--;
        }
        return r;
    }

    @NonNull
    private ShapeData buildPlaceholderPath(ShapeData shapeData) {
        // Counts the output curves with the same corner test as modifyPath; for example, a closed
        // square with four sharp corners needs 8 curves.
        List<CubicCurveData> curves = shapeData.getCurves();
        boolean closed = shapeData.isClosed();
        int pointCount = 0;

        // Count the curves the new path needs.
        for (int i = curves.size() - 1; i >= 0; i--) {
            CubicCurveData currentCurve = curves.get(i);
            CubicCurveData previousCurve = curves.get(floorMod(i - 1, curves.size()));
            PointF previousCurveControlPoint2 =
                (i == 0 && !closed)
                ? shapeData.getInitialPoint()
                : previousCurve.getControlPoint2();
            PointF previousCurveControlPoint1 =
                (i == 0 && !closed) ? previousCurveControlPoint2 : previousCurve.getControlPoint1();
            PointF currentCurveVertex = currentCurve.getVertex();
            boolean previousCurveIsCorner =
                !shapeData.isClosed() && (i == 0 || i == curves.size() - 1);
            if (previousCurveControlPoint1.equals(previousCurveControlPoint2)
                && currentCurveVertex.equals(previousCurveControlPoint2)
                && !previousCurveIsCorner) {
                // A rounded corner takes two curves.
                pointCount += 2;
            } else {
                // Anything else takes one curve.
                pointCount++;
            }
        }
        // Reallocates only when the count changes; existing curve contents are left as they are,
        // because modifyPath overwrites every slot's vertex and control points.
        if (path == null || path.getCurves().size() != pointCount) {
            List<CubicCurveData> newCurves = new ArrayList<>(pointCount);
            for (int i = 0; i < pointCount; i++) {
                newCurves.add(new CubicCurveData());
            }
            path = new ShapeData(new PointF(0f, 0f), /* closed= */ false, newCurves);
        }
        // The closed flag is refreshed on every call, since the cached path may have been built
        // for a different input.
        path.setClosed(closed);
        return path;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void onValueChanged() {
        drawable.invalidateSelf();
    }
}
