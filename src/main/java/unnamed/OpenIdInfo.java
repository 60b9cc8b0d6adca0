/*
 * Process-wide mutable holder of an open ID and an error code.
 */
package unnamed;

public final class OpenIdInfo {
    /**
     * 唯一标识符
     */
    public static String openId = "";

    public static int errorCode = -1;

}
