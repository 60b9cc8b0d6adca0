package com.syvetor.main;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.componentprovider.ComponentManager;

import unnamed.AdSdkInitializer2;
import unnamed.AppInitializer;

/**
 * The app's start: routes, then the code's own init chain. AppInitializer.start() follows when MainActivity is
 * created and the privacy consent is given (AppLifecycleTracker).
 */
public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ComponentManager.init(this);
        ARouter.init(this);
        AppInitializer.getInstance().initialize();
        new AdSdkInitializer2(this).init();
    }
}
