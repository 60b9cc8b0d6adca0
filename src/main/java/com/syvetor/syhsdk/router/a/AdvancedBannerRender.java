/*
 * Banner image render that adds nothing to BannerImageRender: the constructor hands the container
 * straight to it.
 */
package com.syvetor.syhsdk.router.a;

import android.view.ViewGroup;

import unnamed.BannerImageRender;

/**
 * 自定义 banner 的素材图片渲染：与默认样式一样，把广告图片放进 banner 容器（样式视图绑定素材后交来）
 */
public class AdvancedBannerRender extends BannerImageRender {

    public AdvancedBannerRender(ViewGroup container) {
        super(container);
    }
}
