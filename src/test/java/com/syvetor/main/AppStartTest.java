/*
 * Checks the app start under Robolectric. The manifest's application is MainApplication and is the
 * one AppContext hands out, and MMKV works. ARouter resolves a library service route, and building
 * StartActivity ends in an ARouter HandlerException.
 */
package com.syvetor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.facade.service.AutowiredService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mmkv.MMKV;
import com.syvetor.vipgift.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppContext;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationFromManifestRunsTheStart() {
        Application app = ApplicationProvider.getApplicationContext();
        assertTrue(app instanceof MainApplication);
        assertSame(app, AppContext.getApplication());
        // A write and read on the default MMKV store only succeed once MMKV has been initialised,
        // so this round trip also shows the application's start ran.
        MMKV.defaultMMKV().encode("k", 7);
        assertEquals(7, MMKV.defaultMMKV().decodeInt("k"));
    }

    @Test
    public void routesResolveFromTheClassPath() {
        // This path belongs to ARouter's own AutowiredService, so resolving it needs no route from
        // the app's modules.
        Object service = ARouter.getInstance().build("/arouter/service/autowired").navigation();
        assertTrue(service instanceof AutowiredService);
    }

    @Test(expected = HandlerException.class)
    public void launcherRouteIsAHiddenString() {
        Robolectric.buildActivity(StartActivity.class).setup();
    }
}
