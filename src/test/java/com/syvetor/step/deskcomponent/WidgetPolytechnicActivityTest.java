/*
 * Opens WidgetPolytechnicActivity with the widget-added action and checks that it posts exactly
 * one DeskComponentEvent on the default EventBus and finishes.
 */
package com.syvetor.step.deskcomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppUtils2;
import unnamed.DeskComponentEvent;

@RunWith(RobolectricTestRunner.class)
public class WidgetPolytechnicActivityTest {

    public static class AddedListener {
        int added;

        @Subscribe
        public void onAdded(DeskComponentEvent event) {
            added++;
        }
    }

    @Test
    public void widgetAddedActionTellsTheSettingPageAndCloses() {
        AddedListener listener = new AddedListener();
        EventBus.getDefault().register(listener);
        Intent intent = new Intent(AppUtils2.getApplication(), WidgetPolytechnicActivity.class)
                .setAction(BaseAppWidgetProvider.ACTION_WIDGET_UPDATE_A);
        WidgetPolytechnicActivity page = Robolectric.buildActivity(WidgetPolytechnicActivity.class, intent).setup().get();
        // Runs work the page posted to the main thread during setup while the listener is still
        // registered, so a posted event is not missed.
        shadowOf(Looper.getMainLooper()).idle();
        // Unregistering keeps this listener off the shared default bus for later tests.
        EventBus.getDefault().unregister(listener);

        assertEquals(1, listener.added);
        assertTrue(page.isFinishing());
    }
}
