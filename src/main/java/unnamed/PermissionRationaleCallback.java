/*
 * Lets the caller go on with the permission request or give it up after the rationale.
 */
package unnamed;

/**
 * 权限说明弹出后，用户继续申请（complete）或放弃（cancel）
 */
public interface PermissionRationaleCallback {
    void complete();

    void cancel();
}
