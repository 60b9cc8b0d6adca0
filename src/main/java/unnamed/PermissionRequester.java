/*
 * Singleton that runs a runtime permission request through PermissionUtils, with a one-day
 * cooldown kept in preferences. requestPermission lets an already granted permission through,
 * turns down a request made within a day of the stored denial timestamp and sends the user toward
 * a settings dialog, and otherwise records the request time, hands the explanation text to
 * PermissionTipScheduler and shows the system prompt. The tip scheduler is given the text before
 * the prompt, and clearRequestState notifies it again once a grant or denial arrives. Timestamps
 * live both in preferences and in two cached fields that recordRequestTime keeps in step.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.PermissionUtils.OnRationaleListener.ShouldRequest;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.talratra.guang.standard.PermissionTipDialog;

import java.util.List;

public class PermissionRequester {
    // 权限发起者唯一实例
    private static PermissionRequester instance;
    // 权限管理类的日志TAG
    private static final String logTag = StringDecoder.decode(new byte[]{},
                                                              new byte[]{});
    // 权限说明提示
    private PermissionTipScheduler store;
    // 缓存的请求时间戳
    private long lastAskedTime;
    // 缓存的本类权限最近一次请求时间戳
    private long lastDeniedTime;

    // 一天的毫秒数
    private static final int ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;

    /**
     * Reads both cached timestamps once, so later changes to the stored keys by other code reach
     * these fields only through recordRequestTime.
     */
    private PermissionRequester() {
        PreferenceStore store = new PreferenceStore(SdkFacade.getApplicationContext(), StringDecoder.decode(new byte[]{},
                                                                                         new byte[]{}));
        // 1、读取缓存的请求时间戳
        lastAskedTime = store.getLong(StringDecoder.decode(new byte[]{},
                                                          new byte[]{}));
        // 2、读取缓存的本类权限请求时间戳
        lastDeniedTime = store.getLong(StringDecoder.decode(new byte[]{},
                                                           new byte[]{}));
        // 3、新建权限说明提示
        this.store = new PermissionTipScheduler();
    }

    public static PermissionRequester getInstance() {
        if (instance == null) {
            synchronized (PermissionRequester.class) {
                if (instance == null) {
                    instance = new PermissionRequester();
                }
            }
        }
        return instance;
    }

    private void showSettingsDialog(Activity activity, String text) {
        // 弹对话框提示用户去设置里面打开权限
        new PermissionTipDialog(activity).show(StringDecoder.decode(new byte[]{},
                                                                   new byte[]{}), text, new Runnable() {
            @Override
            public void run() {
                ToastUtils.showLong(StringDecoder.decode(new byte[]{},
                                                        new byte[]{}));
                Intent intent = new Intent(StringDecoder.decode(new byte[]{},
                                                           new byte[]{}));
                intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{},
                                                                 new byte[]{}),
                                             activity.getPackageName(),
                                             null));
                // Added because the intent is started with a flag that also works when the
                // caller's task is not the one in front.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }
        }, new Runnable() {
            // Dismissing the dialog does nothing further; the caller has already been told of the
            // denial.
            @Override
            public void run() {

            }
        });
    }

    // 记录各类权限请求时间时间戳
    public void recordRequestTime(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        new PreferenceStore(SdkFacade.getApplicationContext(), StringDecoder.decode(new byte[]{},
                                                                                   new byte[]{})).putLong(str, currentTimeMillis);
        // 更新缓存的请求时间
        if (StringDecoder.decode(new byte[]{},
                                new byte[]{}).equals(str)) {
            lastAskedTime = currentTimeMillis;
        } else if (StringDecoder.decode(new byte[]{},
                                       new byte[]{}).equals(str)) {
            lastDeniedTime = currentTimeMillis;
        }
    }

    /**
     * Posts lifecycle event 1 below API 23 and event 2 otherwise; nothing about the permission
     * itself is checked here.
     */
    public void trackSdkVersion(Context context) {
        // 系统版本低于 Android 6.0（API 23）时没有运行时权限机制
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Logger.error(logTag, StringDecoder.decode(new byte[]{},
                                                      new byte[]{}));
            UserSessionManager.getInstance().postLifecycleEvent(1);
            return;
        }
        UserSessionManager.getInstance().postLifecycleEvent(2);
    }

    /**
     * Reads straight from preferences each time, bypassing the cached fields.
     */
    public long getRequestTime(String str) {
        return new PreferenceStore(SdkFacade.getApplicationContext(), StringDecoder.decode(new byte[]{},
                                                                                         new byte[]{})).getLong(str);
    }

    /**
     * 把说明文案交给权限说明提示。
     *
     * @param permission 向用户解释为什么需要该权限的文本
     */
    public void markPermissionRequested(String permission) {
        store.scheduleTip(permission);
    }

    /**
     * 动态申请权限核心方法。
     *
     * @param activity   当前页面 Activity
     * @param text       向用户解释为什么需要该权限的文本
     * @param agreeRun   已授权或用户同意后要执行的逻辑
     * @param disagreeRun 用户拒绝或一天内已请求过时要执行的逻辑
     */
    public void requestPermission(Activity activity, String text, Runnable agreeRun, Runnable disagreeRun) {
        // 1、如果当前权限已授权，则直接放行
        if (ContextCompat.checkSelfPermission(activity, StringDecoder.decode(new byte[]{},
                                                                              new byte[]{})) == PermissionChecker.PERMISSION_GRANTED) {
            agreeRun.run();
            return;
        }

        // 2、未授权时使用 text 提示，否则使用兜底文案
        String message = TextUtils.isEmpty(text) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : text;

        // 3、一天内已请求过该权限时，直接按拒绝处理并弹出去设置界面的对话框
        if (lastDeniedTime != 0 && System.currentTimeMillis() - lastDeniedTime < ONE_DAY_MILLIS) {
            Logger.error(logTag, StringDecoder.decode(new byte[]{},
                                                      new byte[]{}));
            disagreeRun.run();
            showSettingsDialog(activity, message);
            return;
        }

        // 4、否则记录请求时间并开始动态申请
        recordRequestTime(StringDecoder.decode(new byte[]{},
                                              new byte[]{}));
        markPermissionRequested(message);
        // Captured before the prompt so onDenied can measure how quickly the denial came back.
        long time = System.currentTimeMillis();

        // 5、弹出授权确认框
        PermissionUtils.permission(PermissionConstants.getPermissions(StringDecoder.decode(new byte[]{}, new byte[]{}))).rationale(new PermissionUtils.OnRationaleListener() {
            @Override
            public void rationale(UtilsTransActivity activity, ShouldRequest shouldRequest) {
                // After a rationale the request always proceeds rather than stopping.
                shouldRequest.again(true);
            }
        }).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> granted) {
                // The tip scheduler is notified before the caller's callback runs.
                clearRequestState();
                agreeRun.run();
            }

            @Override
            public void onDenied(List<String> deniedForever, List<String> denied) {
                clearRequestState();
                boolean alpha = deniedForever != null && deniedForever.size() > 0;
                boolean beta = denied != null && denied.size() > 0;
                // 系统未弹框就立即被拒绝时，提示用户去设置里面打开权限
                if (alpha && beta && System.currentTimeMillis() - time < 500) {
                    // Inside the anonymous callback, this is the callback object, so the outer
                    // instance is passed explicitly to the static helper.
                    showSettingsDialogFor(PermissionRequester.this, activity, message);
                }
                disagreeRun.run();
            }
        }).theme(activity1 -> {
            // 沉浸式打开对话框
            ScreenUtils.setFullScreen(activity1);
        }).request();
    }

    // 同意或拒绝权限后调用
    public void clearRequestState() {
        store.postStickyTip();
    }

    /**
     * Static bridge that lets the anonymous callback reach the private showSettingsDialog.
     */
    public static void showSettingsDialogFor(PermissionRequester receiver, Activity context, String text) {
        receiver.showSettingsDialog(context, text);
    }
}
