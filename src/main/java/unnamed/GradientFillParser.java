/*
 * Reads one gradient-fill object from a Lottie JSON stream into a GradientFill. parse loops over
 * the object's keys, matches each against NAMES by index and skips any it does not know. The
 * nested color object is walked the same way with INNER_NAMES, and keyframe values come from
 * JsonParsers. Fields whose keys never appear keep their defaults, and opacity falls back to a
 * constant keyframe. The caller must have opened the object already; parse returns once the reader
 * has no more names.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.value.Keyframe;
import android.graphics.Path;

import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.Collections;

public class GradientFillParser {

  private GradientFillParser() {}

  /**
   * The selectName result is the position in this list, so the order here fixes the meaning of
   * each case below.
   */
  private static final JsonReader.Options NAMES = JsonReader.Options.of("", "", "", "", "", "", "", "");

  public static GradientFill parse(JsonReader reader, LottieComposition composition) throws IOException {
    String name = null;
    GradientType gradientType = null;
    PathPairAligner gradientColor = null;
    PointFKeyframeAnimation startPoint = null;
    PointFKeyframeAnimation endPoint = null;
    Path.FillType fillType = Path.FillType.WINDING;
    KeyframeList opacity = null;
    boolean hidden = false;
    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          // Stays -1 if the color keyframes are read before the count key, and is then passed to
          // parseIntKeyframes as -1.
          int numPoints = -1;
          reader.beginObject();
          while (reader.hasNext()) {
            int p = reader.selectName(INNER_NAMES);
            switch (p) {
              case 0:
                numPoints = reader.nextInt();
                break;
              case 1:
                gradientColor = JsonParsers.parseIntKeyframes(reader, composition, numPoints);
                break;
              default:
                reader.skipName();
                reader.skipValue();
            }
          }
          reader.endObject();
          break;
        case 2:
          opacity = JsonParsers.parseColorKeyframes(reader, composition);
          break;
        case 3:
          // Any value other than 1 is taken as RADIAL, e.g. 2 gives RADIAL.
          gradientType = reader.nextInt() == 1 ? GradientType.LINEAR : GradientType.RADIAL;
          break;
        case 4:
          startPoint = JsonParsers.parseTextKeyframes(reader, composition);
          break;
        case 5:
          endPoint = JsonParsers.parseTextKeyframes(reader, composition);
          break;
        case 6:
          // Only 1 gives WINDING; 0 or any other value gives EVEN_ODD.
          fillType = reader.nextInt() == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;
          break;
        case 7:
          hidden = reader.nextBoolean();
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }

    // Without an opacity key, the fill gets one fixed keyframe of 100.
    if (opacity == null) {
      opacity = new KeyframeList(Collections.singletonList(new Keyframe<>(100)));
    }

    return new GradientFill(name, gradientType, fillType, gradientColor, opacity, startPoint, endPoint, null, null, hidden);
  }

  private static final JsonReader.Options INNER_NAMES = JsonReader.Options.of("", "");
}
