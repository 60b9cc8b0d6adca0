/*
 * Contract supplying ad timing values, a game id and a home-activity check, with init to set it
 * up.
 */
package com.syvetor.basis.componentprovider;

import android.app.Activity;

/**
 * 广告加载时长与应用运行参数（由 ComponentManager 提供）
 */
public interface IAdTimeProvider {

    void init();

    int getTimeout();

    int getAliveMillis();

    int getA1RequestTimeOut();

    String getGameId();

    boolean isHomeActivity(Activity activity);
}
