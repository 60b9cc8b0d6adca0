package unnamed;

/**
 * 刷新布局中被刷新的内容
 */
public interface RefreshLayoutHandle {

    /**
     * 设置内容是否参与嵌套滚动
     */
    void setEnableNestedScroll(boolean enabled);
}
