/*
 * Requests a runtime permission through PermissionUtils and, only once it is granted, builds a
 * debug panel from several DebugModel sources and flushes it to the screen. The rationale handler
 * always asks again, and the request screen uses a full-screen theme. On denial a toast is always
 * shown, and a permanent refusal first adds an alert dialog. The optional component model is
 * appended after the fixed ones, and only when it exists.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.debug.DebugCreateJump;
import com.syvetor.main.debug.DebugCreateJumpAd;
import com.syvetor.main.debug.DebugCreateRoute;
import com.syvetor.main.debug.FunctionSwitch;
import com.syvetor.main.debug.InformationDisplay;
import com.syvetor.main.debug.InformationEdit;
import com.talratra.guang.debugtools.model.DebugModel;

import java.util.List;

/**
 * Requests a permission and, once granted, builds and shows the debug panel.
 */
public class DebugPanelLauncher {

    /**
     * Needs a live Activity, since every model getter and the dialog and toast use it; nothing is
     * built until a permission callback fires.
     */
    public static void showDebugPanel(Activity activity) {
        // The permission name is decoded at runtime and passed as the single permission to
        // request.
        PermissionUtils.permission(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        )
                ).rationale((activity1, shouldRequest) -> shouldRequest.again(true))
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        // These models are created before the builder chain, but the chain adds
                        // them in a different order: the inline model first, then the jump-ad,
                        // display, route, jump and push models, and finally the function switch.
                        DebugModel model1 = InformationDisplay.getDebugModel(activity);
                        DebugModel debugCreateRoute = new DebugCreateRoute().getDebugModel(activity);
                        DebugModel debugCreateJumpModel = new DebugCreateJump().getDebugModel(activity);
                        DebugModel debugCreateJumpAd = new DebugCreateJumpAd().getDebugModel(activity);
                        DebugModel debugCreatePush = InformationEdit.getDebugModel(activity);
                        // The first model is built inline from the application and a decoded
                        // string, with the edit item from InformationEdit appended to it.
                        DebugModelManager manager = DebugPanelBuilder.create(AppUtils2.getApplication())
                                .addModel(DebugModel.newDebugModel(
                                        AppUtils2.getApplication(),
                                        StringDecoder.decode(
                                                new byte[]{},
                                                new byte[]{}
                                        ))
                                        .appendItem(InformationEdit.getEditItem(activity))).addModel(debugCreateJumpAd).addModel(model1).addModel(debugCreateRoute)
                                .addModel(debugCreateJumpModel)
                                .addModel(debugCreatePush)
                                .addModel(FunctionSwitch.getDebugModel());
                        // The component's model may be null, so it is added outside the chain and
                        // only when present.
                        DebugModel component = ComponentManager.Companion.getInstance().getComponent().getDebugModel();
                        if (component != null) {
                            manager.addModel(component);
                        }
                        // flush runs after every addModel call, so the optional component model is
                        // included when it exists.
                        manager.flush();
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        // The dialog appears only when at least one permission was denied forever;
                        // the toast below runs for every denial, so a permanent refusal shows
                        // both.
                        if (!permissionsDeniedForever.isEmpty()) {
                            // Permission permanently denied
                            AppUtils2.showAlertDialog(
                                    activity,
                                    StringDecoder.decode(
                                            new byte[]{},
                                            new byte[]{}
                                    ),
                                    false
                            );
                        }
                        // Permission denied
                        ToastUtils3.showToast(
                                activity,
                                StringDecoder.decode(
                                        new byte[]{},
                                        new byte[]{}
                                )
                        );
                    }
                }).theme(ScreenUtils::setFullScreen).request();
    }
}
