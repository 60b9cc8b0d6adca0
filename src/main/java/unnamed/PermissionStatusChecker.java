/*
 * Four status queries that ignore the context and each return the same constant, 2. Callers get
 * one value whichever vendor check they pick.
 */
package unnamed;

import android.content.Context;

/**
 * 桌面快捷方式权限的状态（ShortcutPermission 按厂商分别调用）。各厂商桌面的查询接口不在本仓库里，
 * 这里一律答“未知”（ShortcutPermission.STATUS_UNKNOWN），调用方按未知处理。
 */
public final class PermissionStatusChecker {

    private static final int STATUS_UNKNOWN = 2;

    private PermissionStatusChecker() {
    }

    public static int checkIntentPermission(Context context) {
        return STATUS_UNKNOWN;
    }

    public static int checkAppOpsMode(Context context) {
        return STATUS_UNKNOWN;
    }

    public static int checkProviderForPackage(Context context) {
        return STATUS_UNKNOWN;
    }

    public static int checkProviderAutoStart(Context context) {
        return STATUS_UNKNOWN;
    }
}
