/*
 * Parses JSON text like the library tokener, but builds every object and array as
 * OrderedJsonObject or JsonArray. This holds at any depth, because readObject and readArray read
 * their members through this overridden nextValue. Strings, numbers and literals are still left to
 * the base tokener.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONTokener;

/**
 * Reads JSON text into {@link OrderedJsonObject} and {@link JsonArray}, keeping the order of the keys.
 */
public class JsonTokener extends JSONTokener {

    public JsonTokener(String in) {
        super(in);
    }

    @Override
    public Object nextValue() throws JSONException {
        // The first non-blank character picks the branch: '{' and '[' are consumed here and parsed
        // by this class.
        char c = nextClean();
        if (c == '{') {
            return readObject();
        }
        if (c == '[') {
            return readArray();
        }
        // At end of input nextClean yields 0 and consumes nothing, so the step back is taken only
        // for a real character, which super.nextValue must read again.
        if (c != 0) {
            back();
        }
        return super.nextValue();
    }

    private OrderedJsonObject readObject() throws JSONException {
        OrderedJsonObject result = new OrderedJsonObject();
        if (nextClean() == '}') {
            return result;
        }
        back();
        while (true) {
            // Keys are read through nextValue, so String.valueOf turns whatever it returns into
            // the key.
            Object name = nextValue();
            if (nextClean() != ':') {
                throw syntaxError("Expected ':' after " + name);
            }
            result.putValue(String.valueOf(name), nextValue());
            char c = nextClean();
            if (c == '}') {
                return result;
            }
            // A semicolon is accepted between members just as a comma is.
            if (c != ',' && c != ';') {
                throw syntaxError("Unterminated object");
            }
        }
    }

    private JsonArray readArray() throws JSONException {
        JsonArray result = new JsonArray();
        if (nextClean() == ']') {
            return result;
        }
        back();
        while (true) {
            result.add(nextValue());
            char c = nextClean();
            if (c == ']') {
                return result;
            }
            if (c != ',' && c != ';') {
                throw syntaxError("Unterminated array");
            }
        }
    }
}
