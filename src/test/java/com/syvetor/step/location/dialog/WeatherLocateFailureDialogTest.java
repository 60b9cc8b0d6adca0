/*
 * Shows WeatherLocateFailureDialog over a host activity and checks that tapping the retry text
 * both calls the retry callback and closes the dialog.
 */
package com.syvetor.step.location.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.syvetor.step.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WeatherLocateFailureDialogTest {

    /** Plain host; the service name the dialog asks for is a hidden string (empty here), so it gets the location service. */
    public static class HostActivity extends Activity {
        @Override
        public Object getSystemService(String name) {
            // Without this, asking super for an empty name would give null rather than a
            // LocationManager.
            return name.isEmpty() ? super.getSystemService(Context.LOCATION_SERVICE) : super.getSystemService(name);
        }
    }

    @Test
    public void opensOverAnActivityAndRetryCallsBackAndCloses() {
        Activity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        boolean[] retried = {false};
        // The callback writes through a one-element array because a lambda can only capture
        // effectively final locals.
        WeatherLocateFailureDialog dialog = new WeatherLocateFailureDialog(host, () -> retried[0] = true);
        dialog.show();
        ShadowLooper.idleMainLooper();

        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.content_tv));
        // performClick returns true only when a click listener ran, so this also proves the retry
        // text is wired.
        assertTrue(dialog.findViewById(R.id.touch_retry_tv).performClick());
        // Lets a dismissal posted by the click run before isShowing is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(retried[0]);
        assertFalse(dialog.isShowing());
    }
}
