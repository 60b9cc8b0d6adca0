package unnamed;

/**
 * 结果回调抽象类，用于返回操作结果的回调。
 * <p>通过子类化实现 {@link #onResult(Object)} 来接收结果。</p>
 *
 * @param <T> 回调结果类型
 */
public abstract class ResultCallback7<T> {

    /**
     * 结果回调方法。
     *
     * @param result 回调返回的结果
     */
    public abstract void onResult(T result);
}
