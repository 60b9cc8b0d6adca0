package com.syvetor.step.shortcut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.exception.HandlerException;
import com.syvetor.step.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import unnamed.AdLoader3;
import unnamed.BridgeResult;
import unnamed.NoOpAdCallback;

@RunWith(RobolectricTestRunner.class)
public class UninstallActivityTest {

    /**
     * The page gets its ad loader from the app's ad provider and opens its ad container. AdLoader3's load takes its
     * debug stand-in (flag on, stored value compared under hidden strings: empty equals empty), which reports the ad
     * loaded; once the particle animation ends the page opens the ad page, whose route is a hidden string.
     */
    @Test
    public void loadedAdOpensTheAdPageWhoseRouteIsAHiddenString() {
        UninstallActivity page = Robolectric.buildActivity(UninstallActivity.class).setup().get();
        assertEquals(View.VISIBLE, page.findViewById(R.id.sdk_container).getVisibility());

        assertThrows(HandlerException.class, () -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)));
    }

    /** The ad reports an error before the particles end: the page shows its success view, and no loading dialog. */
    @Test
    public void adErrorBeforeTheParticlesEndShowsTheSuccessViewWithoutALoadingDialog() {
        UninstallActivity page = Robolectric.buildActivity(UninstallActivity.class).setup().get();
        AdLoader3 loader = ReflectionHelpers.getField(page, "mChargeA");
        NoOpAdCallback listener = ReflectionHelpers.getField(loader, "listener");
        listener.onError(new BridgeResult());

        // the particles end 500 ms on, before the debug stand-in's loaded report
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(View.VISIBLE, page.findViewById(R.id.uninstall_success_view_group).getVisibility());
    }
}
