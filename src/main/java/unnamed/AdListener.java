/*
 * Only the five abstract methods must be written. Every other event is either an empty default or
 * forwards to one main method: onAdShow and onAdShowed go to onAdShown, and onAdCompleted,
 * onVideoFinish and onVideoComplete go to onAdComplete. Overriding the main method therefore
 * catches its aliases, while overriding an alias alone stops that alias from forwarding.
 */
package unnamed;

/**
 * 广告事件回调：加载、展示、点击、关闭等。
 * 实现者（EmptyAdListener、AdListenerGroup）只需覆写关心的事件。
 */
public interface AdListener {
    void onAdLoaded();

    void onAdFailed(String msg);

    void onAdClicked();

    void onAdClosed();

    void onSkippedVideo();

    default void onAdFailed() {
        // The message is null here, so implementations of onAdFailed(String) need to handle null.
        onAdFailed(null);
    }

    default void onAdRequest() {
    }

    default void onAdReady() {
    }

    default void onAdPreloaded() {
    }

    default void onAdShown() {
    }

    default void onAdShow() {
        onAdShown();
    }

    default void onAdShowed() {
        onAdShown();
    }

    default void onAdShowFailed() {
    }

    default void onAdExposed() {
    }

    default void onAdExposure() {
        onAdExposed();
    }

    default void onAdExpose() {
        onAdExposed();
    }

    default void onAdStart() {
    }

    default void onAdStarted() {
        onAdStart();
    }

    default void onAdPause() {
    }

    default void onAdResume() {
    }

    default void onAdComplete() {
    }

    default void onAdCompleted() {
        onAdComplete();
    }

    default void onAdError() {
    }

    default void onVideoFinish() {
        onAdComplete();
    }

    default void onRewardVerified() {
    }

    default void onAdRewarded() {
        onRewardVerified();
    }

    default void onVideoComplete() {
        onAdComplete();
    }

    default void onAdClosing() {
    }

    default void onAdDismiss() {
    }

    default void onAdDismissed() {
        onAdDismiss();
    }
}
