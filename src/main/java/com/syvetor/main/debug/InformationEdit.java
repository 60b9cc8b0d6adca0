/*
 * Keeps one hand-typed ecpm string in SharedPropertyStore under a fixed key, and builds a debug
 * page with one text field for it. getDebugEcpm reads the value for other code, and the field
 * starts from the stored value and writes back what is typed.
 */
package com.syvetor.main.debug;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;

import unnamed.SharedPropertyStore;

/**
 * Debug page of values typed in by hand: the ecpm that replaces a reward ad request.
 */
public class InformationEdit {
    private static final String KEY_DEBUG_ECPM = "main_debug_ecpm";

    public static String getDebugEcpm() {
        // A key that was never set reads as the empty string.
        return SharedPropertyStore.getInstance().getString(KEY_DEBUG_ECPM, "");
    }

    public static DebugModelItem getEditItem(Activity activity) {
        return new DebugModelItemEditFac().create(new DebugModelItemEditFac.DebugModelItemEdit.ISettingEditAdapter() {
            @Override
            public String showTitle() {
                return "ecpm";
            }

            @Override
            public String defaultValue() {
                return getDebugEcpm();
            }

            @Override
            public boolean onChangeValue(Context context, String newValue) {
                // Any input is stored as typed, empty included, and true is returned; nothing here
                // checks that it is a number.
                SharedPropertyStore.getInstance().putString(KEY_DEBUG_ECPM, newValue);
                return true;
            }
        });
    }

    public static DebugModel getDebugModel(Activity activity) {
        return DebugModel.newDebugModel(activity, InformationEdit.class.getSimpleName())
                .appendItem(getEditItem(activity));
    }
}
