package unnamed;

/**
 * Host of the server requests: in debug mode the host set through {@link IpConfig#setIp(String)}.
 */
public final class UrlHelper {
    private UrlHelper() {
    }

    public static String getHost() {
        return DeviceInfo.getHostForMode(SdkFacade.isDebug());
    }

    /** Joins host, service path and action as the other clients do. */
    public static String join(String host, String servicePath, String action) {
        return DeviceJsonUtils.buildSignSource(host, servicePath, action);
    }
}
