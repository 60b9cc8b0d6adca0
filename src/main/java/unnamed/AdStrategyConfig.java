package unnamed;

/**
 * 广告策略的配置，AdStrategyHolder 持有；它的内容没有调用方读取。
 */
public class AdStrategyConfig {
}
