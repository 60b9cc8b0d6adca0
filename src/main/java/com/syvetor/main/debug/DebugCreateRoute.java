/*
 * Builds a debug model with one text field; a non-empty router path typed there is trimmed and
 * opened with ARouter from the callback's context.
 */
package com.syvetor.main.debug;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;

/**
 * Debug page that opens a router path.
 */
public class DebugCreateRoute {

    public DebugModel getDebugModel(Activity activity) {
        return DebugModel.newDebugModel(activity, DebugCreateRoute.class.getSimpleName())
                .appendItem(new DebugModelItemEditFac().create(new DebugModelItemEditFac.DebugModelItemEdit.ISettingEditAdapter() {
                    @Override
                    public String showTitle() {
                        return "route";
                    }

                    @Override
                    public String defaultValue() {
                        return "";
                    }

                    @Override
                    public boolean onChangeValue(Context context, String newValue) {
                        // Empty text returns false without navigating.
                        if (TextUtils.isEmpty(newValue)) {
                            return false;
                        }
                        // The result of navigation is not checked, so true comes back even for a
                        // path that matches no route.
                        ARouter.getInstance().build(newValue.trim()).navigation(context);
                        return true;
                    }
                }));
    }
}
