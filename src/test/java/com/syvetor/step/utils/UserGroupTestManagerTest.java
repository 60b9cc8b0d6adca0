/*
 * Checks the process-wide manager's root marker: false for an empty stored value, true for "1"
 * (and then the combined check is true too), and false again while the debug flag is on.
 */
package com.syvetor.step.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.DebugFlags2;

@RunWith(RobolectricTestRunner.class)
public class UserGroupTestManagerTest {

    @Test
    public void storedGroupValueDrivesRootMarkerAndDebugModeMasksIt() {
        UserGroupTestManager manager = UserGroupTestManager.Companion.getInstance();
        manager.setMiuiValue("");
        assertFalse(manager.hasRootMarker());
        manager.setMiuiValue("1");
        assertTrue(manager.hasRootMarker());
        assertTrue(manager.hasAnyRootOrUserAgent());
        // The debug flag is a static field shared by the whole process, so the finally block turns
        // it off even when the assertion fails.
        DebugFlags2.isDebugMode = true;
        try {
            assertFalse(manager.hasRootMarker());
        } finally {
            DebugFlags2.isDebugMode = false;
            manager.setMiuiValue("");   // the manager is one per process: leave no root marker to later tests
        }
    }
}
