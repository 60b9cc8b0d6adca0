package unnamed;

/**
 * 暂存待取出的一项数据（见 PendingDataHolder）
 */
public class PendingItem {
}
