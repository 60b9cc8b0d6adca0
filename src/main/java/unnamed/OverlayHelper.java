/*
 * A static flag with a setter and getter that is shared across the process.
 */
package unnamed;

/**
 * 记录是否正在引导用户开启悬浮窗权限（此时离开应用不算切后台）
 */
public final class OverlayHelper {

    /**
     * volatile, so a value written on one thread is seen at once by reads on another.
     */
    private static volatile boolean required;

    private OverlayHelper() {
    }

    public static void setRequired(boolean isRequired) {
        required = isRequired;
    }

    public static boolean isRequired() {
        return required;
    }
}
