/*
 * Both methods read the same public static flag, which stays false until something assigns it.
 */
package unnamed;

/**
 * 调试模式：打开时以调试数据代替设备取值
 */
public class DebugFlags2 {
    public static boolean isDebugMode = false;

    public static boolean isEnabled() {
        return isDebugMode;
    }

    public static boolean loading() {
        return isDebugMode;
    }
}
