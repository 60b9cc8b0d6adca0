/*
 * Builds the girl A widget view set: a tap on the content area launches WidgetPolytechnicActivity,
 * the limit area gets no launch, and availability queries go to RechargeRemoteContentViewGirlA
 * with this view set.
 */
package com.syvetor.step.deskcomponent;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.syvetor.step.R;

import unnamed.ResultCallback7;
import unnamed.StringDecoder;

public class WidgetGirlARemoteViews extends BaseWidgetRemoteViews {


    public WidgetGirlARemoteViews(Context context) {
        super(context.getPackageName(), R.layout.recharge_component_view_girl_a);

        Intent intentGirl = new Intent();
        intentGirl.setClass(context, WidgetPolytechnicActivity.class);
        intentGirl.setAction(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // getActivities with a one-element array starts just that activity; request code 0 with
        // FLAG_UPDATE_CURRENT reuses a matching existing PendingIntent and replaces its extras.
        PendingIntent girlPendingIntent = PendingIntent.getActivities(context, 0, new Intent[]{intentGirl}, PendingIntent.FLAG_UPDATE_CURRENT);
        setOnClickPendingIntent(R.id.content_rl, girlPendingIntent);

        setOnClickPendingIntent(R.id.limit_click_fl, null);
    }

    @Override
    public void queryAvailability(ResultCallback7<Boolean> callback) {
        RechargeRemoteContentViewGirlA.updateRemoteViewsGirlA(this, callback);
    }
}
