package com.syvetor.basis.componentprovider;

/**
 * 页面栈（由 ComponentManager 提供）
 */
public interface INavigationModule {

    String getCurrentClassName();
}
