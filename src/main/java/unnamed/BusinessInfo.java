/*
 * Fixed page tag and main route, plus a device type of pad or phone and the Android ID used as the
 * serial.
 */
package unnamed;

/**
 * 本业务模块的基本信息：页面标签、主页路由、设备类型与设备标识
 */
public class BusinessInfo {

    public static String getPageNameTag() {
        return "step";
    }

    public static String getRoutePath() {
        return "/step/main/StepMainFragment";
    }

    public static String getDeviceTypeName() {
        return DeviceType.INSTANCE.isTablet() ? "pad" : "phone";
    }

    public static String getDeviceSerial() {
        String androidId = DeviceInfo.getAndroidId(AppContext.getApplication());
        // A missing Android ID becomes an empty string.
        return androidId == null ? "" : androidId;
    }
}
