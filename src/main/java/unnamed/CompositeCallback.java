package unnamed;

/**
 * 综合回调
 */
public interface CompositeCallback extends RefreshLayoutCallback, RefreshListener {
}
