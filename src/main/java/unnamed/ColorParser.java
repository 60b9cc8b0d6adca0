/*
 * Reads three or four numbers, bare or wrapped in a JSON array, and packs them into an Android
 * ARGB color int. The constructor is private, so the shared INSTANCE is the only instance.
 */
package unnamed;

import android.graphics.Color;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * 颜色解析器，把 0～1 的浮点颜色值转换为 0～255 的整数颜色。
 */
public class ColorParser implements ValueParser<Integer> {
  public static final ColorParser INSTANCE = new ColorParser();

  private ColorParser() {
  }

  @Override
  public Integer parse(JsonReader reader, float scale) throws IOException {
    boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;

    if (isArray) {
      reader.beginArray();
    }

    double r = reader.nextDouble();
    double g = reader.nextDouble();
    double b = reader.nextDouble();

    double a = 1.0;
    // Alpha is optional and is read only when a fourth number follows. Otherwise it stays at 1.0.
    if (reader.peek() == JsonReader.Token.NUMBER) {
      a = reader.nextDouble();
    }

    if (isArray) {
      reader.endArray();
    }

    // Values of at most 1 are treated as normalized and scaled up to 0-255.
    if (r <= 1.0 && g <= 1.0 && b <= 1.0) {
      r *= 255;
      g *= 255;
      b *= 255;
      if (a <= 1) {
        a *= 255;
      }
    }

    // For example, [0.5, 0.2, 1.0] scales to 127.5, 51 and 255, and alpha 1.0 scales to 255. The
    // casts truncate, so the result is argb(255, 127, 51, 255).
    return Color.argb((int) a, (int) r, (int) g, (int) b);
  }
}
