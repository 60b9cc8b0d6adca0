package unnamed;

/**
 * 刷新头部动画和结束回调收到的刷新布局
 */
public interface RefreshContent {
}
