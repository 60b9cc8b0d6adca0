/*
 * Runs CanDrawOverlaysPermissionActivity twice, once returning from the settings page with the
 * overlay grant on and once with it off, and expects allow, then reject. Each round starts the
 * page through checkPermission and builds it from the captured intent. It then reads the settings
 * request the page made for a result, sets the grant and delivers a result. Both rounds return
 * RESULT_CANCELED, so the grant alone decides the answer.
 */
package com.syvetor.step.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

import unnamed.AppUtils2;

@RunWith(RobolectricTestRunner.class)
public class CanDrawOverlaysPermissionActivityTest {

    /**
     * Shared by both rounds, so the order of the callbacks shows up as the order of the letters.
     */
    private final StringBuilder answers = new StringBuilder();

    /** Opens the page as checkPermission does; returns from the settings page it opened with the given grant. */
    private void askAndReturn(boolean granted) {
        CanDrawOverlaysPermissionActivity.checkPermission(new CanDrawOverlaysPermissionActivity.Callback() {
            @Override
            public void onAllow() {
                answers.append('A');
            }

            @Override
            public void onReject() {
                answers.append('R');
            }
        });
        // The start is recorded on the application, so the page's intent is read from the
        // application's shadow rather than from an activity.
        Intent page = shadowOf(AppUtils2.getApplication()).getNextStartedActivity();
        assertEquals(CanDrawOverlaysPermissionActivity.class.getName(), page.getComponent().getClassName());
        CanDrawOverlaysPermissionActivity activity =
                Robolectric.buildActivity(CanDrawOverlaysPermissionActivity.class, page).setup().get();

        // the settings page is asked for the app's package (its action and scheme are hidden strings, empty here)
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(settings);
        assertTrue(settings.intent.getData().toString().endsWith(activity.getPackageName()));

        // The grant is set before the result arrives, since the two rounds differ only in this
        // value when the page answers.
        ShadowSettings.setCanDrawOverlays(granted);
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsPageResultIsReportedAsAllowOrReject() {
        askAndReturn(true);
        askAndReturn(false);
        assertEquals("AR", answers.toString());
    }
}
