package com.syvetor.main;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.syvetor.basis.componentprovider.ComponentManager;

import unnamed.AppInitializer;
import unnamed.ClassNameMapper;
import unnamed.ImageLoader;
import unnamed.ImageLoaderConfig;

/**
 * The app's start: the application context with its services, the routes, then the code's own init chain as far as it
 * runs here (README, "The start": AdSdkInitializer2.init() is not called, since AppInitializer.init() asks for a
 * system service under a hidden name and stops on the null it gets).
 */
public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this); // as utilcode's own provider does in a merged manifest
        ComponentManager.init(this);
        ARouter.init(this);
        ClassNameMapper.registerMappings();
        AppInitializer.getInstance().initialize();
        ImageLoader.getInstance().init(new ImageLoaderConfig(this, null));
    }
}
