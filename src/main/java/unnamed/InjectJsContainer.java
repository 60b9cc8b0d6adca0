package unnamed;

/**
 * 网页容器注入给 JS 接口的宿主能力（由页面实现）
 */
public abstract class InjectJsContainer {
}
