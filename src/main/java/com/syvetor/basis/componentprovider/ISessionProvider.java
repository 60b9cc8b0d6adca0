package com.syvetor.basis.componentprovider;

/**
 * 会话（由 ComponentManager 提供）
 */
public interface ISessionProvider {

    String getSessionId();
}
