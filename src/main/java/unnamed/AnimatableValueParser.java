package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads the animatable values of an animation file.
 */
public class AnimatableValueParser {

    private AnimatableValueParser() {
    }

    public static AnimatableValue parseAnimatableValue(JsonReader reader, LottieComposition composition) throws IOException {
        return new AnimatableValue(KeyframeUtils.parseKeyframes(reader, composition, MiscUtils.getDisplayDensity(), FloatParser.INSTANCE, false));
    }
}
