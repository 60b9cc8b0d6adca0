/*
 * Looks through one class's own declared fields for a JSONObject holding at least one of
 * requiredKeys. isExcluded decides which classes are eligible, by matching their canonical name
 * against two name lists. extract passes the class's declared fields and the object to
 * findJsonField. findJsonField makes each JSONObject-typed field accessible, reads it from the
 * object and returns the first match, logging each field through Config.setTag.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.reflect.Field;

import org.json.JSONObject;

public class JsonReflectionExtractor implements Equivalence<JSONObject> {
    private static final String[] excludedPrefixes = new String[0];
    private static final String[] includedNames = new String[0];
    private static final Class<?> jsonClass = JSONObject.class;
    private static final String[] requiredKeys = new String[0];

    private void logDebug(String str) {
        Config.setTag(str);
    }

    /**
     * Returns true at the first key whose value is present, and false for a null object or when no
     * key is found. Because opt returns JSONObject.NULL, a non-null sentinel, for a key explicitly
     * mapped to JSON null, such a key still counts as present.
     */
    private boolean hasAnyKey(JSONObject json) {
        if (json != null) {
            for (String key : requiredKeys) {
                if (json.opt(key) != null) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A null or empty array returns null at once. Only fields whose declared type is exactly
     * JSONObject are read, so fields typed as a subclass are skipped. The first value that passes
     * hasAnyKey is returned, in getDeclaredFields order, which Java does not guarantee. A null
     * field value fails hasAnyKey and the loop moves on. Reflection failures propagate as
     * exceptions.
     */
    private JSONObject findJsonField(Field[] fieldArr, Object obj) throws Exception {
        if (fieldArr == null || fieldArr.length <= 0) {
            return null;
        }
        for (Field field : fieldArr) {
            if (field.getType() == jsonClass) {
                field.setAccessible(true);
                byte[] encoded = new byte[0];
                logDebug(StringDecoder.decode(encoded, encoded) + field.getName());
                JSONObject json = (JSONObject) field.get(obj);
                if (hasAnyKey(json)) {
                    return json;
                }
            }
        }
        return null;
    }

    /**
     * A class with no canonical name, such as an anonymous or local class, gives true. Otherwise a
     * substring match against includedNames gives true, then a prefix match against
     * excludedPrefixes gives false, and anything else gives true. Because includedNames is checked
     * first, a name that matches both lists gives true.
     */
    @Override // unnamed.Equivalence
    public boolean isExcluded(Class<?> cls) {
        String canonicalName = cls.getCanonicalName();
        if (TextUtils.isEmpty(canonicalName)) {
            return true;
        }
        for (String name : includedNames) {
            if (canonicalName.contains(name)) {
                return true;
            }
        }
        for (String prefix : excludedPrefixes) {
            if (canonicalName.startsWith(prefix)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Searches only the declared fields of cls, not inherited ones, and reads them from obj, so
     * obj must be an instance of cls for its instance fields. A match is logged with the class
     * name and returned; otherwise the result is null.
     */
    @Override // unnamed.Equivalence
    public JSONObject extract(Object obj, Class<?> cls) throws Exception {
        JSONObject findJsonField = findJsonField(cls.getDeclaredFields(), obj);
        if (findJsonField != null) {
            byte[] encoded = new byte[0];
            logDebug(StringDecoder.decode(encoded, encoded) + cls.getCanonicalName() + StringDecoder.decode(new byte[0], new byte[0]));
            return findJsonField;
        }
        return null;
    }
}
