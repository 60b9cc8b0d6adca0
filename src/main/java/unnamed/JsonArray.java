package unnamed;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.Collection;

/**
 * The array of the ordered JSON objects ({@link OrderedJsonObject}); an org.json array that keeps what it is given.
 */
public class JsonArray extends JSONArray {

    public JsonArray() {
    }

    public JsonArray(Collection copyFrom) {
        super(copyFrom);
    }

    public JsonArray(Object array) throws JSONException {
        super(array);
    }

    public JsonArray add(Object value) {
        put(value);
        return this;
    }
}
