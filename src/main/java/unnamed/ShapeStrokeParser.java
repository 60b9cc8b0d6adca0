/*
 * Reads one stroke object from a Lottie JSON stream and builds a ShapeStroke from it. Each field
 * name is matched against a fixed key table, and the matched index chooses how the value is
 * parsed; unmatched fields are skipped. A dash array is read entry by entry, sorting each entry
 * into either the offset or the dash list by its name. After the object is read, absent opacity,
 * cap and join fall back to defaults before construction.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Create a Stroke object based on JSON properties.
 */
public class ShapeStrokeParser {

  /**
   * The position of each key in this table is the case number handled in parse, so reordering keys
   * changes which field each value lands in.
   */
  private static final JsonReader.Options STROKE_KEYS =
      JsonReader.Options.of("", "", "", "", "", "", "", "", "");

  /**
   * Index 0 is the entry's name and index 1 its animated value, matching the inner switch.
   */
  private static final JsonReader.Options DASH_KEYS =
      JsonReader.Options.of("", "");

  private ShapeStrokeParser() {
  }

  public static ShapeStroke parse(JsonReader reader, LottieComposition composition)
      throws IOException {
    boolean hidden = false;
    String name = null;
    AnimatableFloatValue offset = null;
    List<AnimatableFloatValue> dashes = new ArrayList<>();
    AnimatableColorValue color = null;
    AnimatableFloatValue width = null;
    AnimatableIntegerValue opacity = null;
    ShapeStroke.LineCapType capType = null;
    ShapeStroke.LineJoinType joinType = null;
    // Stays 0 when the JSON carries no miter limit.
    float miterLimit = 0f;

    while (reader.hasNext()) {
      switch (reader.selectName(STROKE_KEYS)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          color = AnimatableValueParser.parseColor(reader, composition);
          break;
        case 2:
          width = AnimatableValueParser.parseFloat(reader, composition);
          break;
        case 3:
          opacity = AnimatableValueParser.parseInteger(reader, composition);
          break;
        case 4:
          // The JSON value is one-based: a value of 1 selects the first LineCapType constant after
          // subtracting one.
          capType = ShapeStroke.LineCapType.values()[reader.nextInt() - 1];
          break;
        case 5:
          // Same one-based mapping as the cap type above.
          joinType = ShapeStroke.LineJoinType.values()[reader.nextInt() - 1];
          break;
        case 6:
          miterLimit = (float) reader.nextDouble();
          break;
        case 7:
          hidden = reader.nextBoolean();
          break;
        case 8:
          reader.beginArray();
          while (reader.hasNext()) {
            reader.beginObject();
            String n = null;
            AnimatableFloatValue val = null;
            // Name and value may arrive in either order, so both are collected before the entry is
            // classified.
            while (reader.hasNext()) {
              switch (reader.selectName(DASH_KEYS)) {
                case 0:
                  n = reader.nextString();
                  break;
                case 1:
                  val = AnimatableValueParser.parseFloat(reader, composition);
                  break;
                default:
                  reader.skipName();
                  reader.skipValue();
              }
            }
            reader.endObject();
            // An entry named "o" becomes the offset, "d" or "g" is appended as a dash and marks
            // the composition as dashed, and any other name is dropped.
            switch(n) {
              case "o":
                offset = val;
                break;
              case "d":
              case "g":
                composition.setHasDashPattern(true);
                dashes.add(val);
                break;
            }
          }
          reader.endArray();

          // Example: an array holding only one dash of length 5 becomes [5, 5], giving equal on
          // and off segments.
          if (dashes.size() == 1) {
            // a lone dash entry is repeated to form a pair
            dashes.add(dashes.get(0));
          }

          break;
        default:
          reader.skipValue();
      }
    }

    // defaults for values missing from the JSON
    if (opacity == null) {
      opacity = new AnimatableIntegerValue(
          Collections.singletonList(new Keyframe<>(100)));
    }

    if (capType == null) {
      capType = ShapeStroke.LineCapType.BUTT;
    }
    if (joinType == null) {
      joinType = ShapeStroke.LineJoinType.MITER;
    }

    return new ShapeStroke(name, offset, dashes, color, opacity, width, capType, joinType,
        miterLimit, hidden);
  }
}
