/*
 * Checks that AppUtils2.shareText, which takes no context, starts an activity from the application
 * with the system chooser action. The start is read back from Robolectric's record of activities
 * started by the application.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Test
    public void sharedTextOpensTheChooserFromTheApplication() {
        Application app = ApplicationProvider.getApplicationContext();
        AppUtils2.shareText("title", "content");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(Intent.ACTION_CHOOSER, started.getAction());
    }
}
