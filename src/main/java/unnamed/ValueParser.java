package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads one value of an animation file, scaled where the value is a length.
 */
public interface ValueParser<V> {
    V parse(JsonReader reader, float scale) throws IOException;
}
