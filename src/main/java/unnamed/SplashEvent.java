package unnamed;

/**
 * 开屏结束的粘性事件（EventBus）
 */
public class SplashEvent {
}
