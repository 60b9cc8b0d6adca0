/*
 * Builds the remote view for a desktop widget from the red_pocket_b layout. Tapping the content
 * area opens WidgetPolytechnicActivity through a pending intent. Availability checks are handed to
 * RechargeRemoteContentViewRedPocketB, which receives this view together with the caller's
 * callback.
 */
package com.syvetor.step.deskcomponent;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.syvetor.step.R;

import unnamed.ResultCallback7;
import unnamed.StringDecoder;

public class WidgetRedPocketBRemoteViews extends BaseWidgetRemoteViews {

    public WidgetRedPocketBRemoteViews(Context context) {
        super(context.getPackageName(), R.layout.recharge_component_view_red_pocket_b);

        Intent paramsIntent = new Intent();
        paramsIntent.setClass(context, WidgetPolytechnicActivity.class);
        paramsIntent.setAction(StringDecoder.decode(new byte[]{},new byte[]{}));
        // Request code 0 with FLAG_UPDATE_CURRENT means a matching existing pending intent is
        // reused and its extras are replaced, instead of a second one being created.
        PendingIntent pendingIntent = PendingIntent.getActivities(context, 0, new Intent[]{paramsIntent}, PendingIntent.FLAG_UPDATE_CURRENT);
        setOnClickPendingIntent(R.id.content_rl, pendingIntent);
        // Passing null leaves limit_click_fl with no click pending intent from this view.
        setOnClickPendingIntent(R.id.limit_click_fl, null);
    }

    @Override
    public void queryAvailability(ResultCallback7<Boolean> callback) {
        RechargeRemoteContentViewRedPocketB.updateRemoteViewsRedPocketB(this, callback);
    }
}
