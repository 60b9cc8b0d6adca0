/*
 * Static helpers that turn Lottie keyframe JSON into animatable values through
 * KeyframeUtils.parseKeyframes, each choosing a value parser and a scale factor.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads the animatable values of an animation file.
 */
public class AnimatableValueParser {

    private AnimatableValueParser() {
    }

    public static AnimatableValue parseAnimatableValue(JsonReader reader, LottieComposition composition) throws IOException {
        // Scaled by display density like parseFloat, but wrapped in the project's AnimatableValue,
        // which can build a FloatKeyframeAnimation.
        return new AnimatableValue(KeyframeUtils.parseKeyframes(reader, composition, MiscUtils.getDisplayDensity(), FloatParser.INSTANCE, false));
    }

    /**
     * 尺寸类的数值（按屏幕密度换算），交给动画库的模型
     */
    public static AnimatableFloatValue parseFloat(JsonReader reader, LottieComposition composition) throws IOException {
        // Parsed floats are multiplied by density, so a value of 10 on a density-3 screen becomes
        // 30.
        return new AnimatableFloatValue(KeyframeUtils.parseKeyframes(reader, composition, MiscUtils.getDisplayDensity(), FloatParser.INSTANCE, false));
    }

    public static AnimatableIntegerValue parseInteger(JsonReader reader, LottieComposition composition) throws IOException {
        // Scale 1: integer and color values pass through without density scaling.
        return new AnimatableIntegerValue(KeyframeUtils.parseKeyframes(reader, composition, 1f, IntegerValueParser.INSTANCE, false));
    }

    public static AnimatableColorValue parseColor(JsonReader reader, LottieComposition composition) throws IOException {
        return new AnimatableColorValue(KeyframeUtils.parseKeyframes(reader, composition, 1f, ColorParser.INSTANCE, false));
    }
}
