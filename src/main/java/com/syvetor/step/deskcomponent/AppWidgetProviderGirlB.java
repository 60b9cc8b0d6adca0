/*
 * Supplies only the type constant; all other widget behavior is inherited.
 */
package com.syvetor.step.deskcomponent;

/**
 * 桌面组件 GirlB：内容见 BaseAppWidgetProvider 按类型创建的 RemoteViews
 */
public class AppWidgetProviderGirlB extends BaseAppWidgetProvider {

    @Override
    public @AppWidgetType int getAppWidgetType() {
        return APP_WIDGET_TYPE_GIRL_B;
    }
}
