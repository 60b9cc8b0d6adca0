package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import androidx.annotation.ColorInt;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class JsonValueParser {
  private JsonValueParser() {
  }

  private static PointF readPointFromNumbers(JsonReader reader, float scale) throws IOException {
    final float x = (float) reader.llllll1();
    final float y = (float) reader.llllll1();
    while (reader.iILL11ll()) {
      reader.I1LLL();
    }
    return new PointF(x * scale, y * scale);
  }

  private static final JsonReader.Options POINT_NAMES = JsonReader.Options.of("", "");

  public static PointF readPoint(JsonReader reader, float scale) throws IOException {
    switch (reader.ILLlLLliiII()) {
      case NUMBER:
        return readPointFromNumbers(reader, scale);
      case BEGIN_ARRAY:
        return readPointFromArray(reader, scale);
      case BEGIN_OBJECT:
        return readPointFromObject(reader, scale);
      default:
        throw new IllegalArgumentException("Unknown point starts with " + reader.ILLlLLliiII());
    }
  }

  private static PointF readPointFromArray(JsonReader reader, float scale) throws IOException {
    reader.iiLllil1liL();
    float x = (float) reader.llllll1();
    float y = (float) reader.llllll1();
    // Skip anything after the 2nd number.
    while (reader.ILLlLLliiII() != JsonReader.Token.END_ARRAY) {
      reader.I1LLL();
    }
    reader.iIlIlli();
    return new PointF(x * scale, y * scale);
  }

  private static PointF readPointFromObject(JsonReader reader, float scale) throws IOException {
    float x = 0f;
    float y = 0f;
    reader.LLi1LLliiiIl();
    while (reader.iILL11ll()) {
      switch (reader.selectName(POINT_NAMES)) {
        case 0:
          x = readFloat(reader);
          break;
        case 1:
          y = readFloat(reader);
          break;
        default:
        reader.IlLL1ii1i1IL();
          reader.I1LLL();
      }
    }
    reader.L1L1I1LL();
    return new PointF(x * scale, y * scale);
  }

  public static List<PointF> readPointList(JsonReader reader, float scale) throws IOException {
    List<PointF> points = new ArrayList<>();
    reader.iiLllil1liL();
    while (reader.ILLlLLliiII() == JsonReader.Token.BEGIN_ARRAY) {
      reader.iiLllil1liL();
      points.add(JsonValueParser.readPoint(reader, scale));
      reader.iIlIlli();
    }
    reader.iIlIlli();

    return points;
  }

  /**
   * Reads a float, or the first number of an array.
   */
  public static float readFloat(JsonReader reader) throws IOException {
    JsonReader.Token token = reader.ILLlLLliiII();
    switch (token) {
      case NUMBER:
        float val = (float) reader.llllll1();
        return val;
      case BEGIN_ARRAY:
        reader.iiLllil1liL();
        float number = (float) reader.llllll1();
        while (reader.iILL11ll()) {
          // Skip extra numbers in the case that this is truly an array.
          reader.I1LLL();
        }
        reader.iIlIlli();
        return number;
      default:
        throw new IllegalArgumentException("Unknown value for token of type " + token);
    }
  }

  @ColorInt
  public static int readColor(JsonReader reader) throws IOException {
    reader.iiLllil1liL();
    int r = (int) (reader.llllll1() * 255);
    int g = (int) (reader.llllll1() * 255);
    int b = (int) (reader.llllll1() * 255);
    while (reader.iILL11ll()) {
      reader.I1LLL();
    }
    reader.iIlIlli();
    return Color.argb(255, r, g, b);
  }
}
