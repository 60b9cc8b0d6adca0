package unnamed;

/**
 * 下拉刷新布局的配置（刷新控制器交出的刷新布局）
 */
public interface RefreshConfig {
}
