/*
 * Androidx Startup initializer with no dependencies whose create step registers a single ad source
 * entry with AdPlatformManager and returns true. The entry is a FieldSpec pairing AdSdkInitializer
 * as value class with DefaultAdLoaderFactory as target class at index 30100; its name and
 * description come from StringDecoder.
 */
package com.talratra.guang.adsource.baidusource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.FieldSpec;
import unnamed.DefaultAdLoaderFactory;
import unnamed.AdSdkInitializer;
import unnamed.AdPlatformManager;
import unnamed.StringDecoder;

/**
 * 百度初始化器
 */
public class BaiduSourceInitializer implements Initializer<Boolean> {

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // An empty list lets Startup run this initializer without running any other first.
        return Collections.emptyList();
    }

    @NonNull
    @Override
    public Boolean create(@NonNull Context context) {
        AdPlatformManager.registerConfig(newAdSourceInfo());
        return true;
    }

    private FieldSpec newAdSourceInfo() {
        FieldSpec info = new FieldSpec();
        info.name = StringDecoder.decode(new byte[]{},
                new byte[]{});
        info.valueClass = AdSdkInitializer.class;
        info.targetClass = DefaultAdLoaderFactory.class;
        info.index = 30100;
        info.description = StringDecoder.decode(new byte[]{},
                new byte[]{});
        return info;
    }
}
