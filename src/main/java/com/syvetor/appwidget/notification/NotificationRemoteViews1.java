/*
 * Builds the step notification layout with three click targets: the root, the left button and the
 * right button. Each target gets a PendingIntent that opens NotificationPolytechnicActivity with
 * its own decoded action and a request code hashed from a decoded string. Each PendingIntent
 * creation is bracketed by two push-tracking hook calls that receive the same arguments. On Xiaomi
 * ROMs an int setter is applied to the padding view, both here and in applyStyle.
 */
package com.syvetor.appwidget.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.RomUtils;
import com.syvetor.step.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import unnamed.AppUtils2;
import unnamed.StringDecoder;

public class NotificationRemoteViews1 extends INotificationRemoteViews {

    public static final String ACTION_PRIMARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ACTION_SECONDARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ACTION_TERTIARY = StringDecoder.decode(new byte[]{}, new byte[]{});

    public NotificationRemoteViews1(Context context) {
        super(context.getPackageName(), R.layout.gz_step_notification_view_1);
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // setClass makes the intent explicit, so the action only selects the branch inside the
        // activity, not which component receives it.
        intent.setClass(AppUtils2.getApplication(), NotificationPolytechnicActivity.class);
        // FLAG_UPDATE_CURRENT reuses any existing PendingIntent that matches on request code and
        // intent, so each target needs its own action and request code to stay distinct.
        int requestCode = StringDecoder.decode(new byte[]{}, new byte[]{}).hashCode();
        // The helper is called with exactly the arguments given to getActivity, once before
        // creation and once afterwards with the resulting PendingIntent.
        PushAutoTrackHelper.hookIntentGetActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // A click anywhere on the root view that isn't caught by a button fires this first intent.
        setOnClickPendingIntent(R.id.ll_root, pendingIntent);
        Intent intent2 = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent2.setClass(AppUtils2.getApplication(), NotificationPolytechnicActivity.class);
        int requestCode2 = StringDecoder.decode(new byte[]{}, new byte[]{}).hashCode();
        PushAutoTrackHelper.hookIntentGetActivity(context, requestCode2, intent2, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pendingIntent2 = PendingIntent.getActivity(context, requestCode2, intent2, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent2, context, requestCode2, intent2, PendingIntent.FLAG_UPDATE_CURRENT);
        setOnClickPendingIntent(R.id.iv_l_btn, pendingIntent2);
        Intent intent3 = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent3.setClass(AppUtils2.getApplication(), NotificationPolytechnicActivity.class);
        int requestCode3 = StringDecoder.decode(new byte[]{}, new byte[]{}).hashCode();
        PushAutoTrackHelper.hookIntentGetActivity(context, requestCode3, intent3, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pendingIntent3 = PendingIntent.getActivity(context, requestCode3, intent3, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent3, context, requestCode3, intent3, PendingIntent.FLAG_UPDATE_CURRENT);
        setOnClickPendingIntent(R.id.iv_r_btn, pendingIntent3);
        // Xiaomi ROMs get a different setting on the padding view
        if (RomUtils.isXiaomi()) {
            // Invokes the named setter on the padding view with the value 8; applyStyle repeats
            // this, so it holds whichever path runs last.
            setInt(R.id.b_padding, StringDecoder.decode(new byte[]{}, new byte[]{}), 8);
        }
    }

    @Override // com.syvetor.appwidget.notification.INotificationRemoteViews
    public void applyStyle(Runnable runnable) {
        if (RomUtils.isXiaomi()) {
            setInt(R.id.b_padding, StringDecoder.decode(new byte[]{}, new byte[]{}), 8);
        }
        // The runnable runs after the style is applied and is not null-checked.
        runnable.run();
    }
}
