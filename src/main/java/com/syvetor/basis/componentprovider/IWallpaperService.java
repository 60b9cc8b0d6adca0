/*
 * Contract to prepare wallpaper for an activity and to recognise wallpaper activities.
 */
package com.syvetor.basis.componentprovider;

import android.app.Activity;

/**
 * 壁纸服务（由 ComponentManager 提供）
 */
public interface IWallpaperService {

    void prepare(Activity activity);

    boolean isWallpaperActivity(Activity activity);
}
