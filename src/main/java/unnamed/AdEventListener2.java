/*
 * Callback contract, extending AdListener, for ad-shown, ad-closed and reward events.
 */
package unnamed;

/**
 * 描述：该类用于设置广告事件回调语句块.
 */

public interface AdEventListener2 extends AdListener {
    void onAdShown(AdError2 adError);

    void onAdClosed2(AdError2 adError);

    void onAdReward(EmptyHolder holder);
}
