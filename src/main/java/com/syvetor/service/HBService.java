/*
 * Starts itself through the application context, and once started asks the system to recreate it
 * after it is killed by returning START_STICKY. It does no work in onStartCommand.
 */
package com.syvetor.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.blankj.utilcode.util.Utils;

/**
 * 常驻后台服务：被系统回收后自动重启（START_STICKY），让计步与桌面组件保持更新
 */
public class HBService extends Service {

    public static void startHBService() {
        Context context = Utils.getApp();
        try {
            context.startService(new Intent(context, HBService.class));
        } catch (IllegalStateException ignore) {
            // 后台时系统不允许启动服务
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind to it.
        return null;
    }
}
