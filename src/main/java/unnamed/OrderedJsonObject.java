/*
 * JSON object model that keeps its keys in insertion order, so serialized output follows the order
 * entries were added. Values are held as JSON-ready objects: JsonArray, nested OrderedJsonObject,
 * boxed primitives, strings or the NULL sentinel. An instance is built empty, from a Java Map
 * (values converted recursively by wrap), by parsing text through JsonTokener, or from selected
 * names of another instance. Typed reads convert through JsonUtils2: get-prefixed methods throw
 * when the key is absent or the type does not fit, opt-prefixed methods fall back to a default.
 * Output is produced by writeTo driving a JSONStringer, which toString and toIndentedString wrap.
 */
package unnamed;

import androidx.annotation.RequiresApi;

import com.syvetor.basis.utils.orderjson.JSONStringer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;

public class OrderedJsonObject {
    /**
     * Compared through Double.equals, which tells -0.0 apart from 0.0, unlike the == operator.
     */
    private static final Double NEGATIVE_ZERO = Double.valueOf(-0.0d);
    /**
     * Sentinel for an explicit JSON null; its equals accepts itself or a null argument, and it
     * prints as a fixed decoded string.
     */
    public static final Object NULL = new Object() {
        @Override
        public String toString() {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        @Override
        public boolean equals(Object o) {
            return o == this || o == null;
        }
    };
    /**
     * The only state; LinkedHashMap iteration order drives writeTo, and re-putting an existing key
     * keeps its original position.
     */
    private final LinkedHashMap<String, Object> values;

    public OrderedJsonObject() {
        this.values = new LinkedHashMap<>();
    }

    /**
     * Whole values print without a fraction: 3.0 gives longValue 3, 3.0 == 3 holds, so the result
     * is "3"; 2.5 gives longValue 2, the test fails, and Number.toString yields "2.5".
     */
    public static String numberToString(Number number) throws JSONException {
        if (number == null) {
            throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        double doubleValue = number.doubleValue();
        JsonUtils2.checkDouble(doubleValue);
        // Only a Double holding -0.0 matches here; a Float -0.0 fails Double.equals and falls
        // through to the later checks.
        if (number.equals(NEGATIVE_ZERO)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        long longValue = number.longValue();
        if (doubleValue == longValue) {
            return Long.toString(longValue);
        }
        return number.toString();
    }

    @RequiresApi(api = 19)
    public OrderedJsonObject(Map copyFrom) {
        this();
        // Keys are cast to String, so a map with non-String keys fails with ClassCastException;
        // each value is converted by wrap before being stored.
        for (Map.Entry entry : (Set<Map.Entry>) copyFrom.entrySet()) {
            String key = (String) entry.getKey();
            if (key == null) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            this.values.put(key, wrap(entry.getValue()));
        }
    }

    @RequiresApi(api = 19)
    public static Object wrap(Object o) {
        Object obj = null;
        if (o != null) {
            if ((o instanceof JsonArray) || (o instanceof OrderedJsonObject)) {
                return o;
            }
            // Calls equals on the argument, so the NULL sentinel itself is caught here and
            // returned unchanged.
            if (o.equals(NULL)) {
                return o;
            }
            try {
                if (o instanceof Collection) {
                    return new JsonArray((Collection) o);
                }
                if (o.getClass().isArray()) {
                    return new JsonArray(o);
                }
                if (o instanceof Map) {
                    return new OrderedJsonObject((Map) o);
                }
                if ((o instanceof Boolean) || (o instanceof Byte) || (o instanceof Character) || (o instanceof Double) || (o instanceof Float) || (o instanceof Integer) || (o instanceof Long) || (o instanceof Short) || (o instanceof String)) {
                    return o;
                }
                // Types not listed above, such as BigDecimal, reach this package test and are
                // stored as text when it matches.
                if (o.getClass().getPackage().getName().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return o.toString();
                }
                return null;
            } catch (Exception unused) {
                // obj is never assigned, so a failed conversion always returns null.
                return obj;
            }
        }
        return NULL;
    }

    /**
     * Copies only names present with non-null values; values are shared with the source, not
     * converted, so nested objects and arrays are the same instances.
     */
    public OrderedJsonObject(OrderedJsonObject copyFrom, String[] names) throws JSONException {
        this();
        for (String str : names) {
            Object obj = copyFrom.get(str);
            if (obj != null) {
                this.values.put(str, obj);
            }
        }
    }

    public OrderedJsonObject(String json) throws JSONException {
        this(new JsonTokener(json));
    }

    public OrderedJsonObject(JsonTokener readFrom) throws JSONException {
        // The tokener must yield an object at the top level; any other value, such as an array,
        // triggers the type-mismatch exception.
        Object value = readFrom.nextValue();
        if (value instanceof OrderedJsonObject) {
            // Adopts the parsed instance's map directly instead of copying entries into a new one.
            this.values = ((OrderedJsonObject) value).values;
            return;
        }
        throw JsonUtils2.typeMismatchException(value, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public int length() {
        return this.values.size();
    }

    public int optInt(String name) {
        return optIntOr(name, 0);
    }

    /**
     * Returns the fallback both when the key is absent and when JsonUtils2 cannot convert the
     * stored value.
     */
    public int optIntOr(String name, int fallback) {
        Integer optInt = JsonUtils2.optInt(get(name));
        return optInt != null ? optInt.intValue() : fallback;
    }

    public boolean optBoolean(String name) {
        return optBooleanOr(name, false);
    }

    public boolean optBooleanOr(String name, boolean fallback) {
        Boolean optBoolean = JsonUtils2.optBoolean(get(name));
        return optBoolean != null ? optBoolean.booleanValue() : fallback;
    }

    public double optDouble(String name) {
        // NaN is the default, so callers distinguish a missing number with Double.isNaN rather
        // than comparing.
        return optDoubleOr(name, Double.NaN);
    }

    public double optDoubleOr(String name, double fallback) {
        Double optDouble = JsonUtils2.optDouble(get(name));
        return optDouble != null ? optDouble.doubleValue() : fallback;
    }

    public JsonArray optJsonArray(String name) {
        Object obj = get(name);
        if (obj instanceof JsonArray) {
            return (JsonArray) obj;
        }
        return null;
    }

    public long optLong(String name) {
        return optLongOr(name, 0L);
    }

    public long optLongOr(String name, long fallback) {
        Long optLong = JsonUtils2.optLong(get(name));
        return optLong != null ? optLong.longValue() : fallback;
    }

    public String optString(String name) {
        return optStringOr(name, "");
    }

    public String optStringOr(String name, String fallback) {
        String optString = JsonUtils2.optString(get(name));
        return optString != null ? optString : fallback;
    }

    /**
     * A null name or null value is ignored silently; otherwise behaves like putValue, including
     * its number check.
     */
    public OrderedJsonObject putOpt(String name, Object value) throws JSONException {
        if (name == null || value == null) {
            return this;
        }
        return putValue(name, value);
    }

    public OrderedJsonObject append(String name, Object value) throws JSONException {
        // checkName only rejects null; it returns the name unchanged for the lookup.
        Object obj = this.values.get(checkName(name));
        // An existing array is extended, a missing key gets a new one-element array, and any other
        // existing value throws with the name in the message.
        if (obj instanceof JsonArray) {
            ((JsonArray) obj).add(value);
        } else if (obj != null) {
            throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}) + name + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            JsonArray jsonArray = new JsonArray();
            this.values.put(name, jsonArray);
            jsonArray.add(value);
        }
        return this;
    }

    /**
     * Repeated calls gather values: accumulate("a", 1) stores 1, a second call with 2 replaces it
     * by [1, 2], and a third with 3 adds to that array giving [1, 2, 3].
     */
    public OrderedJsonObject accumulate(String name, Object value) throws JSONException {
        Object obj = this.values.get(checkName(name));
        // The first value for a name goes through putValue, so it is stored plain rather than
        // inside an array.
        if (obj == null) {
            return putValue(name, value);
        }
        if (obj instanceof JsonArray) {
            ((JsonArray) obj).add(value);
        } else {
            JsonArray jsonArray = new JsonArray();
            jsonArray.add(obj);
            jsonArray.add(value);
            this.values.put(name, jsonArray);
        }
        return this;
    }

    public String checkName(String name) throws JSONException {
        if (name != null) {
            return name;
        }
        throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public OrderedJsonObject putBoolean(String name, boolean value) throws JSONException {
        this.values.put(checkName(name), Boolean.valueOf(value));
        return this;
    }

    public OrderedJsonObject putDouble(String name, double value) throws JSONException {
        // The value passes JsonUtils2.checkDouble before it is boxed and stored.
        this.values.put(checkName(name), Double.valueOf(JsonUtils2.checkDouble(value)));
        return this;
    }

    public OrderedJsonObject putInt(String name, int value) throws JSONException {
        this.values.put(checkName(name), Integer.valueOf(value));
        return this;
    }

    public OrderedJsonObject putLong(String name, long value) throws JSONException {
        this.values.put(checkName(name), Long.valueOf(value));
        return this;
    }

    /**
     * A null value removes the entry before the name is checked, so the name check applies only
     * when storing.
     */
    public OrderedJsonObject putValue(String name, Object value) throws JSONException {
        if (value == null) {
            this.values.remove(name);
            return this;
        }
        if (value instanceof Number) {
            JsonUtils2.checkDouble(((Number) value).doubleValue());
        }
        this.values.put(checkName(name), value);
        return this;
    }

    /**
     * Returns null both for an absent key and for an entry whose stored value is null.
     */
    public Object get(String name) {
        return this.values.get(name);
    }

    public boolean getBoolean(String name) throws JSONException {
        Object value = getValue(name);
        Boolean optBoolean = JsonUtils2.optBoolean(value);
        if (optBoolean != null) {
            return optBoolean.booleanValue();
        }
        throw JsonUtils2.typeMismatchException(name, value, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public double getDouble(String name) throws JSONException {
        Object value = getValue(name);
        Double optDouble = JsonUtils2.optDouble(value);
        if (optDouble != null) {
            return optDouble.doubleValue();
        }
        throw JsonUtils2.typeMismatchException(name, value, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public int getInt(String name) throws JSONException {
        Object value = getValue(name);
        Integer optInt = JsonUtils2.optInt(value);
        if (optInt != null) {
            return optInt.intValue();
        }
        throw JsonUtils2.typeMismatchException(name, value, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public long getLong(String name) throws JSONException {
        Object value = getValue(name);
        Long optLong = JsonUtils2.optLong(value);
        if (optLong != null) {
            return optLong.longValue();
        }
        throw JsonUtils2.typeMismatchException(name, value, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public OrderedJsonObject getJsonObject(String name) throws JSONException {
        Object value = getValue(name);
        if (value instanceof OrderedJsonObject) {
            return (OrderedJsonObject) value;
        }
        throw JsonUtils2.typeMismatchException(name, value, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public JsonArray getJsonArray(String name) throws JSONException {
        Object value = getValue(name);
        if (value instanceof JsonArray) {
            return (JsonArray) value;
        }
        throw JsonUtils2.typeMismatchException(name, value, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Also throws for an entry stored as null, which the Map constructor can create when wrap
     * returns null; has() is true for such a key.
     */
    public Object getValue(String str) throws JSONException {
        Object obj = this.values.get(str);
        if (obj != null) {
            return obj;
        }
        throw new JSONException(StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
    }

    public boolean has(String name) {
        return this.values.containsKey(name);
    }

    /**
     * True for an absent key, a stored null, or the NULL sentinel, matched by identity.
     */
    public boolean isNull(String name) {
        Object obj = this.values.get(name);
        return obj == null || obj == NULL;
    }

    /**
     * Both key accessors expose the live key view of the map, so removing through them removes
     * entries from this object.
     */
    public Iterator<String> keys() {
        return this.values.keySet().iterator();
    }

    public Set<String> keySet() {
        return this.values.keySet();
    }

    /**
     * Returns null rather than an empty array when there are no entries; otherwise a snapshot of
     * the keys in insertion order.
     */
    public JsonArray names() {
        if (this.values.isEmpty()) {
            return null;
        }
        return new JsonArray(new ArrayList(this.values.keySet()));
    }

    public OrderedJsonObject optJsonObject(String name) {
        Object obj = get(name);
        if (obj instanceof OrderedJsonObject) {
            return (OrderedJsonObject) obj;
        }
        return null;
    }

    public Object remove(String name) {
        return this.values.remove(name);
    }

    public String getString(String name) throws JSONException {
        Object value = getValue(name);
        String optString = JsonUtils2.optString(value);
        if (optString != null) {
            return optString;
        }
        throw JsonUtils2.typeMismatchException(name, value, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Null or empty names yield null; otherwise each name is converted with optString and its
     * value looked up, and a missing name passes a null from get into put.
     */
    public JsonArray toJsonArray(JsonArray names) throws JSONException {
        JsonArray jsonArray = new JsonArray();
        if (names == null) {
            return null;
        }
        int length = names.length();
        if (length == 0) {
            return null;
        }
        for (int i = 0; i < length; i++) {
            jsonArray.put(get(JsonUtils2.optString(names.opt(i))));
        }
        return jsonArray;
    }

    @Override
    public String toString() {
        // Serialization errors are swallowed and reported as a null result rather than thrown.
        try {
            JSONStringer jSONStringer = new JSONStringer();
            writeTo(jSONStringer);
            return jSONStringer.toString();
        } catch (JSONException unused) {
            return null;
        }
    }

    public String toIndentedString(int indentSpaces) throws JSONException {
        JSONStringer jSONStringer = new JSONStringer(indentSpaces);
        writeTo(jSONStringer);
        return jSONStringer.toString();
    }

    /**
     * A null argument returns a fixed decoded string instead of being escaped.
     */
    public static String quote(String value) {
        if (value == null) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        try {
            JSONStringer jSONStringer = new JSONStringer();
            // Opening and closing a NULL scope with empty delimiters writes only the escaped
            // string value, with no surrounding object or array.
            JSONStringer.Scope scope = JSONStringer.Scope.NULL;
            jSONStringer.open(scope, "");
            jSONStringer.value(value);
            jSONStringer.close(scope, scope, "");
            return jSONStringer.toString();
        } catch (JSONException unused) {
            // A single string value is not expected to raise JSONException, so one is treated as
            // an internal error.
            throw new AssertionError();
        }
    }

    /**
     * Keys and values are written in LinkedHashMap order, which is what keeps the output ordered.
     */
    public void writeTo(JSONStringer stringer) throws JSONException {
        stringer.object();
        for (Map.Entry<String, Object> entry : this.values.entrySet()) {
            stringer.key(entry.getKey()).value(entry.getValue());
        }
        stringer.endObject();
    }
}
