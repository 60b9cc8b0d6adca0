/*
 * Static adapters for Lottie keyframe JSON. Each public method picks a value parser and a scale,
 * reads the keyframe list through KeyframeUtils.parseKeyframes, and wraps the list in an animation
 * or value type. The two private helpers fix the remaining arguments: parseKeyframes uses a scale
 * of 1.0 and parseKeyframesWithScale takes the scale as given, and both pass false as the last
 * flag. Only parseTextKeyframes calls KeyframeUtils directly, passing display density and true.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.List;

public class JsonParsers {
    private JsonParsers() {
    }

    /**
     * Reads shape data scaled by display density into a PathKeyframeAnimation; parseShapeKeyframes
     * does the same but wraps the result in a ShapeKeyframeAnimation.
     */
    public static PathKeyframeAnimation parseFloatKeyframes(JsonReader jsonReader, LottieComposition composition) throws IOException {
        return new PathKeyframeAnimation(parseKeyframesWithScale(jsonReader, MiscUtils.getDisplayDensity(), composition, ShapeDataParser.INSTANCE));
    }

    /**
     * channelCount goes to GradientColorParser, and values are read at scale 1.0 into a
     * PathPairAligner.
     */
    public static PathPairAligner parseIntKeyframes(JsonReader jsonReader, LottieComposition composition, int channelCount) throws IOException {
        return new PathPairAligner(parseKeyframes(jsonReader, composition, new GradientColorParser(channelCount)));
    }

    private static <T> List<Keyframe<T>> parseKeyframes(JsonReader jsonReader, LottieComposition composition, ValueParser<T> valueParser) throws IOException {
        return KeyframeUtils.parseKeyframes(jsonReader, composition, 1.0f, valueParser, false);
    }

    /**
     * Delegates with scaleToDp true, so display density is the scale.
     */
    public static AnimatableValue parseVector2Keyframes(JsonReader jsonReader, LottieComposition composition) throws IOException {
        return parseSplitVector2Keyframes(jsonReader, composition, true);
    }

    /**
     * Reads colors through ColorParser at scale 1.0 into a ColorValue.
     */
    public static ColorValue parsePointKeyframes(JsonReader jsonReader, LottieComposition composition) throws IOException {
        return new ColorValue(parseKeyframes(jsonReader, composition, ColorParser.INSTANCE));
    }

    /**
     * Reads points through PointFParser at display density, passing true as the final flag, into a
     * PointFKeyframeAnimation.
     */
    public static PointFKeyframeAnimation parseTextKeyframes(JsonReader jsonReader, LottieComposition composition) throws IOException {
        return new PointFKeyframeAnimation(KeyframeUtils.parseKeyframes(jsonReader, composition, MiscUtils.getDisplayDensity(), PointFParser.INSTANCE, true));
    }

    /**
     * Reads integers at scale 1.0 into a KeyframeList.
     */
    public static KeyframeList parseColorKeyframes(JsonReader jsonReader, LottieComposition composition) throws IOException {
        return new KeyframeList(parseKeyframes(jsonReader, composition, IntegerValueParser.INSTANCE));
    }

    public static AnimatableValue parseSplitVector2Keyframes(JsonReader jsonReader, LottieComposition composition, boolean scaleToDp) throws IOException {
        // Scale is display density when scaleToDp is set and 1.0 otherwise; FloatParser reads the
        // values.
        return new AnimatableValue(parseKeyframesWithScale(jsonReader, scaleToDp ? MiscUtils.getDisplayDensity() : 1.0f, composition, FloatParser.INSTANCE));
    }

    public static ShapeKeyframeAnimation parseShapeKeyframes(JsonReader jsonReader, LottieComposition composition) throws IOException {
        return new ShapeKeyframeAnimation(parseKeyframesWithScale(jsonReader, MiscUtils.getDisplayDensity(), composition, ShapeDataParser.INSTANCE));
    }

    private static <T> List<Keyframe<T>> parseKeyframesWithScale(JsonReader jsonReader, float scale, LottieComposition composition, ValueParser<T> valueParser) throws IOException {
        return KeyframeUtils.parseKeyframes(jsonReader, composition, scale, valueParser, false);
    }

    /**
     * Reads points through PointParser at scale 1.0 into a MaskKeyframeAnimation.
     */
    public static MaskKeyframeAnimation parseMaskKeyframes(JsonReader jsonReader, LottieComposition composition) throws IOException {
        return new MaskKeyframeAnimation(parseKeyframes(jsonReader, composition, PointParser.INSTANCE));
    }
}
