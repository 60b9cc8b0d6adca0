package unnamed;

/**
 * A logger bound to one app id.
 */
public interface Logger5 {
    void bindAppId(String appId);

    void info(String message, Object... args);
}
