/*
 * isDebug, isEnabled and isFilterEnabled all return AppEnv.isDebug(), so they always give the same
 * answer.
 */
package unnamed;

/**
 * 调试开关：FeatureFlags 的开关，加上是否为调试构建
 */
public class DebugConfig extends FeatureFlags {

    public static boolean isDebug() {
        return AppEnv.isDebug();
    }

    public static boolean isEnabled() {
        return AppEnv.isDebug();
    }

    public static boolean isFilterEnabled() {
        return AppEnv.isDebug();
    }
}
