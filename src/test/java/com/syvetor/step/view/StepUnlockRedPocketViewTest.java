package com.syvetor.step.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.syvetor.step.R;
import com.syvetor.wallpager.activity.RedPocketReceivedActivity;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppUtils2;

@RunWith(RobolectricTestRunner.class)
public class StepUnlockRedPocketViewTest {

    /**
     * The view loads its reward ad through the app's ad provider (AdLoader3's debug stand-in reports it loaded: its
     * check compares hidden strings); a tap on "open" then opens the red-pocket page and closes the view.
     */
    @Test
    public void openAfterTheAdLoadedOpensTheRedPocketPageAndCloses() {
        Application app = AppUtils2.getApplication();
        StepUnlockRedPocketView view = new StepUnlockRedPocketView(app);
        AtomicBoolean closed = new AtomicBoolean();
        view.setCloseListener(() -> closed.set(true));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        view.findViewById(R.id.open_iv).performClick();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(RedPocketReceivedActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(closed.get());
    }
}
