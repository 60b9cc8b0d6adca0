/*
 * Reads one JSON object describing a font glyph into a FontCharacter holding its character, size,
 * width, style, font family and shape groups. Top-level fields are matched by their position in
 * NAMES and unknown ones are skipped. Each entry of the nested data.shapes array goes through
 * ShapeParser.parseShape and is kept as a ShapeGroup.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ShapeGroupParser {
    /**
     * selectName returns the index of the matching entry, and the switch cases in parse rely on
     * this order, so reordering entries changes which field each case reads.
     */
    private static final JsonReader.Options NAMES = JsonReader.Options.of(
            "", "size", "", "style", "fFamily", "data");
    private static final JsonReader.Options SHAPES_NAME = JsonReader.Options.of("shapes");

    private ShapeGroupParser() {
    }

    public static FontCharacter parse(
            JsonReader reader, LottieComposition composition) throws IOException {
        List<ShapeGroup> shapes = new ArrayList<>();

        reader.beginObject();
        // Fields missing from the JSON keep these defaults: character 0, size and width 0, style
        // and family null.
        char c = 0;
        String style = null;
        String fontFamily = null;
        double size = 0d;
        double width = 0d;
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    // Only the first char is kept; an empty string makes charAt throw
                    // StringIndexOutOfBoundsException.
                    c = reader.nextString().charAt(0);
                    break;
                case 1:
                    size = reader.nextDouble();
                    break;
                case 2:
                    width = reader.nextDouble();
                    break;
                case 3:
                    style = reader.nextString();
                    break;
                case 4:
                    fontFamily = reader.nextString();
                    break;
                case 5:
                    reader.beginObject();
                    while (reader.hasNext()) {
                        switch (reader.selectName(SHAPES_NAME)) {
                            case 0:
                                reader.beginArray();
                                while (reader.hasNext()) {
                                    // The cast expects every parsed shape to be a ShapeGroup; any
                                    // other shape type throws ClassCastException.
                                    shapes.add((ShapeGroup) ShapeParser.parseShape(reader, composition));
                                }
                                reader.endArray();
                                break;
                            default:
                                // Unmatched names are skipped together with their values so the
                                // reader stays aligned on the next name.
                                reader.skipName();
                                reader.skipValue();
                        }
                    }
                    reader.endObject();
                    break;
                default:
                    // Same skip at the top level, so extra glyph fields do not break parsing.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();

        return new FontCharacter(shapes, c, size, width, style, fontFamily);
    }
}
