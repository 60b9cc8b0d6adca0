package com.syvetor.main;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.syvetor.basis.componentprovider.ComponentManager;

import unnamed.AppConfig2;
import unnamed.AppInitializer;
import unnamed.ClassNameMapper;
import unnamed.HostAppConfig;
import unnamed.ImageLoader;
import unnamed.ImageLoaderConfig;
import unnamed.ServiceLocator;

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
        ServiceLocator.register(AppConfig2.class, new HostAppConfig(this)); // the host's app and device info
        ARouter.init(this);
        ClassNameMapper.registerMappings();
        AppInitializer.getInstance().initialize();
        ImageLoader.getInstance().init(new ImageLoaderConfig(this, null));
    }
}
