/*
 * Androidx Startup initializer with no dependencies that registers one ad source entry with
 * AdPlatformManager, then reports success. The entry is a FieldSpec pairing GdtAdSource as value
 * class with GdtAdLoaderFactory as target class at index 30210, its name and description obtained
 * from StringDecoder.
 */
package com.talratra.guang.adsource.gdtsource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.FieldSpec;
import unnamed.GdtAdLoaderFactory;
import unnamed.AdPlatformManager;
import unnamed.GdtAdSource;
import unnamed.StringDecoder;

/**
 * 广点通初始化器
 */
public class GdtSourceInitializer implements Initializer<Boolean> {

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    @NonNull @Override
    public Boolean create(@NonNull Context context) {
        AdPlatformManager.registerConfig(newAdSourceInfo());
        return true;
    }

    private FieldSpec newAdSourceInfo() {
        // A fresh FieldSpec is built per call; fields are set directly and nothing is cached
        // between calls.
        FieldSpec info = new FieldSpec();
        info.name = StringDecoder.decode(new byte[]{},
                new byte[]{});
        info.valueClass = GdtAdSource.class;
        info.targetClass = GdtAdLoaderFactory.class;
        info.index = 30210;
        info.description = StringDecoder.decode(new byte[]{},
                new byte[]{});
        return info;
    }
}
