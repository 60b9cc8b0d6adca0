package unnamed;

/**
 * 广告事件回调，竞价广告源可在加载前对它进行包装（wrapAdCallback）。
 */
public interface AdEventCallback {
}
