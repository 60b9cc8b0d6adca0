package com.syvetor.step.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.step.R;
import com.syvetor.wallpager.SurfaceView1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StepMainFragmentTest {

    /**
     * The fragment behind a route, made as ARouter's fragment branch makes it. ARouter 1.5.2's navigation() itself
     * names the support library's Fragment, which an Android build rewrites to androidx (jetifier) and this one does not.
     */
    private static Fragment fromRoute(String path) throws Exception {
        Postcard postcard = ARouter.getInstance().build(path);
        LogisticsCenter.completion(postcard);
        assertEquals(RouteType.FRAGMENT, postcard.getType());
        return (Fragment) postcard.getDestination().getConstructor().newInstance();
    }

    private static void host(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    @Test
    public void wallpaperVariantFromItsRouteShowsThePreviewSurface() throws Exception {
        Fragment fragment = fromRoute("/step/main/StepMain1Fragment");
        assertTrue(fragment instanceof StepMain1Fragment);
        host(fragment);

        FrameLayout container = fragment.requireView().findViewById(R.id.fl_container);
        assertTrue(container.getChildAt(0) instanceof SurfaceView1);
    }

    @Test
    public void stepsVariantFromItsRouteStopsAtTheHiddenSensorServiceName() throws Exception {
        Fragment fragment = fromRoute("/step/main/StepMainFragment");
        assertTrue(fragment instanceof StepMainFragment);
        // the views are found as the TextViews the page writes to; then the step service asks for the sensor service
        // under a hidden name (empty here), gets none and stops
        try {
            host(fragment);
            fail();
        } catch (NullPointerException expected) {
            assertTrue(expected.getMessage().contains("SensorManager"));
        }
    }
}
