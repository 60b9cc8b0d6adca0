package unnamed;

/**
 * 开屏关闭时交给主业务服务的结果
 */
public class SplashResult {
}
