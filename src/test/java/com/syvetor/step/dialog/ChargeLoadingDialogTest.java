/*
 * Shows ChargeLoadingDialog over a plain activity and checks its window placement and the
 * animation it runs while shown. It also checks that back does not close it and that dismissing
 * leaves the animation view invisible.
 */
package com.syvetor.step.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.syvetor.step.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.DisplayUtils2;

@RunWith(RobolectricTestRunner.class)
public class ChargeLoadingDialogTest {

    @Test
    public void loadingDialogFillsTheScreenBelowTheTitleBarAndAnimatesWhileShown() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ChargeLoadingDialog dialog = new ChargeLoadingDialog(host);
        dialog.show();
        ShadowLooper.idleMainLooper();

        View progress = dialog.findViewById(R.id.animationView);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertNotNull(progress.getAnimation());
        DisplayMetrics dm = host.getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // The window starts 70 dp down and fills the rest of the screen. If dpToPx(70) gave 105 px
        // on a 640 px screen, the expected height would be 535 and y 105.
        assertEquals(dm.heightPixels - DisplayUtils2.dpToPx(70.0F), lp.height);
        assertEquals(DisplayUtils2.dpToPx(70.0F), lp.y);

        dialog.onBackPressed();                 // not cancelable: stays
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        ShadowLooper.idleMainLooper();
        // After dismiss the animation view is expected INVISIBLE rather than GONE, so its space in
        // the layout is kept.
        assertEquals(View.INVISIBLE, progress.getVisibility());
    }
}
