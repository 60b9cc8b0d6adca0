/*
 * Checks ComponentManager after the app start. Each of its accessors returns the same instance,
 * the host provider tells MainActivity from StartActivity, and each provided service is present. A
 * second test sets the current user group and a timeout JSON on SplashConfig, then reads back the
 * timeout in milliseconds.
 */
package com.syvetor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.vipgift.StartActivity;

import com.syvetor.step.router.StepMainBusinessService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.SplashConfig;
import unnamed.UserGroups;

/** The start registers ComponentManager; the splash config the main business service hands out follows the user group. */
@RunWith(RobolectricTestRunner.class)
public class StartComponentsTest {

    @Test
    public void startGivesOneComponentManagerThatKnowsTheMainPage() {
        ComponentManager manager = ComponentManager.getInstance();
        assertSame(manager, ComponentManager.Companion.getInstance());
        assertSame(manager, ComponentManager.ComponentProvider.getInstance());
        assertSame(manager, ComponentManager.Holder.getInstance());
        // get() without setup only constructs each activity and runs none of its lifecycle, so no
        // page has to start for this check.
        assertTrue(manager.getHostProvider().isMainActivity(Robolectric.buildActivity(MainActivity.class).get()));
        assertFalse(manager.getHostProvider().isMainActivity(Robolectric.buildActivity(StartActivity.class).get()));
        assertNotNull(manager.getAppService());
        assertTrue(manager.getMainService() instanceof StepMainBusinessService);   // found by its route
        assertNotNull(manager.getAdProvider());
        assertNull(manager.getUserService().getUserInfo());   // read from the store: nobody has signed in yet
    }

    @Test
    public void splashTimeoutIsTheOneOfTheUserGroup() {
        // The group is set before the timeout is read. Group 3 matches only the second entry,
        // whose timeout of 6 comes back as 6 × 1000 = 6000 ms.
        UserGroups.setCurrentGroup(3);
        SplashConfig.getInstance().setSplashTimeoutJson(
                "[{\"userGroups\":[\"2\"],\"timeout\":4},{\"userGroups\":[\"3\"],\"timeout\":6}]");
        assertEquals(6000, SplashConfig.getInstance().getSplashTimeoutMs());
    }
}
