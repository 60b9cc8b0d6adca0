package com.syvetor.main;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.componentprovider.ComponentManager;

import unnamed.ImageLoader;
import unnamed.ImageLoaderConfig;
import unnamed.KvStoreProvider;

/**
 * The app's start: the application context, the routes, then the code's own init chain as far as it is in the build
 * (README, "The start").
 */
public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ComponentManager.init(this);
        ARouter.init(this);
        KvStoreProvider.getInstance().initialize();
        ImageLoader.getInstance().init(new ImageLoaderConfig(this, null));
    }
}
