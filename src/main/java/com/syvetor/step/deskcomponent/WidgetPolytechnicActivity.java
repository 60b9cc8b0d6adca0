/*
 * A short-lived activity that handles home-screen widget clicks. onCreate posts one task to the
 * main thread; that task reads the launching intent's action, runs the matching branch, then
 * finishes the activity. Most branches record cold or warm start in ColdStartTracker, store a
 * small JSON payload in PushInfoHolder through goToBigWheel or goToGetRedPocket, and then call
 * openAdPage to bring the app or a routed page forward. Other branches start an installed
 * package's scan screen or only update AdStateStore. The static needHotStartAdPage flag is the
 * state this class shares with the rest of the app.
 */
package com.syvetor.step.deskcomponent;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syvetor.basis.base.activity.BaseFullScreenActivity;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.step.utils.UserGroupTestManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdManagerHolder;
import unnamed.AdStateStore;
import unnamed.AdThreadUtils;
import unnamed.AppUtils2;
import unnamed.AppUtils3;
import unnamed.ClockUtil;
import unnamed.ColdStartTracker;
import unnamed.DeskComponentEvent;
import unnamed.PushInfoHolder;
import unnamed.StringDecoder;

public class WidgetPolytechnicActivity extends BaseFullScreenActivity {
    /**
     * Every branch of onCreate that calls openAdPage sets this to true. The scan branch and the
     * ad-state branch set it to false. It is public static so other code can read it after this
     * activity has finished.
     */
    public static boolean needHotStartAdPage = false;

    /**
     * Builds a JSON object with one key and value and stores its text in PushInfoHolder. If put
     * throws, the empty object's text "{}" is stored instead.
     */
    private void goToBigWheel() {
        JSONObject object = new JSONObject();
        try {
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PushInfoHolder.getInstance().setPushInfo(object.toString());
    }

    /**
     * Works like goToBigWheel with its own key and value. Several widget actions in onCreate reach
     * this method.
     */
    private void goToGetRedPocket() {
        JSONObject object = new JSONObject();
        try {
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PushInfoHolder.getInstance().setPushInfo(object.toString());
    }

    /**
     * If the target package is not installed, this shows a long toast and returns. Otherwise it
     * takes that package's launch intent from PackageManager, adds a boolean extra set to true,
     * and starts it.
     */
    private final void goToScanPage() {
        if (!AppUtils.isAppInstalled(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            ToastUtils.showLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        Intent launchIntentForPackage = getPackageManager().getLaunchIntentForPackage(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (launchIntentForPackage != null) {
            launchIntentForPackage.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }
        startActivity(launchIntentForPackage);
    }

    /**
     * Runs the same installed check and toast as goToScanPage. It then opens the target through an
     * implicit intent built from an action string and a parsed URI, not through the package's
     * launch intent.
     */
    private final void gotoZfbScanPage() {
        if (!AppUtils.isAppInstalled(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            ToastUtils.showLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{})));
        startActivity(intent);
    }

    // Cold start: no other activity of the app is alive besides this one.
    private boolean isColdStartUp() {
        List activityList = ActivityUtils.getActivityList();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        if (StringDecoder.decode(new byte[]{}, new byte[]{}) + activityList == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            activityList.size();
        }
        // Returns true for a null or empty list, or for a list that holds only this activity. For
        // example, a list of size 1 containing this activity gives true, size 1 with another
        // activity gives false, and size 2 or more gives false.
        return (activityList == null || activityList.size() < 2)
                && (activityList == null || activityList.size() != 1 || activityList.get(0) == this);
    }

    /**
     * On a cold start this relaunches the app by its package name through AppUtils3. Otherwise it
     * opens the routed page only when the activity checker rejects the current top activity, so
     * passing false never relaunches the app.
     */
    public static void openAdPage(boolean isColdStartUp) {
        if (isColdStartUp) {
            AppUtils3.launchApp(AppUtils2.getApplication(), AppUtils.getAppPackageName());
        } else if (!ComponentManager.componentProvider.getInstance().getActivityChecker().isTopActivity(ActivityUtils.getTopActivity())) {
            ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{})).navigation();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // All intent handling runs inside this posted task. finish is its last step, so the
        // activity closes whichever branch matched, or if none did.
        AdThreadUtils.runOnMain(new Runnable() {
            @Override
            public void run() {
                if (WidgetPolytechnicActivity.this.getIntent() != null) {
                    String action = WidgetPolytechnicActivity.this.getIntent().getAction();
                    // The checks form one else-if chain, so only the first matching action runs.
                    // The widget-update action only posts a DeskComponentEvent on the default
                    // EventBus.
                    if (BaseAppWidgetProvider.ACTION_WIDGET_UPDATE_A.equals(action)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        EventBus.getDefault().post(new DeskComponentEvent());
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        WidgetPolytechnicActivity.needHotStartAdPage = true;
                        // ColdStartTracker is updated before openAdPage runs. This branch also
                        // refreshes the clock and the 4x1 widget, then passes false, so even a
                        // cold start never relaunches the app here.
                        boolean isColdStart = WidgetPolytechnicActivity.this.isColdStartUp();
                        ColdStartTracker.INSTANCE.setColdStartUp(isColdStart);
                        ColdStartTracker.INSTANCE.setHotStartUp(isColdStart);
                        ClockUtil.refresh();
                        RechargeAppWidgetProvider4x1.refreshWidget(AppUtils2.getApplication());
                        WidgetPolytechnicActivity.openAdPage(false);
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        WidgetPolytechnicActivity.needHotStartAdPage = false;
                        WidgetPolytechnicActivity.this.goToScanPage();
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        WidgetPolytechnicActivity.needHotStartAdPage = true;
                        boolean isColdStart = WidgetPolytechnicActivity.this.isColdStartUp();
                        ColdStartTracker.INSTANCE.setColdStartUp(isColdStart);
                        ColdStartTracker.INSTANCE.setHotStartUp(isColdStart);
                        WidgetPolytechnicActivity.this.goToBigWheel();
                        WidgetPolytechnicActivity.openAdPage(isColdStart);
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        WidgetPolytechnicActivity.needHotStartAdPage = true;
                        boolean isColdStart = WidgetPolytechnicActivity.this.isColdStartUp();
                        ColdStartTracker.INSTANCE.setColdStartUp(isColdStart);
                        ColdStartTracker.INSTANCE.setHotStartUp(isColdStart);
                        WidgetPolytechnicActivity.this.goToGetRedPocket();
                        WidgetPolytechnicActivity.openAdPage(isColdStart);
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        WidgetPolytechnicActivity.needHotStartAdPage = false;
                        // This branch asks ColdStartTracker directly instead of calling
                        // isColdStartUp, and it opens no page. It only records in AdStateStore
                        // whether an ad page is needed.
                        boolean isColdStart = ColdStartTracker.INSTANCE.checkColdStartUp(WidgetPolytechnicActivity.this);
                        ColdStartTracker.INSTANCE.setColdStartUp(isColdStart);
                        ColdStartTracker.INSTANCE.setHotStartUp(isColdStart);
                        // The stored value is true only for a warm start whose top activity the
                        // checker rejects. A cold start, or a top activity the checker accepts,
                        // stores false.
                        if (!isColdStart) {
                            if (ComponentManager.componentProvider.getInstance().getActivityChecker().isTopActivity(ActivityUtils.getTopActivity())) {
                                AdStateStore.INSTANCE.setNeedAdPage(false);
                            } else {
                                AdStateStore.INSTANCE.setNeedAdPage(true);
                            }
                        } else {
                            AdStateStore.INSTANCE.setNeedAdPage(false);
                        }
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        WidgetPolytechnicActivity.needHotStartAdPage = true;
                        boolean isColdStart = WidgetPolytechnicActivity.this.isColdStartUp();
                        ColdStartTracker.INSTANCE.setColdStartUp(isColdStart);
                        ColdStartTracker.INSTANCE.setHotStartUp(isColdStart);
                        WidgetPolytechnicActivity.this.goToGetRedPocket();
                        WidgetPolytechnicActivity.openAdPage(isColdStart);
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        WidgetPolytechnicActivity.needHotStartAdPage = true;
                        boolean isColdStart = WidgetPolytechnicActivity.this.isColdStartUp();
                        ColdStartTracker.INSTANCE.setColdStartUp(isColdStart);
                        ColdStartTracker.INSTANCE.setHotStartUp(isColdStart);
                        WidgetPolytechnicActivity.this.goToGetRedPocket();
                        WidgetPolytechnicActivity.openAdPage(isColdStart);
                    } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        WidgetPolytechnicActivity.needHotStartAdPage = true;
                        boolean isColdStart = WidgetPolytechnicActivity.this.isColdStartUp();
                        ColdStartTracker.INSTANCE.setColdStartUp(isColdStart);
                        ColdStartTracker.INSTANCE.setHotStartUp(isColdStart);
                        WidgetPolytechnicActivity.this.goToGetRedPocket();
                        WidgetPolytechnicActivity.openAdPage(isColdStart);
                    }
                }
                // Runs after the action chain whichever branch matched. It switches the ad manager
                // to blank mode when the user group reports a Wi-Fi name.
                if (UserGroupTestManager.Companion.getInstance().hasWifiName()) {
                    AdManagerHolder.getInstance().setMode(AdManagerHolder.MODE_BLANK);
                }
                WidgetPolytechnicActivity.this.finish();
            }
        });
    }
}
