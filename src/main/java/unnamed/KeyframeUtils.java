/*
 * Parses a Lottie animated-property JSON object into a list of keyframes and then links
 * neighbouring keyframes. parseKeyframes reads the object, turns each value under the one
 * recognized key into keyframes through KeyframeValueParser and calls linkKeyframes last. That
 * last step fills each keyframe's end frame and any missing end value from the keyframe that
 * follows it.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class KeyframeUtils {
    /**
     * There is one option, so selectName yields 0 only for that key, and every other key reaches
     * the default branch and is skipped.
     */
    public static JsonReader.Options nameOptions = JsonReader.Options.of("");

    private KeyframeUtils() {
    }

    /**
     * Changes the list in place. Example: keyframes starting at frames 0, 10 and 20 end at 10 and
     * 20, and the third keeps its own end frame. A keyframe without an endValue takes the next
     * one's startValue, and a path keyframe then rebuilds its path from the new pair.
     */
    public static <T> void linkKeyframes(List<? extends Keyframe<T>> keyframes) {
        for (int i = 0; i < keyframes.size() - 1; ++i) {
            Keyframe current = keyframes.get(i);
            Keyframe next = keyframes.get(i + 1);
            current.endFrame = next.startFrame;
            if (current.endValue == null && next.startValue != null) {
                current.endValue = next.startValue;
                if (current instanceof PathKeyframe) {
                    ((PathKeyframe) current).createPath();
                }
            }
        }

        // A trailing keyframe missing either value is removed, but a lone keyframe is kept
        // whatever its values.
        Keyframe last = keyframes.get(keyframes.size() - 1);
        if ((last.startValue == null || last.endValue == null) && keyframes.size() > 1) {
            keyframes.remove(last);
        }

    }

    /**
     * A string token is treated as an expression. A warning is recorded and an empty list is
     * returned without consuming the token.
     */
    public static <T> List<Keyframe<T>> parseKeyframes(JsonReader reader, LottieComposition composition, float scale, ValueParser<T> valueParser, boolean multiDimensional) throws IOException {
        ArrayList keyframes = new ArrayList();
        JsonReader.Token token = reader.peek();
        if (token == JsonReader.Token.STRING) {
            composition.addWarning("Lottie doesn't support expressions.");
            return keyframes;
        } else {
            reader.beginObject();

            while (reader.hasNext()) {
                switch (reader.selectName(nameOptions)) {
                    case 0:
                        token = reader.peek();
                        // Inside an array, a leading number means the array is one value, parsed
                        // as a single keyframe with the flag false. Otherwise each element is
                        // parsed as a keyframe with the flag true.
                        if (token == JsonReader.Token.BEGIN_ARRAY) {
                            reader.beginArray();
                            if (reader.peek() == JsonReader.Token.NUMBER) {
                                keyframes.add(KeyframeValueParser.parse(reader, composition, scale, valueParser, false, multiDimensional));
                            } else {
                                while (reader.hasNext()) {
                                    keyframes.add(KeyframeValueParser.parse(reader, composition, scale, valueParser, true, multiDimensional));
                                }
                            }

                            reader.endArray();
                        } else {
                            // A non-array value is likewise parsed as one keyframe with the flag
                            // false.
                            keyframes.add(KeyframeValueParser.parse(reader, composition, scale, valueParser, false, multiDimensional));
                        }
                        break;
                    default:
                        reader.skipValue();
                }
            }

            reader.endObject();
            linkKeyframes(keyframes);
            return keyframes;
        }
    }
}
