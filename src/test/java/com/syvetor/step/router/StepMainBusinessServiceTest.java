package com.syvetor.step.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.main.IMainBusinessService;
import com.syvetor.main.MainActivity;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppUtils2;
import unnamed.PrefsHelper;

/** The main business service comes from its route; the main page runs its launch flow into the choice of the main page. */
@RunWith(RobolectricTestRunner.class)
public class StepMainBusinessServiceTest {

    @Test
    public void serviceFromItsRouteRunsTheLaunchFlowIntoTheMainPageChoice() {
        IMainBusinessService service = ComponentManager.getInstance().getMainService();
        assertTrue(service instanceof StepMainBusinessService);
        assertSame(service, ARouter.getInstance().build("/main_business/service/main").navigation());

        // no wallpaper guide: the permission step hands on at once and the splash is not skipped
        MainActivity page = Robolectric.buildActivity(MainActivity.class).get();
        AtomicInteger next = new AtomicInteger();
        service.onShowSplashPermission(page, next::incrementAndGet);
        assertEquals(1, next.get());
        assertFalse(service.shouldSkipSplash(page));

        // no address stored yet: this module's own route is taken, and reaches the same choice
        assertThrows(HandlerException.class, () -> Robolectric.buildActivity(MainActivity.class).setup());

        // the main page opens the stored home page address through ARouter, under a route that is a hidden string
        PrefsHelper.getInstance(AppUtils2.getApplication()).putString("", "/step/main").commit();
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            fail();
        } catch (HandlerException expected) {
            assertTrue(expected.getMessage().contains("Parameter is invalid"));
        }
    }
}
