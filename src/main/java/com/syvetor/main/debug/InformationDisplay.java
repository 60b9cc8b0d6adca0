/*
 * Builds a debug page of five read-only rows, each a button labeled "label: value". Tapping a row
 * copies its value to the clipboard and shows it in a toast.
 */
package com.syvetor.main.debug;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemButtonFac;

import unnamed.SdkFacade;

/**
 * Debug page that shows the app and device information; picking a line copies its value.
 */
public class InformationDisplay {

    /**
     * The value is captured when the row is built, so the copied text matches what the row shows
     * even if the source changes later.
     */
    private static DebugModelItem line(String label, final String value) {
        return new DebugModelItemButtonFac().create(new DebugModelItemButtonFac.MISettingButton(label + ": " + value) {
            @Override
            public void onClick(Context context) {
                ClipboardUtils.copyText(value);
                ToastUtils.showShort(value);
            }
        });
    }

    /**
     * Values are read once for each call; the version row joins name and code, for example "1.2
     * (12)", and the android row joins release and SDK level.
     */
    public static DebugModel createModel(Activity activity) {
        return DebugModel.newDebugModel(activity, InformationDisplay.class.getSimpleName())
                .appendItem(line("package", AppUtils.getAppPackageName()))
                .appendItem(line("version", AppUtils.getAppVersionName() + " (" + AppUtils.getAppVersionCode() + ")"))
                .appendItem(line("channel", SdkFacade.getChannelName()))
                .appendItem(line("device", Build.MANUFACTURER + " " + Build.MODEL))
                .appendItem(line("android", Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")"));
    }

    /**
     * Returns createModel's result unchanged.
     */
    public static DebugModel getDebugModel(Activity activity) {
        return createModel(activity);
    }
}
