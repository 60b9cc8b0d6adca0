/*
 * Contract for an ad module that prefetches and refreshes ads, is told when activities resume or
 * stop, and says whether an activity is blocked.
 */
package com.syvetor.basis.componentprovider;

import android.app.Activity;

/**
 * 广告模块（前后台切换时的广告处理）（由 ComponentManager 提供）
 */
public interface IAdModule {

    void prefetch();

    void refreshAds();

    void notifyResumed(Activity activity);

    void notifyStopped(Activity activity);

    boolean isActivityBlocked(Activity activity);
}
