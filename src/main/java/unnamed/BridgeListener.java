package unnamed;

/**
 * 网页 JS 桥的监听者；WebViewHolder 以弱引用持有它，随页面释放。
 */
public interface BridgeListener {
}
