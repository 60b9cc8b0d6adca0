/*
 * Base notification RemoteViews that adds an abstract applyStyle hook taking a caller-supplied
 * Runnable.
 */
package com.syvetor.appwidget.notification;

import android.widget.RemoteViews;

public abstract class INotificationRemoteViews extends RemoteViews {

    public INotificationRemoteViews(String packageName, int layoutId) {
        super(packageName, layoutId);
    }

    public abstract void applyStyle(Runnable runnable);
}
