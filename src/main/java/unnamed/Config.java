/*
 * Holds fixed constants and routes convertByType to one of three Converter instances. Each
 * converter is chosen by equality with a decoded type string, and null is returned when none
 * matches.
 */
package unnamed;

public class Config {

    public static final String DEFAULT_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final boolean DEBUG  = false;
    public static final int MAX_CONNECTIONS = 10;
    public static final int BUFFER_SIZE = 8;
    public static final int RETRY_COUNT = 5;

    /**
     * No-op: the tag argument is ignored.
     */
    public static void setTag(String Tag) {

    }

    private static final Converter FIRST_HANDLER = new StringTypeHandler();
    private static final Converter SECOND_HANDLER = new JsonObjectCache();
    private static final Converter THIRD_HANDLER = new CanonicalizingCache();

    public static Object convertByType(String type, Object input) {
        // The checks run in order and the first match wins. equals is called on the decoded
        // string, so a null type matches none and returns null.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            return FIRST_HANDLER.apply(input);
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            return SECOND_HANDLER.apply(input);
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            return THIRD_HANDLER.apply(input);
        }
        return null;
    }
}
