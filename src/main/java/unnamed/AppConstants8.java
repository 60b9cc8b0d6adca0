/*
 * Holds two static string constants, each computed once by StringDecoder.decode when the class is
 * loaded.
 */
package unnamed;

public class AppConstants8 {
    public static final String PREFS_NAME = StringDecoder.decode(new byte[0], new byte[0]);
    public static final String TABLE_NAME = StringDecoder.decode(new byte[0], new byte[0]);
}
