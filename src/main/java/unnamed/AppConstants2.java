/*
 * Holds a decoded default tag and a fixed status code as shared constants.
 */
package unnamed;

public class AppConstants2 {
    public static final String DEFAULT_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int STATUS_CODE = 1008;
}
