/*
 * Androidx Startup initializer with no dependencies that registers one ad source entry with
 * AdPlatformManager when created. The entry is a FieldSpec pairing TtAdLoader as value class with
 * CsjAdLoaderFactory as target class at index 30200, its name and description obtained from
 * StringDecoder.
 */
package com.talratra.guang.adsource.csjsource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.CsjAdLoaderFactory;
import unnamed.FieldSpec;
import unnamed.TtAdLoader;
import unnamed.AdPlatformManager;
import unnamed.StringDecoder;

/**
 * 穿山甲初始化器
 */
public class CsjSourceInitializer implements Initializer<Boolean> {

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    @NonNull
    @Override
    public Boolean create(@NonNull Context context) {
        // An exception from registerConfig propagates out of create, so true is returned only
        // after registration completes.
        AdPlatformManager.registerConfig(newAdSourceInfo());
        return true;
    }

    private FieldSpec newAdSourceInfo() {
        FieldSpec info = new FieldSpec();
        info.name = StringDecoder.decode(new byte[]{},
                new byte[]{});
        info.valueClass = TtAdLoader.class;
        info.targetClass = CsjAdLoaderFactory.class;
        info.index = 30200;
        info.description = StringDecoder.decode(new byte[]{},
                new byte[]{});
        return info;
    }
}
