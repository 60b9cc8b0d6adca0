package unnamed;

/**
 * AdLoader4.loadAd 的结果监听。
 */
public interface AdLoadEventListener {
}
