/*
 * Gets the web bridge from the component manager's web service and stores a push payload in the
 * shared holder. Then checks that the bridge hands the payload to the page on the first call.
 */
package com.syvetor.step.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.syvetor.basis.componentprovider.ComponentManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.PushInfoHolder;

@RunWith(RobolectricTestRunner.class)
public class StepWebInterfaceTest {

    @Test
    public void webServiceBridgeHandsStoredPushInfoToThePageOnce() {
        StepWebInterface bridge = (StepWebInterface) ComponentManager.Companion.getInstance().getWebService()
                .getWebViewLifecycleListener();
        PushInfoHolder.getInstance().setPushInfo("{\"page\":1}");

        assertEquals("{\"page\":1}", bridge.getPushInfo(new JSONObject()));
        // The second call returns null, so the first read consumed the stored payload and the page
        // gets it only once.
        assertNull(bridge.getPushInfo(new JSONObject()));
    }
}
