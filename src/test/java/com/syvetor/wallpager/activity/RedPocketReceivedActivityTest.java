package com.syvetor.wallpager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.syvetor.step.R;
import com.syvetor.web.view.QuanWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.AdStateStore;
import unnamed.AppUtils2;

@RunWith(RobolectricTestRunner.class)
public class RedPocketReceivedActivityTest {

    @Test
    public void pageOpenedWithItsEntryHostsTheWebBridge() {
        // opened as the wallpaper tap and the unlock card open it (their route path is a hidden string, empty here)
        AdStateStore.Companion.openRedPocket("desk", "", RedPocketReceivedActivity.class);
        Intent opened = shadowOf(AppUtils2.getApplication()).getNextStartedActivity();
        assertEquals("desk", opened.getStringExtra("from"));

        ActivityController<RedPocketReceivedActivity> page = Robolectric.buildActivity(RedPocketReceivedActivity.class, opened);
        page.setup();   // its ad slots are asked of the app's ad provider
        QuanWebView web = page.get().findViewById(R.id.quan_web_view);
        assertNotNull(shadowOf(web.getWebView()).getJavascriptInterface("_dsbridge"));
        assertTrue(RedPocketReceivedActivity.isShowing());   // the host skips its splash while the page is open
        page.get().finish();
        assertFalse(RedPocketReceivedActivity.isShowing());
    }
}
