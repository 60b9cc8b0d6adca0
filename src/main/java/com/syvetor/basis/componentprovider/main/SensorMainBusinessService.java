/*
 * Abstract base that implements fourteen IMainBusinessService event hooks as empty bodies. A
 * business module subclass overrides only the events it cares about. It must still implement every
 * remaining interface method, such as the splash and permission getters. Calling any hook left
 * here has no effect.
 */
package com.syvetor.basis.componentprovider.main;

import android.app.Activity;

import org.json.JSONObject;

/**
 * 主业务服务的基类：宿主事件的默认处理（无操作），业务模块按需覆盖。
 */
public abstract class SensorMainBusinessService implements IMainBusinessService {

    /**
     * Each hook below is a deliberate no-op; overriding one does not require calling super.
     */
    @Override
    public void onResumeTask() {
    }

    @Override
    public void onSplashTimeout() {
    }

    @Override
    public void onSplashDestroy(Activity activity) {
    }

    @Override
    public void onAppSettingsChanged(String settings) {
    }

    @Override
    public void onSceneConfig(JSONObject obj) {
    }

    @Override
    public void onPermissionTrack(JSONObject obj) {
    }

    @Override
    public void onSplashFinishedTask() {
    }

    @Override
    public void onMainPageShow() {
    }

    @Override
    public void onMainPageHide() {
    }

    @Override
    public void onTrackEvent(JSONObject obj) {
    }

    @Override
    public void onSplashAdReady() {
    }

    @Override
    public void onAdPlacement(boolean preloaded, boolean success) {
    }

    @Override
    public void onSensorPrefsChanged(JSONObject obj) {
    }

    @Override
    public void onActivityCreated(Activity activity) {
    }
}
