/*
 * Joins five SdkFacade values into newline-separated lines and shows them in an alert dialog
 * titled with the class's simple name.
 */
package com.syvetor.main.debug;

import android.app.Activity;
import android.app.AlertDialog;

import unnamed.SdkFacade;

/**
 * Shows the ad SDK's set-up in a dialog.
 */
public class SdkInformationDisplay {

    public static void showSdkInfo(Activity activity) {
        String info = "appId: " + SdkFacade.getAppId()
                + "\nappType: " + SdkFacade.getAppType()
                + "\nchannel: " + SdkFacade.getChannelName()
                + "\ninitialized: " + SdkFacade.isInitialized()
                + "\ndebug: " + SdkFacade.isDebug();
        // The OK button has no listener, so pressing it only dismisses the dialog.
        new AlertDialog.Builder(activity)
                .setTitle(SdkInformationDisplay.class.getSimpleName())
                .setMessage(info)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
