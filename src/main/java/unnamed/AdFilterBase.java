/*
 * Subclasses judge one update info; accept may throw any exception to its caller.
 */
package unnamed;

/**
 * 更新检查的过滤器：判断一条更新信息是否需要提示。
 */
public abstract class AdFilterBase {
    public abstract boolean accept(UpdateInfo updateInfo) throws Exception;
}
