/*
 * Shared RemoteViews parent for the widgets: subclasses answer queryAvailability through a
 * callback, and providers apply the views only on a true result.
 */
package com.syvetor.step.deskcomponent;

import android.widget.RemoteViews;

import unnamed.ResultCallback7;

public abstract class BaseWidgetRemoteViews extends RemoteViews {

    public BaseWidgetRemoteViews(String packageName, int layoutId) {
        super(packageName, layoutId);
    }

    /**
     * 查询组件当前是否可用，结果通过回调返回
     */
    public abstract void queryAvailability(ResultCallback7<Boolean> callback);
}
