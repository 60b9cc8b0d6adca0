package unnamed;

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

    reader.LLi1LLliiiIl();
    while (reader.ILLlLLliiII() != JsonReader.Token.END_OBJECT) {
      switch (reader.selectName(NAMES)) {
        case 0:
            animation = parseKeyframes(reader, composition);
            break;
        case 1:
            if (reader.ILLlLLliiII() == JsonReader.Token.STRING) {
                reader.I1LLL();
                hasExpression = true;
            } else {
                xAnimation = AnimatableValueParser.parseAnimatableValue(reader, composition);
            }
            break;
        case 2:
            if (reader.ILLlLLliiII() == JsonReader.Token.STRING) {
                reader.I1LLL();
                hasExpression = true;
            } else {
                yAnimation = AnimatableValueParser.parseAnimatableValue(reader, composition);
            }
            break;
        default:
            reader.IlLL1ii1i1IL();
            reader.I1LLL();
        }
    }
    reader.L1L1I1LL();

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
    if (reader.ILLlLLliiII() == JsonReader.Token.BEGIN_ARRAY) {
      reader.iiLllil1liL();
      while (reader.iILL11ll()) {
        keyframes.add(ModelParser.parseModel(reader, composition));
      }
      reader.iIlIlli();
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
