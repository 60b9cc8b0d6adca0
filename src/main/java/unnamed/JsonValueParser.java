/*
 * Reads values from a streaming JsonReader: points written as bare numbers, arrays or objects,
 * lists of points, floats that may be wrapped in an array, and RGB colors. Each reader consumes
 * the value it parses and skips extra elements, so the stream ends up positioned after it. Point
 * coordinates are multiplied by the caller's scale.
 */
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

  /**
   * For use when the caller has already entered an array: it reads x and y, then skips the
   * remaining values but leaves the closing bracket for the caller to consume, as readPointList
   * does.
   */
  private static PointF readPointFromNumbers(JsonReader reader, float scale) throws IOException {
    final float x = (float) reader.nextDouble();
    final float y = (float) reader.nextDouble();
    while (reader.hasNext()) {
      reader.skipValue();
    }
    return new PointF(x * scale, y * scale);
  }

  /**
   * In readPointFromObject, selection index 0 is read as x and index 1 as y; any other name is
   * skipped along with its value.
   */
  private static final JsonReader.Options POINT_NAMES = JsonReader.Options.of("", "");

  public static PointF readPoint(JsonReader reader, float scale) throws IOException {
    switch (reader.peek()) {
      case NUMBER:
        return readPointFromNumbers(reader, scale);
      case BEGIN_ARRAY:
        return readPointFromArray(reader, scale);
      case BEGIN_OBJECT:
        return readPointFromObject(reader, scale);
      default:
        // Strings, booleans, nulls and closing tokens cannot start a point, so they fail fast.
        throw new IllegalArgumentException("Unknown point starts with " + reader.peek());
    }
  }

  private static PointF readPointFromArray(JsonReader reader, float scale) throws IOException {
    reader.beginArray();
    float x = (float) reader.nextDouble();
    float y = (float) reader.nextDouble();
    // Skip anything after the 2nd number.
    while (reader.peek() != JsonReader.Token.END_ARRAY) {
      reader.skipValue();
    }
    reader.endArray();
    return new PointF(x * scale, y * scale);
  }

  private static PointF readPointFromObject(JsonReader reader, float scale) throws IOException {
    // A coordinate missing from the object stays 0 before scaling.
    float x = 0f;
    float y = 0f;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(POINT_NAMES)) {
        case 0:
          x = readFloat(reader);
          break;
        case 1:
          y = readFloat(reader);
          break;
        default:
        reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();
    return new PointF(x * scale, y * scale);
  }

  public static List<PointF> readPointList(JsonReader reader, float scale) throws IOException {
    List<PointF> points = new ArrayList<>();
    reader.beginArray();
    // Each inner array is opened and closed here, so readPoint sees NUMBER and takes the
    // bare-number path; e.g. [[1,2],[3,4]] with scale 2 yields (2,4) and (6,8). The loop stops at
    // the first element that is not an array.
    while (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
      reader.beginArray();
      points.add(JsonValueParser.readPoint(reader, scale));
      reader.endArray();
    }
    reader.endArray();

    return points;
  }

  /**
   * Reads a float, or the first number of an array.
   */
  public static float readFloat(JsonReader reader) throws IOException {
    JsonReader.Token token = reader.peek();
    switch (token) {
      case NUMBER:
        float val = (float) reader.nextDouble();
        return val;
      case BEGIN_ARRAY:
        reader.beginArray();
        float number = (float) reader.nextDouble();
        while (reader.hasNext()) {
          // Skip extra numbers in the case that this is truly an array.
          reader.skipValue();
        }
        reader.endArray();
        return number;
      default:
        throw new IllegalArgumentException("Unknown value for token of type " + token);
    }
  }

  @ColorInt
  public static int readColor(JsonReader reader) throws IOException {
    reader.beginArray();
    // Channels are read as fractions, multiplied by 255 and truncated, e.g. 0.5 gives 127. Alpha
    // is always 255, and a fourth value, if present, is skipped.
    int r = (int) (reader.nextDouble() * 255);
    int g = (int) (reader.nextDouble() * 255);
    int b = (int) (reader.nextDouble() * 255);
    while (reader.hasNext()) {
      reader.skipValue();
    }
    reader.endArray();
    return Color.argb(255, r, g, b);
  }
}
