package unnamed;

/**
 * 回调接口的共同父类型。
 */
public interface BaseCallback {
}
