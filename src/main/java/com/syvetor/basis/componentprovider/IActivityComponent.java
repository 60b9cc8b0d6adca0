/*
 * Contract through which a component receives the app's start settings as one ActivityConfig.
 */
package com.syvetor.basis.componentprovider;

import unnamed.ActivityConfig;

/**
 * 启动页配置（由 ComponentManager 提供）
 */
public interface IActivityComponent {

    void applyConfig(ActivityConfig config);
}
