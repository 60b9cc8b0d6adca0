package unnamed;

/**
 * 设备激活事件（AdLifecycleCallback.onAdEvent 的参数）。
 */
public class DeviceActivateBean {
}
