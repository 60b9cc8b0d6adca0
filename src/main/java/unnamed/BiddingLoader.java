package unnamed;

/**
 * 竞价广告位的加载方式。
 */
public interface BiddingLoader extends AdContainer {
}
