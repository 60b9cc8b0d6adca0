/*
 * Returns only its type constant; the base provider supplies everything else for this widget.
 */
package com.syvetor.step.deskcomponent;

/**
 * 桌面组件 RedPocketB：内容见 BaseAppWidgetProvider 按类型创建的 RemoteViews
 */
public class AppWidgetProviderRedPocketB extends BaseAppWidgetProvider {

    @Override
    public @AppWidgetType int getAppWidgetType() {
        return APP_WIDGET_TYPE_RED_POCKET_B;
    }
}
