/*
 * A singleton whose verbose-logging switch follows AppEnv.isDebug and has no setting of its own.
 */
package unnamed;

/**
 * SDK 设置（日志详细程度）
 */
public class SdkSettings {
    private static final SdkSettings instance = new SdkSettings();

    public static SdkSettings getInstance() {
        return instance;
    }

    public boolean isVerboseLogging() {
        return AppEnv.isDebug();
    }
}
