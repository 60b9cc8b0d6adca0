package unnamed;

/**
 * 刷新状态的监听，刷新头部实现它
 */
public interface RefreshStateListener {
}
