/*
 * Contract answering whether a given activity is the host's main, top or home page.
 */
package com.syvetor.basis.componentprovider;

import android.app.Activity;

/**
 * 宿主页面判断（由 ComponentManager 提供）
 */
public interface IHostProvider {

    boolean isMainActivity(Activity activity);

    boolean isTopActivity(Activity activity);

    boolean isHomeActivity(Activity activity);
}
