/*
 * Builds the red-pocket widget views. A click on the main area launches WidgetPolytechnicActivity
 * with a fixed action, and the availability check is handed to
 * RechargeRemoteContentViewRedPocketA.
 */
package com.syvetor.step.deskcomponent;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.syvetor.step.R;

import unnamed.ResultCallback7;
import unnamed.StringDecoder;

public class WidgetRedPocketARemoteViews extends BaseWidgetRemoteViews {
    public WidgetRedPocketARemoteViews(Context context) {
        super(context.getPackageName(), R.layout.recharge_component_view_red_pocket_a);
        Intent intent = new Intent();
        intent.setClass(context, WidgetPolytechnicActivity.class);
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Request code 0 with FLAG_UPDATE_CURRENT reuses any matching pending intent and replaces
        // its extras. Passing null for the second area clears its click handler.
        PendingIntent activities = PendingIntent.getActivities(context, 0, new Intent[]{intent}, PendingIntent.FLAG_UPDATE_CURRENT);
        setOnClickPendingIntent(R.id.content_rl, activities);
        setOnClickPendingIntent(R.id.limit_click_fl, null);
    }

    @Override
    public void queryAvailability(ResultCallback7<Boolean> resultCallback7) {
        // updateRemoteViewsRedPocketA receives these views and reports the availability result
        // through the callback.
        RechargeRemoteContentViewRedPocketA.updateRemoteViewsRedPocketA(this, resultCallback7);
    }
}
