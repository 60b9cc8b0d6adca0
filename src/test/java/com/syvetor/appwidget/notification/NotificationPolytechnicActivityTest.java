/*
 * Checks the resident notification from PushNotificationManager: its content view is a
 * NotificationRemoteViews1, and both the whole view and the iv_r_btn button start
 * NotificationPolytechnicActivity. The intent from the button click is then given to a real
 * activity built by Robolectric, which must start StartActivity and finish. Order matters, because
 * each getNextStartedActivity call removes one recorded start. The body click has to be read
 * before the button click, and the page's own launch after that.
 */
package com.syvetor.appwidget.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.syvetor.step.R;
import com.syvetor.vipgift.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppUtils2;
import unnamed.PushNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class NotificationPolytechnicActivityTest {

    @Test
    public void residentNotificationButtonOpensTheTrampolineWhichLaunchesTheAppOnAColdStart() {
        Application app = AppUtils2.getApplication();
        Notification notification = PushNotificationManager.getInstance().getNotification();
        assertTrue(notification.contentView instanceof NotificationRemoteViews1);

        // apply inflates the RemoteViews into a real view tree under a FrameLayout parent, so a
        // click on that tree shows up as an activity started on the application.
        View shown = notification.contentView.apply(app, new FrameLayout(app));
        shown.performClick();
        assertEquals(NotificationPolytechnicActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        shown.findViewById(R.id.iv_r_btn).performClick();
        Intent click = shadowOf(app).getNextStartedActivity();
        assertEquals(NotificationPolytechnicActivity.class.getName(), click.getComponent().getClassName());

        // No other page of the app is alive: the trampoline launches the app and closes. (The click actions are hidden
        // strings, empty here, so every button takes the first branch; a warm start routes to a hidden path.)
        NotificationPolytechnicActivity page = Robolectric.buildActivity(NotificationPolytechnicActivity.class, click).setup().get();
        // Runs whatever the page posted to the main looper during setup, so a launch it queued
        // after onCreate has been recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent launched = shadowOf(app).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), launched.getComponent().getClassName());
        assertTrue(page.isFinishing());
    }
}
