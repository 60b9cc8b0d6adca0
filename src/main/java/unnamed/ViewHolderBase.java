package unnamed;

/**
 * 列表项视图持有者，由 {@link ViewHolderFactory} 创建
 */
public interface ViewHolderBase {
}
