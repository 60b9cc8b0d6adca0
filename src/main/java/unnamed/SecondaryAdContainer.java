package unnamed;

/**
 * 次级广告位的加载方式。
 */
public interface SecondaryAdContainer extends AdContainer {
}
