/*
 * Service bound to the Application through attach, with separate start, sync and refresh actions.
 */
package com.syvetor.basis.componentprovider;

import android.app.Application;

/**
 * 随应用启动的服务（由 ComponentManager 提供）
 */
public interface ILifecycleService {

    void attach(Application application);

    void start();

    void sync();

    void refresh();
}
