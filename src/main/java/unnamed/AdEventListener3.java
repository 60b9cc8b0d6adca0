/*
 * Six callbacks for a video ad's life, none with arguments or a result.
 */
package unnamed;

/**
 * 激励视频 / 全屏视频广告的播放事件监听（AdEventListenerAdapter 给出空实现）。
 */
public interface AdEventListener3 {

    void onAdPreloaded();

    void onAdClosed();

    void onPlayStart();

    void onPlayEnd();

    void onRewarded();

    void onPlayError();
}
