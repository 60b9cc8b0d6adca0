package com.syvetor.step.deskcomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.syvetor.step.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;

import unnamed.AppUtils2;

@RunWith(RobolectricTestRunner.class)
public class DeskWidgetUpdateTest {

    @Test
    public void updateBroadcastPushesTheWidgetViewsWhoseClickOpensTheTrampoline() {
        Application app = AppUtils2.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        ComponentName provider = new ComponentName(app, RechargeAppWidgetProvider4x1.class);
        widgets.bindAppWidgetId(7, provider);

        // The launcher's update broadcast for widget 7. Robolectric would hand an explicit broadcast to every
        // provider of the manifest (same filter), so it is delivered to this one, as the system does.
        new RechargeAppWidgetProvider4x1().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{7}));
        shadowOf(Looper.getMainLooper()).idle();

        View widget = widgets.getViewFor(7);
        assertNotNull("no RemoteViews pushed for the widget", widget);
        // No click limit in force: the red pocket shows, the time-limit cover does not.
        assertEquals(View.VISIBLE, widget.findViewById(R.id.content_rl).getVisibility());
        assertEquals(View.GONE, widget.findViewById(R.id.time_limit_fl).getVisibility());
        assertEquals(View.VISIBLE, widget.findViewById(R.id.wechat_received_rl).getVisibility());

        widget.findViewById(R.id.get_red_pocket_ll).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("the widget click started nothing", started);
        assertEquals(WidgetPolytechnicActivity.class.getName(), started.getComponent().getClassName());
    }
}
