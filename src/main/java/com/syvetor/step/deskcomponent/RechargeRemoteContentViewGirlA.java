/*
 * Switches the GirlA recharge widget layout between its normal content area and its limit-click
 * overlay on a RemoteViews supplied by the caller. The choice depends on the game-label test group
 * and the limit-click setting. The FrameLayout inflates the same layout into itself and passes
 * itself to the static updater, which then tells an optional callback true.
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

public class RechargeRemoteContentViewGirlA extends FrameLayout {
    public RechargeRemoteContentViewGirlA(@NonNull Context context) {
        this(context, null);
    }

    public RechargeRemoteContentViewGirlA(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RechargeRemoteContentViewGirlA(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // After inflating, the update receives this View. Only RemoteViews are edited, so the
        // children keep their XML visibility.
        inflate(context, R.layout.recharge_component_view_girl_a, this);

        updateRemoteViewsGirlA(RechargeRemoteContentViewGirlA.this, null);
    }

    /**
     * Only a RemoteViews target gets changes. A View target skips them and goes straight to the
     * callback, and any other object, or null, returns without calling back.
     */
    public static void updateRemoteViewsGirlA(Object target, ResultCallback7<Boolean> callback) {
        RemoteViews remoteViews = null;
        if (target instanceof RemoteViews) {
            remoteViews = (RemoteViews) target;
        } else if (target instanceof View) {
            View itemLayout = (View) target;
        } else {
            return;
        }

        //组件灰度实验 判断是否有游戏标签
        if (remoteViews != null) {
            // The two ids are always set as a pair, one VISIBLE and one GONE, so the recorded
            // state never shows both views or neither.
            if (UserGroupTestManager.Companion.getInstance().hasGameLabel() && AppSettingsStore.isLimitClickEnabled()) {
                //展示限制点击布局
                remoteViews.setViewVisibility(R.id.content_rl, View.GONE);
                remoteViews.setViewVisibility(R.id.limit_click_fl, View.VISIBLE);
            } else {
                //展示正常布局
                remoteViews.setViewVisibility(R.id.content_rl, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.limit_click_fl, View.GONE);
            }
        }

        // callback may be null. Otherwise it gets true synchronously once the two visibility
        // actions are recorded, for RemoteViews and View targets alike.
        if (callback != null) {
            callback.onResult(true);
        }
    }
}
