package com.syvetor.step.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import unnamed.AppUtils2;

@RunWith(RobolectricTestRunner.class)
public class BodySensorsCheckPermissionActivityTest {

    @Test
    public void nothingLeftToAskAnswersGrantedWithoutAndWithThePage() {
        // Robolectric's clock starts near 0 ms, i.e. within 24 h of the store's default 0.
        ShadowSystemClock.advanceBy(Duration.ofDays(2));
        assertFalse(BodySensorsCheckPermissionActivity.locationHasDenied());

        StringBuilder answers = new StringBuilder();
        BodySensorsCheckPermissionActivity.BodySensorsPermissionCallback cb =
                new BodySensorsCheckPermissionActivity.BodySensorsPermissionCallback() {
                    @Override
                    public void onGranted2() {
                        answers.append('G');
                    }

                    @Override
                    public void onDenied2() {
                        answers.append('D');
                    }
                };
        // The permission lists are written empty in the code, so nothing is left to ask: granted, no page.
        BodySensorsCheckPermissionActivity.requestBodySensorsPermission(cb);
        assertEquals("G", answers.toString());
        assertNull(shadowOf(AppUtils2.getApplication()).getNextStartedActivity());

        // The page opened with a waiting callback answers the same and closes.
        BodySensorsCheckPermissionActivity.sPermissionCallback = cb;
        BodySensorsCheckPermissionActivity page =
                Robolectric.buildActivity(BodySensorsCheckPermissionActivity.class).setup().get();
        assertEquals("GG", answers.toString());
        assertTrue(page.isFinishing());
        assertNull(BodySensorsCheckPermissionActivity.sPermissionCallback);
    }
}
