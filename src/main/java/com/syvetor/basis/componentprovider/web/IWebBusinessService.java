/*
 * ARouter provider through which a business module supplies a WebViewLifecycleListener.
 */
package com.syvetor.basis.componentprovider.web;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.WebViewLifecycleListener;

/**
 * 网页业务服务（ARouter 服务，由业务模块以 @Route 提供）
 */
public interface IWebBusinessService extends IProvider {

    WebViewLifecycleListener getWebViewLifecycleListener();
}
