/*
 * saveValue does nothing with its arguments, and loadValue returns an empty string whatever
 * context it is given.
 */
package unnamed;

import android.content.Context;

public class ContextUtils {
    public static void saveValue(Context context, String data) {
    }

    public static String loadValue(Context context) {
        return "";
    }
}
