/*
 * Requests the permission named by the decoded string through PermissionUtils and opens a debug
 * panel once it is granted. The rationale step always continues the request. The request screen
 * gets a full-screen theme. On denial a toast is shown, preceded by an alert dialog when some
 * permission was permanently denied. On grant, a general information model and an SDK information
 * model are added to a panel built on the application context.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.main.debug.InformationDisplay;
import com.syvetor.main.debug.SdkInformationDisplay;
import com.talratra.guang.debugtools.model.DebugModel;

import java.util.List;

/**
 * 权限申请辅助类
 * 封装运行时权限申请逻辑，包括权限拒绝处理和 Debug 工具初始化
 */
public class PermissionRequester2 {

    /**
     * 以全屏主题申请权限，拒绝时给出提示，授予后展示 Debug 信息面板
     *
     * @param hostActivity 当前 Activity
     */
    public static void requestPermissionsFullScreen(final Activity hostActivity) {
        PermissionUtils.permission(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        )
                )
                .rationale((activity, shouldContinue) -> shouldContinue.again(true))
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onDenied(List<String> permanentlyDenied, List<String> denied) {
                        // Permanently denied permissions can no longer be asked for through the
                        // system prompt, so only they trigger the dialog; the toast appears on
                        // every denial.
                        if (!permanentlyDenied.isEmpty()) {
                            AppUtils2.showAlertDialog(hostActivity,
                                    StringDecoder.decode(
                                            new byte[]{},
                                            new byte[]{}
                                    ), false);
                        }
                        ToastUtils3.show(hostActivity,
                                StringDecoder.decode(
                                        new byte[]{},
                                        new byte[]{}
                                ));
                    }

                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        // Two entries are built: general information created from the host
                        // activity, and an entry whose action shows SDK information for that same
                        // activity.
                        DebugModel commonModel = InformationDisplay.createModel(hostActivity);
                        DebugModel sdkModel = DebugModel.newDebugModel(hostActivity,
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                () -> SdkInformationDisplay.showSdkInfo(hostActivity)
                        );
                        DebugPanelBuilder.with(AppUtils2.getApplication())
                                .add(commonModel)
                                .add(sdkModel)
                                .show();
                    }
                })
                .theme(activity -> {
                    // The activity passed into the theme callback is the one made full screen, not
                    // hostActivity.
                    ScreenUtils.setFullScreen(activity);
                })
                .request();
    }
}
