package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashAdManagerTest {

    /**
     * A splash from the app's ad provider runs the real load: AdPresenter, AdController, the slot manager. The start
     * does not initialise the ad SDK (AdSdkInitializer2.init is not run), so the slot manager reports the load failed
     * and the splash is dismissed.
     */
    @Test
    public void splashLoadWithoutTheSdkStartedIsDismissed() throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        List<String> events = new CopyOnWriteArrayList<>();
        SplashAdManager splash = new SplashAdManager();
        splash.setSplashCallback(new SplashAdManager.SplashAdCallback() {
            @Override public void onAdPresented() { events.add("presented"); }
            @Override public void onSplashTouch(boolean eventClick) { events.add("touch"); }
            @Override public void onAdTimeout() { events.add("timeout"); }
            @Override public void onAdLoaded() { events.add("loaded"); }
            @Override public void onAdDismissed() { events.add("dismissed"); }
            @Override public void onSplashSkip() { events.add("skip"); }
        });

        splash.load(app, "splash-1", null, new FrameLayout(app));
        for (int i = 0; i < 200 && events.isEmpty(); i++) { // the load's checks run on a background thread
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of("dismissed"), events);
    }
}
