/*
 * Membership info holding one public int, the subscription status.
 */
package unnamed;

/**
 * 会员信息
 */
public class VipInfo {
    public int subscription_status;
}
