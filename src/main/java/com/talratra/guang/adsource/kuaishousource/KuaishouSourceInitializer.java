/*
 * Androidx Startup initializer with no dependencies whose create step registers one ad source
 * entry with AdPlatformManager and returns true. The entry is a FieldSpec pairing
 * KuaishouSdkInitializer as value class with AdLoaderCreator as target class at index 30200;
 * StringDecoder supplies its name and description.
 */
package com.talratra.guang.adsource.kuaishousource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.KuaishouSdkInitializer;
import unnamed.FieldSpec;
import unnamed.AdLoaderCreator;
import unnamed.AdPlatformManager;
import unnamed.StringDecoder;

/**
 * 快手初始化器
 */
public class KuaishouSourceInitializer implements Initializer<Boolean> {

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // No dependencies, so Startup may run this initializer in any order relative to the other
        // source initializers.
        return Collections.emptyList();
    }

    @NonNull @Override
    public Boolean create(@NonNull Context context) {
        AdPlatformManager.registerConfig(newAdSourceInfo());
        return true;
    }

    private FieldSpec newAdSourceInfo() {
        FieldSpec info = new FieldSpec();
        info.name = StringDecoder.decode(new byte[]{},
                new byte[]{});
        info.valueClass = KuaishouSdkInitializer.class;
        info.targetClass = AdLoaderCreator.class;
        info.index = 30200;
        info.description = StringDecoder.decode(new byte[]{},
                new byte[]{});
        return info;
    }
}
