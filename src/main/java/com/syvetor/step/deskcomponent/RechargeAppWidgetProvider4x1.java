/*
 * Provider for the 4x1 battery-charging widget, of type 1. Beyond the base lifecycle handling, it
 * redraws all its instances when it receives its own update action or an intent carrying a certain
 * category.
 */
package com.syvetor.step.deskcomponent;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import unnamed.AppUtils2;
import unnamed.StringDecoder;

/**
 * 电池充电桌面组件(4x1)
 */
public class RechargeAppWidgetProvider4x1 extends BaseAppWidgetProvider {
    public static final String ACTION_RECHARGE_ONE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ACTION_RECHARGE_TWO = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ACTION_RECHARGE_THREE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ACTION_RECHARGE_FOUR = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Built at class load from the app package name, so the application must exist before this
     * class is first used; onReceive compares incoming actions with it.
     */
    public static final String ACTION_WIDGET_UPDATE = AppUtils2.getApplication().getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Builds its ComponentName directly instead of using the base cache, and updates every
     * instance once the views report that they are available.
     */
    public static void refreshWidget(Context context) {
        AppWidgetManager wm = AppWidgetManager.getInstance(context);
        updateWidget(wm, new ComponentName(context, RechargeAppWidgetProvider4x1.class), new RechargeRemoteWidget4x1(context));
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base handles the standard widget broadcasts and marks the cold start before this
        // class looks at the action.
        super.onReceive(context, intent);
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        // Both branches do the same refresh, so an intent with a different action still refreshes
        // if the category matches.
        if (ACTION_WIDGET_UPDATE.equals(action)) {
            refreshWidget(context);
        } else if (intent.hasCategory(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            refreshWidget(context);
        }
    }

    @Override
    public @AppWidgetType int getAppWidgetType() {
        return APP_WIDGET_TYPE_RECHARGE_4X1;
    }
}
