/*
 * Reads one Lottie shape-group object into a ShapeGroup holding a name, a hidden flag and a list
 * of parsed child shapes. The reader must already be inside the object, since parse calls neither
 * beginObject nor endObject, and the caller closes the object afterwards.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ShapeGroupParser2 {

    /**
     * The switch maps these indices in order: 0 to the name, 1 to the hidden flag, 2 to the child
     * array, so entries and cases must stay aligned.
     */
    private static final JsonReader.Options NAMES = JsonReader.Options.of("", "", "");

    private ShapeGroupParser2() {
    }

    public static ShapeGroup parse(JsonReader reader, LottieComposition composition) throws IOException {
        // Defaults for absent keys: a null name, an empty list and a visible group.
        String name = null;
        List<LayerFactory> items = new ArrayList<>();
        boolean hidden = false;
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    // A repeated name or hidden key overwrites the earlier value, while repeated
                    // child arrays append to the same list.
                    name = reader.nextString();
                    break;
                case 1:
                    hidden = reader.nextBoolean();
                    break;
                case 2:
                    reader.beginArray();
                    while (reader.hasNext()) {
                        LayerFactory item = ShapeParser.parseShape(reader, composition);
                        // Children that ShapeParser returns as null are dropped, so the list holds
                        // only non-null items in source order.
                        if (item != null) {
                            items.add(item);
                        }
                    }
                    reader.endArray();
                    break;
                default:
                    // Unmatched keys have their whole value skipped so the reader stays aligned on
                    // the next name.
                    reader.skipValue();
            }
        }
        return new ShapeGroup(name, items, hidden);
    }
}
