/*
 * Contract that receives reward ad outcomes (result, timeout, upload finished) and supplies a
 * pass-through code.
 */
package com.syvetor.basis.componentprovider;

/**
 * 激励广告结果（由 ComponentManager 提供）
 */
public interface IEcpmProvider {

    void onEcpmResult(boolean isCpm, boolean success);

    void onEcpmTimeout();

    void onUploadFinished();

    int getPassThroughCode();
}
