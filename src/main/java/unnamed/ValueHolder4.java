package unnamed;

/**
 * 广告事件监听收到的加载结果
 */
public class ValueHolder4 {
}
