package unnamed;

public final class SdkConstants2 {
    public static final String API_HOST = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String API_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String APP_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final boolean DEBUG_ENABLED = false;
    public static final int VERSION_CODE = 1000200;
}
