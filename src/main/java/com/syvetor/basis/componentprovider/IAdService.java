package com.syvetor.basis.componentprovider;

/**
 * 广告位状态（由 ComponentManager 提供）
 */
public interface IAdService {

    boolean isInstalled(String posId);
}
