/*
 * Checks WidgetPinner's counts before and after a 4x1 recharge widget is added through the shadow
 * AppWidgetManager. With pinning reported as supported and no widgets yet, something counts as
 * unpinned. After one widget is created, its type reads as pinned, the count is 1 and nothing is
 * left unpinned.
 */
package com.syvetor.step.deskcomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import com.syvetor.step.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppUtils2;
import unnamed.WidgetPinner;

@RunWith(RobolectricTestRunner.class)
public class WidgetPinnerTest {

    @Test
    public void pinnedWidgetIsCountedForItsType() {
        Context context = AppUtils2.getApplication();
        shadowOf(AppWidgetManager.getInstance(context)).setRequestPinAppWidgetSupported(true);
        assertTrue(WidgetPinner.INSTANCE.hasUnpinnedWidgets());

        // createWidget binds a fresh widget id to the 4x1 provider, which is what the pinned
        // checks below then find.
        shadowOf(AppWidgetManager.getInstance(context)).createWidget(RechargeAppWidgetProvider4x1.class, R.layout.gz_step_notification_view_1);

        assertTrue(WidgetPinner.INSTANCE.isWidgetPinned(context, BaseAppWidgetProvider.APP_WIDGET_TYPE_RECHARGE_4X1));
        assertEquals(1, WidgetPinner.INSTANCE.countPinnedWidgets(context));
        assertFalse(WidgetPinner.INSTANCE.hasUnpinnedWidgets());
    }
}
