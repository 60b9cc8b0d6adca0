/*
 * Parses one Lottie shape object. Fields are read until the type field is found, recording the
 * second selected field as an int hd along the way. The reader, still inside the object, then goes
 * to the parser for that type, which consumes the remaining fields. Anything left is skipped
 * before the object is closed.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import androidx.annotation.Nullable;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ShapeParser {
  private ShapeParser() {}

  /**
   * Index 0 selects the field treated as the type and index 1 the field read as hd in parseShape.
   */
  private static final JsonReader.Options NAMES = JsonReader.Options.of("", "");

  @Nullable
  public static ContentModel parseShape(
      JsonReader reader, LottieComposition composition)
      throws IOException {
    // Read the shape type first, then hand the rest of the object to the matching parser.
    String type = null;

    reader.beginObject();
    // Defaults to 2 when the hd field does not come before the type; only the ellipse and star
    // parsers receive it.
    int hd = 2;
    parser:
    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          type = reader.nextString();
          // Leaves the loop at once so the type-specific parser reads the rest of the same object;
          // fields after the type are never seen here.
          break parser;
        case 1:
          hd = reader.nextInt();
          break;
        default:
          // Unrecognized fields before the type are discarded, name and value.
          reader.skipName();
          reader.skipValue();
      }
    }

    if (type == null) {
      // An object without a type field yields no model.
      return null;
    }

    ContentModel model = null;
    switch (type) {
      case "gr":
        model = ShapeGroupParser2.parse(reader, composition);
        break;
      case "st":
        model = ShapeStrokeParser.parse(reader, composition);
        break;
      case "gs":
        model = GradientStrokeParser.parse(reader, composition);
        break;
      case "fl":
        model = ShapeFillParser.parse(reader, composition);
        break;
      case "gf":
        model = GradientFillParser.parse(reader, composition);
        break;
      case "tr":
        model = TransformParser.parse(reader, composition);
        break;
      case "sh":
        model = ShapePathParser.parse(reader, composition);
        break;
      case "el":
        model = ShapeLayerParser.parse(reader, composition, hd);
        break;
      case "rc":
        model = RectangleShapeParser.parse(reader, composition);
        break;
      case "tm":
        model = TrimPathParser.parse(reader, composition);
        break;
      case "sr":
        model = StarParser.parse(reader, composition, hd);
        break;
      case "mm":
        model = MergePathsParser.parse(reader);
        // Merge paths are parsed but also recorded as a warning on the composition.
        composition.addWarning("Animation contains merge paths. Merge paths are only " +
            "supported on KitKat+ and must be manually enabled by calling " +
            "enableMergePathsForKitKatAndAbove().");
        break;
      case "rp":
        model = RepeaterParser.parse(reader, composition);
        break;
      case "rd":
        model = RoundedCornersParser.parse(reader, composition);
        break;
      default:
        // Unknown types leave model null; the rest of the object is still consumed below.
        Logger.warning("Unknown shape type " + type);
    }

    // Consumes whatever the sub-parser left unread so endObject can close this shape's object.
    while (reader.hasNext()) {
      reader.skipValue();
    }
    reader.endObject();

    // Null when the type was not recognized.
    return model;
  }
}
