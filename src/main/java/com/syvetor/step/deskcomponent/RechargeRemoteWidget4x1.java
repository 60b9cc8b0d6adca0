/*
 * Builds the 4x1 recharge widget view set and wires four of its views to launch
 * WidgetPolytechnicActivity, each through its own PendingIntent. Each launch intent is built the
 * same way: explicit target class, a decoded action, an analytics hook before and after
 * PendingIntent.getActivity, then registration as that view's click target. Two further views get
 * a null pending intent. Availability queries go to RechargeRemoteContentView4x1 along with this
 * view set.
 */
package com.syvetor.step.deskcomponent;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.syvetor.step.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import unnamed.ResultCallback7;
import unnamed.StringDecoder;

public class RechargeRemoteWidget4x1 extends BaseWidgetRemoteViews {


    /**
     * The request codes 1 to 4 make each PendingIntent separate to the system whatever its intent
     * contents, so FLAG_UPDATE_CURRENT on one refreshes only the PendingIntent with the same code
     * and leaves the other three buttons untouched.
     */
    public RechargeRemoteWidget4x1(Context context) {
        super(context.getPackageName(), R.layout.recharge_component_view_4x1);
        Intent intentGift = new Intent();
        intentGift.setClass(context, WidgetPolytechnicActivity.class);
        intentGift.setAction(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // The tracking hook gets exactly the arguments of the getActivity call below, and the
        // second hook also gets its result; keep context, request code, intent and flags identical
        // across all three calls when changing any of them.
        PushAutoTrackHelper.hookIntentGetActivity(context, 1, intentGift, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent giftPendingIntent = PendingIntent.getActivity(context, 1, intentGift, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(giftPendingIntent, context, 1, intentGift, PendingIntent.FLAG_UPDATE_CURRENT);
        setOnClickPendingIntent(R.id.wechat_received_rl, giftPendingIntent);

        Intent intentWheel = new Intent();
        intentWheel.setClass(context, WidgetPolytechnicActivity.class);
        intentWheel.setAction(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        PushAutoTrackHelper.hookIntentGetActivity(context, 2, intentWheel, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent wheelPendingIntent = PendingIntent.getActivity(context, 2, intentWheel, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(wheelPendingIntent, context, 2, intentWheel, PendingIntent.FLAG_UPDATE_CURRENT);
        setOnClickPendingIntent(R.id.wechat_scan_ll, wheelPendingIntent);

        Intent intentGame = new Intent();
        intentGame.setClass(context, WidgetPolytechnicActivity.class);
        intentGame.setAction(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        PushAutoTrackHelper.hookIntentGetActivity(context, 3, intentGame, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent gamePendingIntent = PendingIntent.getActivity(context, 3, intentGame, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(gamePendingIntent, context, 3, intentGame, PendingIntent.FLAG_UPDATE_CURRENT);
        setOnClickPendingIntent(R.id.big_wheel_ll, gamePendingIntent);


        Intent intentRedPocket = new Intent();
        intentRedPocket.setClass(context, WidgetPolytechnicActivity.class);
        intentRedPocket.setAction(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        PushAutoTrackHelper.hookIntentGetActivity(context, 4, intentRedPocket, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent redPocketPendingIntent = PendingIntent.getActivity(context, 4, intentRedPocket, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(redPocketPendingIntent, context, 4, intentRedPocket, PendingIntent.FLAG_UPDATE_CURRENT);
        setOnClickPendingIntent(R.id.get_red_pocket_ll, redPocketPendingIntent);

        // These two views get a null pending intent, so no launch is attached to them.
        setOnClickPendingIntent(R.id.time_limit_fl, null);
        setOnClickPendingIntent(R.id.daily_limit_iv, null);

    }

    @Override
    public void queryAvailability(ResultCallback7<Boolean> callback) {
        // Passes this view set and the callback to RechargeRemoteContentView4x1; the Boolean
        // answer reaches the caller only through that callback.
        RechargeRemoteContentView4x1.updateRemoteViews4x1(this, callback);
    }
}
