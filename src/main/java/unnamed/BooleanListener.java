package unnamed;

/**
 * Boolean 回调接口
 */
public interface BooleanListener {
    /**
     * 回调方法
     *
     * @param data 布尔值
     */
    void onToggle(boolean data);
}
