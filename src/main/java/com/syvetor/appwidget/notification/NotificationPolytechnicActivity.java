/*
 * A short-lived activity that the notification's click PendingIntents open. On creation it hands
 * its work to AdThreadUtils.runOnMain, reads the intent action and checks for a cold start, then
 * reports the entry to the app-open tracker. Depending on the action, it tracks the notification
 * type and either relaunches the app, routes to a page, or toggles the ad state store. The
 * activity always finishes at the end of that runnable.
 */
package com.syvetor.appwidget.notification;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.syvetor.basis.base.activity.BaseFullScreenActivity;
import com.syvetor.basis.componentprovider.ComponentManager;

import unnamed.AppOpenTracker2;
import unnamed.AppUtils2;
import unnamed.AppUtils3;
import unnamed.AdStateStore;
import unnamed.AdThreadUtils;
import unnamed.ColdStartTracker;
import unnamed.NotificationTracker;
import unnamed.StringDecoder;

public class NotificationPolytechnicActivity extends BaseFullScreenActivity {

    private void setCustomSplashPosition(boolean isColdStartUp) {
        // The cold-start flag passed in does not change what is reported.
        AppOpenTracker2.getInstance().onEntryChanged(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // finish() sits inside this runnable, after the branches, so the activity stays alive
        // until the action has been handled.
        AdThreadUtils.runOnMain(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                String action = NotificationPolytechnicActivity.this.getIntent().getAction();
                // Computed once and shared by every branch below.
                boolean isColdStartUp = ColdStartTracker.INSTANCE.isColdStart(NotificationPolytechnicActivity.this);
                NotificationPolytechnicActivity.this.setCustomSplashPosition(isColdStartUp);
                // Actions are compared in order and the first match wins. equals is called on the
                // decoded constant, so a null action matches nothing and simply falls through to
                // finish().
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                    NotificationTracker.trackNotificationType4(1);
                    // On a cold start the whole app is launched by package name. Otherwise the
                    // route is opened only when the main activity is not on top, so a visible main
                    // screen is left alone.
                    if (isColdStartUp) {
                        AppUtils3.launchApp(AppUtils2.getApplication(), AppUtils.getAppPackageName());
                    } else if (!ComponentManager.Companion.getInstance().getHostProvider().isMainActivity(ActivityUtils.getTopActivity())) {
                        ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{})).navigation();
                    }
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                    NotificationTracker.trackNotificationType4(1);
                    if (isColdStartUp) {
                        AppUtils3.launchApp(AppUtils2.getApplication(), AppUtils.getAppPackageName());
                    } else if (!ComponentManager.Companion.getInstance().getHostProvider().isMainActivity(ActivityUtils.getTopActivity())) {
                        ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{})).navigation();
                    }
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                    NotificationTracker.trackNotificationType4(1);
                    // The ad state is disabled on a cold start or when the main activity is on
                    // top, and enabled otherwise; this branch never navigates.
                    if (isColdStartUp) {
                        AdStateStore.INSTANCE.setEnabled(false);
                    } else if (ComponentManager.Companion.getInstance().getHostProvider().isMainActivity(ActivityUtils.getTopActivity())) {
                        AdStateStore.INSTANCE.setEnabled(false);
                    } else {
                        AdStateStore.INSTANCE.setEnabled(true);
                    }
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                    // This branch records type 2, whereas the others record type 1.
                    NotificationTracker.trackNotificationType4(2);
                    if (isColdStartUp) {
                        AppUtils3.launchApp(AppUtils2.getApplication(), AppUtils.getAppPackageName());
                    } else if (!ComponentManager.Companion.getInstance().getHostProvider().isMainActivity(ActivityUtils.getTopActivity())) {
                        ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{})).navigation();
                    }
                }
                NotificationPolytechnicActivity.this.finish();
            }
        });
    }
}
