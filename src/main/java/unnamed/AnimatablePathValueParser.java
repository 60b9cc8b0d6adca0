/*
 * Parses the JSON object for an animated point into a KeyframeProvider. Field index 0 yields
 * keyframes through parseKeyframes, indexes 1 and 2 yield separate x and y values, and any other
 * field is skipped. Keyframes take precedence: x and y are used only if no keyframes were read,
 * and then either may be null.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.value.Keyframe;
import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AnimatablePathValueParser {
  private static final JsonReader.Options NAMES = JsonReader.Options.of("", "", "");

  public static KeyframeProvider<PointF, PointF> parse(
      JsonReader reader, LottieComposition composition) throws IOException {
    KeyframeProvider<PointF, PointF> animation = null;
    AnimatableValue xAnimation = null;
    AnimatableValue yAnimation = null;
    boolean hasExpression = false;

    reader.beginObject();
    while (reader.peek() != JsonReader.Token.END_OBJECT) {
      switch (reader.selectName(NAMES)) {
        case 0:
            animation = parseKeyframes(reader, composition);
            break;
        case 1:
            // A string here is an expression, which is not evaluated. Its value is skipped and
            // flagged, so a single warning is added once the object is closed, however many
            // expressions appeared.
            if (reader.peek() == JsonReader.Token.STRING) {
                reader.skipValue();
                hasExpression = true;
            } else {
                xAnimation = AnimatableValueParser.parseAnimatableValue(reader, composition);
            }
            break;
        case 2:
            if (reader.peek() == JsonReader.Token.STRING) {
                reader.skipValue();
                hasExpression = true;
            } else {
                yAnimation = AnimatableValueParser.parseAnimatableValue(reader, composition);
            }
            break;
        default:
            reader.skipName();
            reader.skipValue();
        }
    }
    reader.endObject();

    if (hasExpression) {
      composition.addWarning("Lottie doesn't support expressions.");
    }

    if (animation != null) {
      return animation;
    }
    return new SplitPointValue(xAnimation, yAnimation);
  }

  public static KeyframedPointValue parseKeyframes(
      JsonReader reader, LottieComposition composition) throws IOException {
    List keyframes = new ArrayList<>();
    // An array holds full keyframes, parsed one by one and linked once all are read. Any other
    // token is read as a single fixed point, passed the display density, and wrapped in one
    // keyframe.
    if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
      reader.beginArray();
      while (reader.hasNext()) {
        keyframes.add(ModelParser.parseModel(reader, composition));
      }
      reader.endArray();
      KeyframeUtils.linkKeyframes(keyframes);
    } else {
      keyframes.add(new Keyframe(
          JsonValueParser.readPoint(reader, MiscUtils.getDisplayDensity())));
    }
    return new KeyframedPointValue(keyframes);
  }

  private AnimatablePathValueParser() {
  }
}
