package unnamed;

/**
 * 广告回调的标记接口（AdCallbackExtended 继承它）。
 */
public interface AdCallback3 {
}
