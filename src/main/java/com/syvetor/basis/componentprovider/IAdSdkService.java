/*
 * Contract for setting up the ad SDKs. It takes the OAID and a prepare step flagged for before or
 * after agreement. It also has preInit and init steps with an ActivityConfig, plus SDK version
 * queries.
 */
package com.syvetor.basis.componentprovider;

import android.app.Application;
import unnamed.ActivityConfig;

/**
 * 广告 SDK 的准备与初始化（主 / 次 SDK）（由 ComponentManager 提供）
 */
public interface IAdSdkService {

    void setOaid(String oaid);

    void prepare(Application application, boolean beforeAgree);

    void preInit(Application application, ActivityConfig config);

    void init(Application application, ActivityConfig config);

    int getSDKVersionCode();

    String getSdkVersionName();
}
