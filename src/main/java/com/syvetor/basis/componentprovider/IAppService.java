/*
 * Contract for app-level actions (init, open, city sync) and values such as user amount, channel
 * code and a debug emulator override.
 */
package com.syvetor.basis.componentprovider;

/**
 * 应用级业务（由 ComponentManager 提供）
 */
public interface IAppService {

    void init();

    void openApp();

    void syncCity();

    String getUserAmount();

    /** 调试覆盖的模拟器判断，null 表示不覆盖 */
    Boolean getEmulatorOverride();

    String getChannelCode();
}
