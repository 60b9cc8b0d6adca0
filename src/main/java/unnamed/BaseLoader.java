package unnamed;

/**
 * 广告加载器底层的平台加载对象（AdSlotManager.getBaseLoader 交出）。
 */
public interface BaseLoader {
}
