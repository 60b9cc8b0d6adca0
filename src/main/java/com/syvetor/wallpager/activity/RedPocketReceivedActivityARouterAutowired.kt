package com.syvetor.wallpager.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

import unnamed.StringDecoder

class `RedPocketReceivedActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as RedPocketReceivedActivity
        substitute.from = if (null ==  substitute.intent.extras)  substitute.from  else  substitute.intent.extras!!.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()) ,  substitute.from)
    }
}
