/*
 * isEnabled returns AppEnv.isDebug(); the INSTANCE singleton holds no state of its own.
 */
package unnamed;

/**
 * 调试设置：调试构建时打开
 */
public class DebugSettings {
    public static final DebugSettings INSTANCE = new DebugSettings();

    private DebugSettings() {
    }

    public static boolean isEnabled() {
        return AppEnv.isDebug();
    }
}
