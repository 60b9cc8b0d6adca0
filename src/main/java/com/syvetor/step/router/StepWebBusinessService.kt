/*
 * Registered with ARouter under a fixed path. Each getWebViewLifecycleListener call returns a new
 * StepWebInterface, and init needs no setup.
 */
package com.syvetor.step.router

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.syvetor.basis.componentprovider.web.IWebBusinessService
import com.syvetor.step.web.StepWebInterface
import unnamed.WebViewLifecycleListener

@Route(path = "/web_business/service/main")
class StepWebBusinessService: IWebBusinessService {
    override fun getWebViewLifecycleListener(): WebViewLifecycleListener {
        return StepWebInterface()
    }

    override fun init(context: Context?) {

    }
}
