/*
 * Reads the fields of one shape layer JSON object from Lottie's JsonReader into a ShapeLayerModel.
 * The caller must already have entered the object, since parse only loops while names remain; each
 * name is matched by its index in OPTIONS, and unknown names are skipped along with their values.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ShapeLayerParser {
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of("", "", "", "", "");

  private ShapeLayerParser() {}

  public static ShapeLayerModel parse(
      JsonReader reader, LottieComposition composition, int scale) throws IOException {
    String name = null;
    boolean hidden = false;
    // Direction starts as scale == 3, and a field at index 4 overrides it with the same test on
    // its integer, e.g. scale 1 with a value 3 gives true.
    boolean reversed = scale == 3;
    KeyframeProvider<PointF, PointF> position = null;
    PointFKeyframeAnimation size = null;

    while (reader.hasNext()) {
      int i = reader.selectName(OPTIONS);
      switch (i) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          position = AnimatablePathValueParser.parse(reader, composition);
          break;
        case 2:
          size = JsonParsers.parseTextKeyframes(reader, composition);
          break;
        case 3:
          hidden = reader.nextBoolean();
          break;
        case 4:
          reversed = reader.nextInt() == 3;
          break;
        default:
          // Skipping both name and value keeps the reader aligned on the next field.
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    return new ShapeLayerModel(name, position, size, reversed, hidden);
  }
}
