/*
 * Parses a gradient from a flat list of numbers into a ColorGradient. The first colorPoints groups
 * of four values are a position plus red, green and blue in 0–1, and any values after them are
 * position/opacity pairs. parse reads the numbers and builds the opaque color stops, then hands
 * the list to appendStops. appendStops merges color and opacity positions with mergeSorted and
 * gives each merged stop an ARGB color through interpolateColor or colorAt. The colorPoints field
 * is shared state: parse may overwrite it, and appendStops reads it to find where the opacity
 * pairs begin.
 */
package unnamed;

import android.graphics.Color;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GradientColorParser implements ValueParser<ColorGradient> {
  /**
   * Number of four-value color points to read; -1 means parse derives it from the list length.
   */
  private int colorPoints;

  public GradientColorParser(int colorPoints) {
    this.colorPoints = colorPoints;
  }

  @Override public ColorGradient parse(JsonReader reader, float scale) throws IOException {
    List<Float> array = new ArrayList<>();

    // The numbers may come wrapped in a JSON array or as the remaining values of the current one;
    // only the wrapped case is opened and closed here.
    boolean inArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
    if (inArray) {
      reader.beginArray();
    }
    while (reader.hasNext()) {
      array.add((float) reader.nextDouble());
    }

    // For example [1, r, g, b] becomes [0, r, g, b, 1, r, g, b] with colorPoints set to 2; only a
    // list of exactly four values is rewritten this way.
    if (array.size() == 4 && array.get(0) == 1f) {
      // A single color stop at 1 becomes two stops (0 and 1) of the same color.
      array.set(0, 0f);
      array.add(1f);
      array.add(array.get(1));
      array.add(array.get(2));
      array.add(array.get(3));
      colorPoints = 2;
    }

    if (inArray) {
      reader.endArray();
    }

    if (colorPoints == -1) {
      // With -1, every full group of four counts as a color point, so 14 values give 3 points and
      // the 2 left over form one opacity pair.
      colorPoints = array.size() / 4;
    }

    float[] positions = new float[colorPoints];
    int[] colors = new int[colorPoints];

    int r = 0;
    int g = 0;

    // Value i belongs to color point i / 4, and slot i % 4 selects position, red, green or blue; r
    // and g are held across iterations until the blue slot completes the opaque color.
    for (int i = 0; i < colorPoints * 4; i++) {
      int colorIndex = i / 4;
      double value = array.get(i);

      switch (i % 4) {
        case 0:
          if (colorIndex > 0) {
            // A stop that doesn't increase is moved just past the previous one.
            float lastStop = positions[colorIndex - 1];
            if (lastStop >= value) {
              // For example, a previous stop of 0.5 and a value of 0.5 give 0.51; the offset is
              // added to the value itself, not to the previous stop.
              positions[colorIndex] = (float) value + 0.01f;
              break;
            }
          }
          positions[colorIndex] = (float) value;
          break;
        case 1:
          // Channels are scaled from 0–1 and truncated, so 0.5 becomes 127.
          r = (int) (value * 255);
          break;
        case 2:
          g = (int) (value * 255);
          break;
        case 3:
          int b = (int) (value * 255);
          colors[colorIndex] = Color.argb(255, r, g, b);
          break;
      }
    }

    ColorGradient gradient = new ColorGradient(positions, colors);
    return appendStops(gradient, array);
  }

  private ColorGradient appendStops(ColorGradient gradient, List<Float> array) {
    // Opacity stops, if any, follow the color points as position/opacity pairs.
    int startStopIndex = colorPoints * 4;
    if (array.size() <= startStopIndex) {
      return gradient;
    }
    float[] positions = gradient.getPositions();
    int[] colors = gradient.getColors();

    int stopsSize = (array.size() - startStopIndex) / 2;
    float[] inPositions = new float[stopsSize];
    float[] inOpacities = new float[stopsSize];

    // For example, values [0, 1, 1, 0.5] after the color points give positions [0, 1] and
    // opacities [1, 0.5].
    int j = 0;
    for (int i = startStopIndex; i < array.size(); i++) {
      if (i % 2 == 0) {
        inPositions[j] = array.get(i);
      } else {
        inOpacities[j] = array.get(i);
        j++;
      }
    }

    // Every color position and every opacity position becomes one stop, shared positions kept
    // once, and each stop needs a color with its own alpha.
    float[] alphaPositions = mergeSorted(gradient.getPositions(), inPositions);
    int[] colorAlphas = new int[alphaPositions.length];

    for (int i = 0; i < colorAlphas.length; i++) {
      float position = alphaPositions[i];
      // binarySearch needs both position arrays ascending; a non-negative result means the merged
      // position is a stop of that array.
      int existingAlphaPosition = Arrays.binarySearch(positions, position);
      int opacityPosition = Arrays.binarySearch(inPositions, position);
      int color;
      // A color stop that matches no opacity stop after the first keeps its own RGB with an
      // opacity interpolated between the opacity stops; otherwise the RGB is blended from the
      // color stops and the alpha comes from the opacity stop at or after the position.
      if (existingAlphaPosition >= 0 && opacityPosition <= 0) {
        color = interpolateColor(position, colors[existingAlphaPosition], inPositions, inOpacities);
      } else {
        if (opacityPosition < 0) {
          // Turn the insertion point returned by binarySearch into an index.
          opacityPosition = -opacityPosition - 1;
        }
        color =
          colorAt(position, inOpacities[opacityPosition], positions, colors);
      }
      colorAlphas[i] = color;
    }

    return new ColorGradient(alphaPositions, colorAlphas);
  }

  /**
   * Merge 2 sorted arrays. This is the merge portion of merge sort.
   */
  public static float[] mergeSorted(float[] array1, float[] array2) {
    int array1Index = 0;
    int array2Index = 0;

    // An empty input returns the other array itself, not a copy.
    if (array1.length == 0) {
      return array2;
    }
    if (array2.length == 0) {
      return array1;
    }

    int resultLength = array1.length + array2.length;
    float[] result = new float[resultLength];
    int duplicates = 0;

    // Traverse both array
    for (int i = 0; i < resultLength; i++) {
      // An exhausted array yields NaN; since every comparison with NaN is false, the isNaN checks
      // pick the other array's value instead.
      float a = array1Index < array1.length ? array1[array1Index] : Float.NaN;
      float b = array2Index < array2.length ? array2[array2Index] : Float.NaN;

      if (Float.isNaN(b) || a < b) { // Array1 has smaller value.
        result[i] = a;
        array1Index++;
      } else if (Float.isNaN(a) || b < a) { // Array2 has smaller value.
        result[i] = b;
        array2Index++;
      } else { // a == b
        // Just add one or the other.
        result[i] = a;
        array1Index++;
        array2Index++;
        duplicates++;
      }
    }
    // For example, [0, 0.5, 1] and [0, 1] loop five times, fill [0, 0.5, 1, NaN, NaN] with two
    // duplicates, and are trimmed to [0, 0.5, 1].
    if (duplicates == 0) {
      return result;
    }
    // When the stops are duplicated, the resulting array will be smaller for the duplicates we
    // threw out.
    return Arrays.copyOf(result, result.length - duplicates);
  }

  /**
   * Blends the RGB of the two color stops around position and uses opacity as the alpha.
   */
  public int colorAt(float position, float opacity, float[] inPositions, int[] inColors) {
    // With fewer than two colors, or exactly at the first stop, the first color is returned
    // unchanged, so opacity is not applied on this path.
    if (inColors.length < 2 || position == inPositions[0]) {
      return inColors[0];
    }
    for (int i = 1; i < inPositions.length; i++) {
      float currentPosition = inPositions[i];
      boolean lastPos = i == inPositions.length - 1;
      if (currentPosition >= position || lastPos) {
        // At or past the last stop, the last color is used with the opacity alpha.
        if (lastPos && position >= currentPosition) {
          return Color.argb(
            (int) (opacity * 255),
            Color.red(inColors[i]),
            Color.green(inColors[i]),
            Color.blue(inColors[i]));
        }
        float lastPosition = inPositions[i - 1];
        // For example, stops at 0 and 1 with position 0.25 give 0.25; an opacity of 0.5 then gives
        // alpha 127.
        float percentage = (position - lastPosition) / (currentPosition - lastPosition);
        int prevColor = inColors[i - 1];
        int currentColor = inColors[i];

        int color = ColorBlender.blendColors(percentage, prevColor, currentColor);
        color = Color.argb(
          (int) (opacity * 255),
          Color.red(color),
          Color.green(color),
          Color.blue(color));
        return color;
      }
    }
    throw new IllegalArgumentException("Unreachable code.");
  }

  /**
   * Keeps the RGB of originalColor and sets its alpha from the opacity at position, interpolated
   * linearly between the surrounding opacity stops.
   */
  private int interpolateColor(
      float position, int originalColor, float[] opacityPositions, float[] opacityValues) {
    if (opacityValues.length < 2 || position <= opacityPositions[0]) {
      // At or before the first opacity stop: use the first opacity.
      return Color.argb(
          (int) (opacityValues[0] * 255),
          Color.red(originalColor),
          Color.green(originalColor),
          Color.blue(originalColor));
    }
    for (int i = 1; i < opacityPositions.length; i++) {
      float opacityFrameStopPosition = opacityPositions[i];
      // The first stop at or after position ends the segment; the last stop also ends the search,
      // so positions beyond it take its opacity.
      if (opacityFrameStopPosition >= position
          || i == opacityPositions.length - 1) {
        float opacity;

        if (opacityFrameStopPosition <= position) {
          opacity = opacityValues[i];
        } else {
          float opacityFrameStartPosition = opacityPositions[i - 1];
          float alphaPosition =
              (position - opacityFrameStartPosition)
                  / (opacityFrameStopPosition - opacityFrameStartPosition);
          // For example, opacity 1 at 0 and 0.5 at 1 give, at position 0.5, opacity 0.75 and alpha
          // 191.
          opacity = MathUtils.lerp(opacityValues[i - 1], opacityValues[i], alphaPosition);
        }

        int color =
            Color.argb(
                (int) (opacity * 255),
                Color.red(originalColor),
                Color.green(originalColor),
                Color.blue(originalColor));
        return color;
      }
    }
    throw new IllegalArgumentException("Unreachable code.");
  }
}
