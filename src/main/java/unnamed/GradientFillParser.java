package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.Collections;

public class GradientFillParser {

  private GradientFillParser() {}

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
    while (reader.iILL11ll()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.Ii1ilL1lIi();
          break;
        case 1:
          int numPoints = -1;
          reader.LLi1LLliiiIl();
          while (reader.iILL11ll()) {
            int p = reader.selectName(INNER_NAMES);
            switch (p) {
              case 0:
                numPoints = reader.IiIL1Il();
                break;
              case 1:
                gradientColor = JsonParsers.parseIntKeyframes(reader, composition, numPoints);
                break;
              default:
                reader.IlLL1ii1i1IL();
                reader.I1LLL();
            }
          }
          reader.L1L1I1LL();
          break;
        case 2:
          opacity = JsonParsers.parseColorKeyframes(reader, composition);
          break;
        case 3:
          gradientType = reader.IiIL1Il() == 1 ? GradientType.LINEAR : GradientType.RADIAL;
          break;
        case 4:
          startPoint = JsonParsers.parseTextKeyframes(reader, composition);
          break;
        case 5:
          endPoint = JsonParsers.parseTextKeyframes(reader, composition);
          break;
        case 6:
          fillType = reader.IiIL1Il() == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;
          break;
        case 7:
          hidden = reader.iII1illll1L();
          break;
        default:
          reader.IlLL1ii1i1IL();
          reader.I1LLL();
      }
    }

    if (opacity == null) {
      opacity = new KeyframeList(Collections.singletonList(new Keyframe<>(100)));
    }

    return new GradientFill(name, gradientType, fillType, gradientColor, opacity, startPoint, endPoint, null, null, hidden);
  }

  private static final JsonReader.Options INNER_NAMES = JsonReader.Options.of("", "");
}
