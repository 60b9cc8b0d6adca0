/*
 * Picks which parts of the 4x1 recharge widget layout are shown and fills its texts, working on a
 * RemoteViews that the caller passes in. updateRemoteViews4x1 reads the hide-WeChat setting and
 * the game-label and limit-click flags. When the Wi-Fi label is present it also reads the ad
 * manager's red-pocket state. It then records visibility and text changes on the RemoteViews and
 * reports true to an optional callback. The FrameLayout subclass inflates the same layout into
 * itself and passes itself to that method.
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

import unnamed.AdManagerHolder;
import unnamed.AppSettingsStore;
import unnamed.ResultCallback7;
import unnamed.StringDecoder;

public class RechargeRemoteContentView4x1 extends FrameLayout {
    public RechargeRemoteContentView4x1(@NonNull Context context) {
        this(context, null);
    }

    public RechargeRemoteContentView4x1(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the layout into this FrameLayout, then runs the static update with itself as
     * target. The update edits only RemoteViews, so the inflated children keep the visibility set
     * in the layout XML, and with a null callback nothing else follows.
     */
    public RechargeRemoteContentView4x1(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.recharge_component_view_4x1, this);

        updateRemoteViews4x1(this, null);
    }

    /**
     * target must be a RemoteViews or a View. Any other object, including null, returns at once
     * without calling back. A View passes the type check, but every change below needs a
     * RemoteViews, so for a View only the callback runs; callback may be null.
     */
    public static void updateRemoteViews4x1(Object target, ResultCallback7<Boolean> callback) {
        //组件容器悬浮窗 - 4x1组件隐藏微信零钱
        boolean hideWechatReceived = AppSettingsStore.isHideWechatReceived();
        RemoteViews remoteViews = null;
        if (target instanceof RemoteViews) {
            remoteViews = (RemoteViews) target;
        } else if (target instanceof View) {
            View itemLayout = (View) target;
        } else {
            return;
        }

        if (remoteViews != null) {
            //组件4x1灰度实验
            UserGroupTestManager.Companion companion = UserGroupTestManager.Companion;
            // Both the game label and the limit-click setting must hold. Then the three content
            // areas are hidden and time_limit_fl is shown, and this path sets none of the texts
            // below.
            if (companion.getInstance().hasGameLabel() && AppSettingsStore.isLimitClickEnabled()) {
                //展示限制点击的布局
                remoteViews.setViewVisibility(R.id.content_rl, View.GONE);
                remoteViews.setViewVisibility(R.id.wechat_received_rl, View.GONE);
                remoteViews.setViewVisibility(R.id.daily_limit_iv, View.GONE);
                remoteViews.setViewVisibility(R.id.time_limit_fl, View.VISIBLE);
            } else {//展示原始布局

                //组件灰度实验-隐藏微信 是否有微信标签
                if (hideWechatReceived) {
                    remoteViews.setViewVisibility(R.id.wechat_received_rl, View.GONE);
                } else {
                    remoteViews.setViewVisibility(R.id.wechat_received_rl, View.VISIBLE);
                }

                // With the Wi-Fi label, the ad manager state picks one of three looks. isTomorrow
                // is checked before isBlank, so when both are true the clickable look with
                // daily_limit_iv wins.
                if (companion.getInstance().hasWifiName()) {
                    // reloadRedPocket is called only when isSettled is true, and the state checks
                    // below run after it returns.
                    if ((AdManagerHolder.getInstance().isSettled())) {
                        AdManagerHolder.getInstance().reloadRedPocket();
                    }

                    if ((AdManagerHolder.getInstance().isTomorrow())) {
                        //红包可以点击判断
                        remoteViews.setViewVisibility(R.id.content_rl, View.VISIBLE);
                        remoteViews.setViewVisibility(R.id.time_limit_fl, View.GONE);
                        // daily_limit_iv is shown only in this branch; every other path of the
                        // original layout hides it.
                        remoteViews.setViewVisibility(R.id.daily_limit_iv, View.VISIBLE);
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if ((AdManagerHolder.getInstance().isBlank())) {
                        //无资格显示灰色
                        remoteViews.setViewVisibility(R.id.time_limit_fl, View.GONE);
                        remoteViews.setViewVisibility(R.id.daily_limit_iv, View.GONE);
                        remoteViews.setViewVisibility(R.id.content_rl, View.GONE);
                        // Hides the WeChat row even if it was made visible above, so in this state
                        // all four areas are GONE.
                        remoteViews.setViewVisibility(R.id.wechat_received_rl, View.GONE);
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        //有资体显示红色
                        remoteViews.setViewVisibility(R.id.content_rl, View.VISIBLE);
                        remoteViews.setViewVisibility(R.id.time_limit_fl, View.GONE);
                        remoteViews.setViewVisibility(R.id.daily_limit_iv, View.GONE);
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                } else {//去掉WI-FI标签

                    //红包可以点击
                    remoteViews.setViewVisibility(R.id.content_rl, View.VISIBLE);
                    remoteViews.setViewVisibility(R.id.time_limit_fl, View.GONE);
                    remoteViews.setViewVisibility(R.id.daily_limit_iv, View.GONE);
                }

                // Texts are set on every original-layout path, including the all-hidden isBlank
                // one, each from its own StringDecoder.decode call.
                remoteViews.setTextViewText(R.id.wechat_scan_tv, StringDecoder.decode(new byte[]{}, new byte[]{}));
                remoteViews.setTextViewText(R.id.big_wheel_tv, StringDecoder.decode(new byte[]{}, new byte[]{}));
                remoteViews.setTextViewText(R.id.get_red_pocket_tv, StringDecoder.decode(new byte[]{}, new byte[]{}));
                remoteViews.setTextViewText(R.id.wechat_pay_text_tv, StringDecoder.decode(new byte[]{}, new byte[]{}));

                remoteViews.setTextViewText(R.id.received_today_text_tv, StringDecoder.decode(new byte[]{}, new byte[]{}));

                remoteViews.setTextViewText(R.id.today_income_num_tv, StringDecoder.decode(new byte[]{}, new byte[]{}));

                remoteViews.setTextViewText(R.id.today_income_unit_tv, StringDecoder.decode(new byte[]{}, new byte[]{}));

                remoteViews.setTextViewText(R.id.withdraw_right_now_tv, StringDecoder.decode(new byte[]{}, new byte[]{}));

            }

        }

        // Reached for RemoteViews and View targets alike, so a non-null callback always gets true.
        // It is called synchronously once the actions are recorded on the RemoteViews, not once
        // the widget has been redrawn.
        if (callback != null) {
            callback.onResult(true);
        }
    }
}
