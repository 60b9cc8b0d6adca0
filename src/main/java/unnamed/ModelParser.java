/*
 * Reads one keyframe from the JSON stream as a point value scaled by display density, then wraps
 * it with the composition in a PathKeyframe.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ModelParser {
    private ModelParser() {
    }

    public static PathKeyframe parseModel(JsonReader reader,
                                          LottieComposition composition) throws IOException {
        // This is true only when the next token opens an object. It is passed to
        // KeyframeValueParser along with a fixed false.
        boolean isDict = reader.peek() == JsonReader.Token.BEGIN_OBJECT;
        Keyframe keyframe = KeyframeValueParser.parse(reader,
                composition, MiscUtils.getDisplayDensity(), PointFParser.INSTANCE, isDict, false);
        return new PathKeyframe(composition, keyframe);
    }
}
