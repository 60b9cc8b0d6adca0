/*
 * Switches the RedPocketB recharge widget layout between its normal content area and its
 * limit-click overlay on a RemoteViews supplied by the caller. The game-label test group and the
 * limit-click setting decide which one shows. The FrameLayout inflates the same layout into itself
 * and passes itself to the static updater, which then tells an optional callback true.
 */
package com.syvetor.step.deskcomponent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvetor.step.R;
import com.syvetor.step.utils.UserGroupTestManager;

import unnamed.AppSettingsStore;
import unnamed.ResultCallback7;

public class RechargeRemoteContentViewRedPocketB extends FrameLayout {
    public RechargeRemoteContentViewRedPocketB(@NonNull Context context) {
        this(context, null);
    }

    public RechargeRemoteContentViewRedPocketB(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RechargeRemoteContentViewRedPocketB(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.recharge_component_view_red_pocket_b, this);

        // This View is passed as target. Because only RemoteViews are edited, the inflated
        // children keep their XML visibility.
        updateRemoteViewsRedPocketB(RechargeRemoteContentViewRedPocketB.this, null);
    }

    /**
     * Changes are made only for a RemoteViews target. A View goes straight to the callback, and
     * any other object, or null, returns without calling back.
     */
    public static void updateRemoteViewsRedPocketB(Object target, ResultCallback7<Boolean> callback) {
        RemoteViews remoteViews = null;
        if (target instanceof RemoteViews) {
            remoteViews = (RemoteViews) target;
        } else if (target instanceof View) {
            View itemLayout = (View) target;
        } else {
            return;
        }

        //组件灰度实验
        if (remoteViews != null) {
            // Both flags must be true for the overlay; in either branch exactly one of the two ids
            // is VISIBLE and the other GONE.
            if (UserGroupTestManager.Companion.getInstance().hasGameLabel() && AppSettingsStore.isLimitClickEnabled()) {
                remoteViews.setViewVisibility(R.id.content_rl, View.GONE);
                remoteViews.setViewVisibility(R.id.limit_click_fl, View.VISIBLE);
            } else {
                remoteViews.setViewVisibility(R.id.content_rl, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.limit_click_fl, View.GONE);
            }
        }

        // callback may be null. Otherwise it receives true synchronously after the actions are
        // recorded, whether target was a RemoteViews or a View.
        if (callback != null) {
            callback.onResult(true);
        }
    }
}
