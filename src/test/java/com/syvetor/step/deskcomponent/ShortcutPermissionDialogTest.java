package com.syvetor.step.deskcomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.syvetor.step.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The shortcut-permission guide. Its page (DeskComponentsSettingActivity) stops on resume at a button colour that is
 * a hidden string (empty here, Color.parseColor refuses it), so the dialog is made here as the page makes it.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortcutPermissionDialogTest {

    @Test
    public void confirmCallsBackAndCancelCloses() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ShortcutPermissionDialog dialog = new ShortcutPermissionDialog(host);
        int[] confirmed = {0};
        dialog.setOnBtnClickListener(() -> confirmed[0]++);
        dialog.show();
        ShadowLooper.idleMainLooper();

        dialog.findViewById(R.id.confirm_tv).performClick();
        assertEquals(1, confirmed[0]);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.cancel_tv).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }
}
