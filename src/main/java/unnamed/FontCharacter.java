/*
 * Immutable glyph record pairing a character's shape groups with its size, width, style and font
 * family. hashCode comes from hashFor over character, family and style only, so a caller can
 * compute the same key without building an instance.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import java.util.List;

/**
 * Represents a character of a font
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class FontCharacter {
  private final List<ShapeGroup> shapes;
  private final char character;
  private final double size;
  private final double width;
  private final String style;
  private final String fontFamily;

  public FontCharacter(List<ShapeGroup> shapes, char character, double size, double width,
      String style, String fontFamily) {
    this.shapes = shapes;
    this.character = character;
    this.size = size;
    this.width = width;
    this.style = style;
    this.fontFamily = fontFamily;
  }

  /**
   * Example: 'A' starts the result at 65, then each string hash is mixed in with a factor of 31; a
   * null family or style throws.
   */
  public static int hashFor(char c, String fontFamily, String style) {
    int result = c;
    result = 31 * result + fontFamily.hashCode();
    result = 31 * result + style.hashCode();
    return result;
  }

  public double getWidth() {
    return width;
  }

  @Override
  public int hashCode() {
    return hashFor(character, fontFamily, style);
  }

  public List<ShapeGroup> getShapes() {
    return shapes;
  }

}
