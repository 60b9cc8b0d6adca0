/*
 * Builds a debug model with one text field for an ad position. A non-empty value asks the splash
 * provider to show that position's splash over the activity given to getDebugModel.
 */
package com.syvetor.main.debug;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;

/**
 * Debug page that shows the splash ad of an ad position typed in.
 */
public class DebugCreateJumpAd {

    public DebugModel getDebugModel(final Activity activity) {
        return DebugModel.newDebugModel(activity, DebugCreateJumpAd.class.getSimpleName())
                .appendItem(new DebugModelItemEditFac().create(new DebugModelItemEditFac.DebugModelItemEdit.ISettingEditAdapter() {
                    @Override
                    public String showTitle() {
                        return "position";
                    }

                    @Override
                    public String defaultValue() {
                        return "";
                    }

                    @Override
                    public boolean onChangeValue(Context context, String newValue) {
                        // Empty input returns false and shows nothing.
                        if (TextUtils.isEmpty(newValue)) {
                            return false;
                        }
                        // The trimmed position is used, and the activity captured from
                        // getDebugModel is used rather than the callback's context; true is
                        // returned right after the call, whatever the provider does.
                        ComponentManager.Companion.getInstance().getSplashProvider()
                                .showSplash(activity, newValue.trim(), 1, null);
                        return true;
                    }
                }));
    }
}
