/*
 * Reads one keyframe object field by field into locals, then picks its easing. A hold keyframe
 * keeps its start value, per-dimension control points give separate x and y curves, and otherwise
 * one cubic curve or linear easing is used. Values go through the given ValueParser, and the path
 * tangents are set on the keyframe as read.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;

/**
 * Reads one keyframe of an animation file: its frame, start and end values, easing (one curve, or one per
 * dimension) and hold flag; a keyframe that is not animated is a single static value.
 */
public class KeyframeValueParser {
    private static final Interpolator LINEAR = new LinearInterpolator();
    /**
     * The position of each name here is its case number in parse: t start frame, s start value, e
     * end value, o and i easing control points, h hold flag, to and ti path tangents.
     */
    private static final JsonReader.Options NAMES = JsonReader.Options.of("t", "s", "e", "o", "i", "h", "to", "ti");
    private static final JsonReader.Options CP_NAMES = JsonReader.Options.of("x", "y");

    private KeyframeValueParser() {
    }

    public static <T> Keyframe<T> parse(JsonReader reader, LottieComposition composition, float scale,
                                        ValueParser<T> valueParser, boolean animated, boolean multiDimensional) throws IOException {
        // A value that is not animated is parsed whole as one static keyframe, with no surrounding
        // keyframe object.
        if (!animated) {
            return new Keyframe<>(valueParser.parse(reader, scale));
        }
        float startFrame = 0f;
        T startValue = null;
        T endValue = null;
        boolean hold = false;
        float[] cp1 = null;
        float[] cp2 = null;
        PointF pathCp1 = null;
        PointF pathCp2 = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    startFrame = (float) reader.nextDouble();
                    break;
                case 1:
                    startValue = valueParser.parse(reader, scale);
                    break;
                case 2:
                    endValue = valueParser.parse(reader, scale);
                    break;
                case 3:
                    cp1 = readControlPoint(reader);
                    break;
                case 4:
                    cp2 = readControlPoint(reader);
                    break;
                case 5:
                    hold = reader.nextInt() == 1;
                    break;
                case 6:
                    pathCp1 = JsonValueParser.readPoint(reader, scale);
                    break;
                case 7:
                    pathCp2 = JsonValueParser.readPoint(reader, scale);
                    break;
                // Unknown names are skipped, so the fields after them are still read.
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();

        Keyframe<T> keyframe;
        if (hold) {
            // On hold the start value is also the end value with linear easing, so the value stays
            // fixed until the next keyframe.
            keyframe = new Keyframe<>(composition, startValue, startValue, LINEAR, startFrame, null);
        } else if (cp1 != null && cp2 != null && multiDimensional && cp1.length == 4 && cp2.length == 4) {
            // Per-dimension easing needs both points in the four-number form {x0, x1, y0, y1}. The
            // x curve uses x0 and y0 of each point, and the y curve uses x1 and y1.
            Interpolator x = new PathInterpolator(cp1[0], cp1[2], cp2[0], cp2[2]);
            Interpolator y = new PathInterpolator(cp1[1], cp1[3], cp2[1], cp2[3]);
            keyframe = new Keyframe<>(composition, startValue, endValue, x, y, startFrame, null);
        } else {
            // Index length/2 is the first y value in both forms. So a two-number point {x, y}
            // gives (x, y), and a four-number point gives its first dimension (x0, y0). Without
            // both points the easing is linear.
            Interpolator interpolator = cp1 != null && cp2 != null
                    ? new PathInterpolator(cp1[0], cp1[cp1.length / 2], cp2[0], cp2[cp2.length / 2]) : LINEAR;
            keyframe = new Keyframe<>(composition, startValue, endValue, interpolator, startFrame, null);
        }
        // Tangents are set on every keyframe, hold included, and stay null when absent.
        keyframe.pathCp1 = pathCp1;
        keyframe.pathCp2 = pathCp2;
        return keyframe;
    }

    /** Control point {"x": a, "y": b}, or one per dimension {"x": [a0, a1], "y": [b0, b1]} given back as {a0, a1, b0, b1}; x is clamped to 0..1. */
    private static float[] readControlPoint(JsonReader reader) throws IOException {
        float[] xs = null;
        float[] ys = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(CP_NAMES)) {
                case 0:
                    xs = readNumbers(reader);
                    break;
                case 1:
                    ys = readNumbers(reader);
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        // A point that lacks x or y is null, which makes parse fall back to linear easing.
        if (xs == null || ys == null) {
            return null;
        }
        // If only one of x and y is an array, just the first numbers are kept and the two-number
        // form is returned.
        if (xs.length > 1 && ys.length > 1) {
            return new float[]{clamp(xs[0]), clamp(xs[1]), ys[0], ys[1]};
        }
        return new float[]{clamp(xs[0]), ys[0]};
    }

    /**
     * A bare number gives one value. An array gives its first two, and any further numbers are
     * still read so the reader stays in step.
     */
    private static float[] readNumbers(JsonReader reader) throws IOException {
        if (reader.peek() != JsonReader.Token.BEGIN_ARRAY) {
            return new float[]{(float) reader.nextDouble()};
        }
        float[] values = new float[2];
        int n = 0;
        reader.beginArray();
        while (reader.hasNext()) {
            float v = (float) reader.nextDouble();
            if (n < 2) {
                values[n] = v;
            }
            n++;
        }
        reader.endArray();
        // An array with one number gives that number; an empty array gives {0}.
        return n >= 2 ? values : new float[]{values[0]};
    }

    private static float clamp(float x) {
        // Keeps the curve's time coordinate in 0..1, e.g. 1.2 becomes 1 and -0.1 becomes 0.
        return Math.max(0f, Math.min(1f, x));
    }
}
