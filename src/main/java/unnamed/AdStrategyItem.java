package unnamed;

/**
 * 广告策略的一项，AdStrategyHolder 按列表持有；它的内容没有调用方读取。
 */
public class AdStrategyItem {
}
