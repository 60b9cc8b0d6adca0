/*
 * Converts null to an empty string; other values pass through unchanged.
 */
package unnamed;

public class StringUtils {
    public static String nullToEmpty(String value){
        if(value == null){
            return "";
        }
        return value;
    }
}
