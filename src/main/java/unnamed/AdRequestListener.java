package unnamed;

/**
 * 广告位请求的监听者（AdSlotManager 持有）。
 */
public interface AdRequestListener {
}
