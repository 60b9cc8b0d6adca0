/*
 * Reads a String field from an activity by reflection, with class and field names from
 * StringDecoder.decode.
 */
package unnamed;

import android.app.Activity;

import java.lang.reflect.Field;

public class ReflectionFieldReader {
    public static String readActivityField(Activity activity) {
        try {
            Class<?> targetClass = Class.forName(StringDecoder.decode(new byte[] {}, new byte[] {}));
            Field field = targetClass.getDeclaredField(StringDecoder.decode(new byte[] {}, new byte[] {}));
            // Allows reading the field even when it is not public.
            field.setAccessible(true);
            // A wrong activity type or non-String value throws, and the catch below turns that
            // into "".
            String thisString = (String) field.get(activity);
            if (thisString != null) {
                return thisString;
            }
        } catch (Exception e) {
            // ignore
        }

        // Returned for a null field value or any reflection failure.
        return "";
    }
}
