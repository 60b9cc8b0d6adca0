package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import com.android.volley.RequestQueue;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;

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
        assertEquals(List.of("dismissed"), loadSplash());
    }

    /**
     * With the SDK config set (as AdJobsTest sets it) the load runs to the position config request, with the host's
     * device info (AppConfig2) from the start; that request's host and path are hidden strings (empty), so its url is
     * only a time stamp, Volley refuses it, and the failure comes back through the slot manager: the splash is
     * dismissed. The load stops there.
     */
    @Test
    public void splashLoadStopsAtThePositionConfigRequest() throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        AdRequestConfig config = new AdRequestConfig();
        config.setDebugMode(true);
        config.setBackupId("app-id");
        config.setPageKey("app-key");
        SdkFacade.init(app, config, "test");
        List<String> configRequests = new CopyOnWriteArrayList<>();
        RequestQueue.RequestFinishedListener<Object> listener = request -> {
            if (request instanceof ProtoNetRequest.ProtobufRequest) {
                try {
                    configRequests.add(AdConfigProto.AdConfigRequest.parseFrom(request.getBody()).getPosition()
                            + " " + request.getUrl());
                } catch (Exception ignored) { // a body of another kind
                }
            }
        };
        RequestQueues.getSharedQueue(app).addRequestFinishedListener(listener);

        assertEquals(List.of("dismissed"), loadSplash());
        RequestQueues.getSharedQueue(app).removeRequestFinishedListener(listener);
        assertTrue(configRequests.toString(), configRequests.stream().anyMatch(r -> r.matches("splash-1 \\d+")));
    }

    private static List<String> loadSplash() throws InterruptedException {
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
        return events;
    }
}
