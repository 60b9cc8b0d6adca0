/*
 * Reports a permission status as an int code by picking a device-specific checker from the
 * lowercased manufacturer name. getPermissionStatus does the dispatch, and isGranted and isUnknown
 * run that full check against the application context on each call and compare the result with the
 * STATUS_ constants.
 */
package com.syvetor.step.utils;

import android.content.Context;
import android.os.Build;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.AppUtils;
import unnamed.PermissionStatusChecker;
import unnamed.StringDecoder;

public class ShortcutPermission {

    /**
     * These codes are what isGranted and isUnknown compare against; STATUS_UNKNOWN is also
     * returned whenever no branch assigns a result.
     */
    public static final int STATUS_GRANTED = 0;
    public static final int STATUS_DENIED = -1;
    public static final int STATUS_PARTIAL = 1;
    public static final int STATUS_UNKNOWN = 2;

    private static final String decodedTag = StringDecoder.LOG_TAG(new byte[]{}, new byte[]{});
    /**
     * Read once at class load and lowercased, so every contains() test in getPermissionStatus
     * matches against the same lowercase string.
     */
    private static final String manufacturer = Build.MANUFACTURER.toLowerCase();

    public static int getPermissionStatus(Context context) {
        String tag = StringDecoder.LOG_TAG(new byte[]{}, new byte[]{}) + manufacturer + StringDecoder.LOG_TAG(new byte[]{}, new byte[]{}) + Build.VERSION.SDK_INT;
        // Starting at STATUS_UNKNOWN means a manufacturer that matches no test, or matches one of
        // the last two empty branches, yields 2.
        int status = STATUS_UNKNOWN;

        // Each manufacturer has its own way of checking the permission; others stay unknown
        if (manufacturer.contains(StringDecoder.LOG_TAG(new byte[]{}, new byte[]{}))) {
            // The tests run top to bottom and the first substring match wins, so a name containing
            // two tested strings only reaches the earlier checker.
            status = PermissionStatusChecker.checkIntentPermission(context);
        } else if (manufacturer.contains(StringDecoder.LOG_TAG(new byte[]{}, new byte[]{}))) {
            status = PermissionStatusChecker.checkAppOpsMode(context);
        } else if (manufacturer.contains(StringDecoder.LOG_TAG(new byte[]{}, new byte[]{}))) {
            status = PermissionStatusChecker.checkProviderForPackage(context);
        } else if (manufacturer.contains(StringDecoder.LOG_TAG(new byte[]{}, new byte[]{}))) {
            status = PermissionStatusChecker.checkProviderAutoStart(context);
        } else if (manufacturer.contains(StringDecoder.LOG_TAG(new byte[]{}, new byte[]{}))) {
        } else if (manufacturer.contains(StringDecoder.LOG_TAG(new byte[]{}, new byte[]{}))) {
        }
        return status;
    }

    /**
     * STATUS_DENIED, STATUS_PARTIAL and STATUS_UNKNOWN all give false here, so false alone cannot
     * tell "denied" from "undetermined".
     */
    public static boolean isGranted() {
        return (getPermissionStatus(AppUtils.getApplication())) == STATUS_GRANTED;
    }

    /**
     * Lets callers separate "could not determine" from a real denial, since isGranted is false for
     * both.
     */
    public static boolean isUnknown() {
        return (getPermissionStatus(AppUtils.getApplication())) == STATUS_UNKNOWN;
    }

    /**
     * Source-only marker for ints holding the STATUS_ constants; it has no members and is gone
     * after compilation.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PermissionResult {
    }

}
