/*
 * Reads one JSON number and multiplies it by the scale, through a shared stateless instance.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads a float value, scaled.
 */
public class FloatParser implements ValueParser<Float> {
    public static final FloatParser INSTANCE = new FloatParser();

    private FloatParser() {
    }

    @Override
    public Float parse(JsonReader reader, float scale) throws IOException {
        // E.g. 2.5 with scale 2 gives 5.0.
        return JsonValueParser.readFloat(reader) * scale;
    }
}
