/*
 * Contract for the splash on return to foreground: prefetch, resume and stop checks, and whether
 * one is showing.
 */
package com.syvetor.basis.componentprovider;

/**
 * 开屏模块（回到前台时的开屏）（由 ComponentManager 提供）
 */
public interface ISplashModule {

    void prefetch();

    void checkResumeAd();

    void onStoppedCheck();

    boolean isSplashShowing();
}
