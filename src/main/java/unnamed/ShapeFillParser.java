/*
 * Reads the entries of one fill object from a streaming JSON reader and builds a ShapeFill from
 * them. Keys are matched by their position in NAMES, and any unmatched key is skipped together
 * with its value. Fields that never appear keep defaults: no name or color, fill disabled, fill
 * type 1, not hidden, and an opacity of 100.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.value.Keyframe;
import android.graphics.Path;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.Collections;

public class ShapeFillParser {

    private ShapeFillParser() {
    }

    /**
     * selectName returns the index of the matched entry here, or -1, so the case numbers below
     * follow this order; reordering the list changes which field each key fills.
     */
    private static final JsonReader.Options NAMES =
            JsonReader.Options.of("", "", "", "fillEnabled", "", "");

    public static ShapeFill parse(
            JsonReader reader, LottieComposition composition) throws IOException {
        String name = null;
        ColorValue color = null;
        KeyframeList opacity = null;
        boolean fillEnabled = false;
        int fillType = 1;
        boolean hidden = false;

        // Stops when the current object has no more entries; it neither begins nor ends the object
        // itself.
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    color = JsonParsers.parsePointKeyframes(reader, composition);
                    break;
                case 2:
                    opacity = JsonParsers.parseColorKeyframes(reader, composition);
                    break;
                case 3:
                    fillEnabled = reader.nextBoolean();
                    break;
                case 4:
                    fillType = reader.nextInt();
                    break;
                case 5:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }

        // Default to an opacity of 100 when none is given.
        if (opacity == null) {
            opacity = new KeyframeList(
                    Collections.singletonList(new Keyframe<>(100)));
        }

        // Only a fillType of 1 gives WINDING; any other value, such as 0 or 2, gives EVEN_ODD.
        return new ShapeFill(
                name,
                fillEnabled,
                fillType == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD,
                color,
                opacity,
                hidden
        );
    }
}
