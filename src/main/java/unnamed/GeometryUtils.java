/*
 * Static math and geometry helpers: clamping, linear interpolation, inclusive range tests, point
 * addition, floor-style integer modulo, and conversion of Lottie ShapeData into an Android Path.
 * buildPath walks the shape's cubic curves from its initial point and emits straight lines where
 * the control points coincide with the segment ends. It keeps the previous vertex in one static
 * scratch point shared by every call. addIfMatched extends a key path with a listener's name only
 * when the key path matches at the given depth.
 */
package unnamed;

import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.content.ShapeData;
import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.FloatRange;

import java.util.List;

public class GeometryUtils {

    /**
     * Holds the previous vertex while buildPath walks the curves; one instance is shared by every
     * call.
     */
    private static final PointF tempPoint = new PointF();

    /**
     * 名称匹配时，把追加了该名称的子路径加入 newKeyPaths
     */
    public static void addIfMatched(KeyPath keyPath, int depth, List<KeyPath> newKeyPaths, KeyPath childPath, CompositeListener compositeListener) {
        //名称不匹配就不走这个逻辑
        if (!keyPath.matches(compositeListener.getName(), depth)) {
            return;
        }
        //在子路径后追加当前名称
        childPath = childPath.addKey(compositeListener.getName());
        // The extended path is resolved against the listener before it is collected.
        newKeyPaths.add(childPath.resolve(compositeListener));
    }

    public static int floorMod(float x, float y) {
        // Both floats are truncated toward zero first, e.g. floorMod(-7.9f, 3f) becomes
        // floorMod(-7, 3) = 2; a y below 1 in magnitude truncates to 0 and the integer division
        // throws ArithmeticException.
        return GeometryUtils.floorMod((int) x, (int) y);
    }

    public static double clamp(double value, double min, double max) {
        // Math.max is applied last, so if min exceeds max the result is always min.
        return Math.max(min, Math.min(max, value));
    }

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Convert shapeData into a path.
     */
    public static void buildPath(ShapeData shapeData, Path outPath) {
        outPath.reset();
        PointF vertex = shapeData.getInitialPoint();
        outPath.moveTo(vertex.x, vertex.y);
        // Records the start point as the previous vertex for the first segment's line test.
        tempPoint.set(vertex.x, vertex.y);
        for (int i = 0; i < shapeData.getCurves().size(); i++) {
            CubicCurveData curveData = shapeData.getCurves().get(i);
            PointF outControlPoint = curveData.getControlPoint1();
            PointF inControlPoint = curveData.getControlPoint2();
            vertex = curveData.getVertex();
            // A segment is straight when its first control point equals the previous vertex and
            // its second equals the new vertex, e.g. from (0,0) with controls (0,0) and (10,0) to
            // vertex (10,0) this emits lineTo(10,0) instead of a cubic.
            if (outControlPoint.equals(tempPoint) && inControlPoint.equals(vertex)) {
                //画线
                outPath.lineTo(vertex.x, vertex.y);
            } else {
                //画贝塞尔曲线
                outPath.cubicTo(outControlPoint.x, outControlPoint.y, inControlPoint.x, inControlPoint.y, vertex.x, vertex.y);
            }
            // Advances the previous vertex so the next segment is tested against this endpoint.
            tempPoint.set(vertex.x, vertex.y);
        }

        // The closing segment back to the initial point is added only for closed shapes.
        if (shapeData.isClosed()) {
            outPath.close();
        }
    }

    //向下取整的取模，等效于 Math.floorMod(int, int)
    private static int floorMod(int x, int y) {
        // E.g. x=-7, y=3: floorDiv gives -3, so -7 - 3*(-3) = 2; a nonzero result takes the sign
        // of y.
        return x - y * floorDiv(x, y);
    }

    //向下取整的除法，等效于 Math.floorDiv(int, int)
    private static int floorDiv(int x, int y) {
        int r = x / y;

        // 符号不同且不能整除时，商再减 1
        if ((x ^ y) < 0 && (r * y != x)) {
            int newR = r - 1;
            r = newR;
        }
        return r;
    }

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static PointF add(PointF point1, PointF point2) {
        return new PointF(point1.x + point2.x, point1.y + point2.y);
    }

    /**
     * Interpolates linearly between {@code startValue} and {@code endValue} by the fraction {@code fraction} and returns the interpolated value.
     */
    public static float lerp(float startValue, float endValue, @FloatRange(from = 0.0f, to = 1.0f) float fraction) {
        return startValue + fraction * (endValue - startValue);
    }

    public static boolean inRange(float a, float b, float c) {
        return a >= b && a <= c;
    }

    public static int lerp(int a, int b, @FloatRange(from = 0.0f, to = 1.0f) float t) {
        // The cast truncates toward zero, e.g. lerp(0, 10, 0.25f) computes 2.5 and returns 2.
        return (int) (a + t * (b - a));
    }

    public static double lerp(double a, double b, @FloatRange(from = 0.0f, to = 1.0f) double t) {
        return a + t * (b - a);
    }
}
