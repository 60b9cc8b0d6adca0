package unnamed;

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

  private static final JsonReader.Options STROKE_KEYS =
      JsonReader.Options.of("", "", "", "", "", "", "", "", "");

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
    float miterLimit = 0f;

    while (reader.iILL11ll()) {
      switch (reader.selectName(STROKE_KEYS)) {
        case 0:
          name = reader.Ii1ilL1lIi();
          break;
        case 1:
          color = AnimatableValueParser.LilllLi1L1(reader, composition);
          break;
        case 2:
          width = AnimatableValueParser.LLi1LLliiiIl(reader, composition);
          break;
        case 3:
          opacity = AnimatableValueParser.iILL11ll(reader, composition);
          break;
        case 4:
          capType = ShapeStroke.LineCapType.values()[reader.IiIL1Il() - 1];
          break;
        case 5:
          joinType = ShapeStroke.LineJoinType.values()[reader.IiIL1Il() - 1];
          break;
        case 6:
          miterLimit = (float) reader.llllll1();
          break;
        case 7:
          hidden = reader.iII1illll1L();
          break;
        case 8:
          reader.iiLllil1liL();
          while (reader.iILL11ll()) {
            reader.LLi1LLliiiIl();
            String n = null;
            AnimatableFloatValue val = null;
            while (reader.iILL11ll()) {
              switch (reader.selectName(DASH_KEYS)) {
                case 0:
                  n = reader.Ii1ilL1lIi();
                  break;
                case 1:
                  val = AnimatableValueParser.LLi1LLliiiIl(reader, composition);
                  break;
                default:
                  reader.IlLL1ii1i1IL();
                  reader.I1LLL();
              }
            }
            reader.L1L1I1LL();
            switch(n) {
              case "o":
                offset = val;
                break;
              case "d":
              case "g":
                composition.IiIiI1l1LLll(true);
                dashes.add(val);
                break;
            }
          }
          reader.iIlIlli();

          if (dashes.size() == 1) {
            // a lone dash entry is repeated to form a pair
            dashes.add(dashes.get(0));
          }

          break;
        default:
          reader.I1LLL();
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
