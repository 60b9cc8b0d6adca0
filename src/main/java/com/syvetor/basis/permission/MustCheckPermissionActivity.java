/*
 * Base activity that checks required permissions on creation and reports one boolean to
 * onPermissionChecked. The public handlers form a chain: checkStorageNeedPermission moves on to
 * the phone state request, and checkStorageNotPhoneStateNeedPermission ends it with true. Each
 * denial or never-ask-again handler ends it with false. Rationale handlers simply continue the
 * pending request without showing anything.
 */
package com.syvetor.basis.permission;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvetor.basis.base.activity.BaseActivity;

import unnamed.StoragePermissionHelper;

/**
 * 必要权限页：先申请存储权限，再申请电话状态权限，结果交给 onPermissionChecked
 */
public abstract class MustCheckPermissionActivity extends BaseActivity {

    /**
     * Called once per finished chain with the overall outcome; subclasses decide what to do next.
     */
    protected abstract void onPermissionChecked(boolean granted);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the chain right after super.onCreate, so the request runs as soon as the page
        // exists.
        StoragePermissionHelper.requestStoragePermission(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands request code and grant results to the helper, which owns the routing of this
        // outcome.
        StoragePermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    public void checkStorageNeedPermission() {
        StoragePermissionHelper.requestPhoneStatePermission(this);
    }

    /**
     * Only the granted path through both requests reaches onPermissionChecked(true).
     */
    public void checkStorageNotPhoneStateNeedPermission() {
        onPermissionChecked(true);
    }

    public void onStorageShowRationale(StoragePermissionHelper.StorageRequest request) {
        // Continues the request without an explanation dialog.
        request.complete();
    }

    public void onStorageDenied() {
        // A storage refusal ends the flow at once; the phone state request is never made.
        onPermissionChecked(false);
    }

    public void onStorageNeverAskAgain() {
        onPermissionChecked(false);
    }

    public void onStorageNotPhoneStateShowRationale(StoragePermissionHelper.PhoneStateRequest request) {
        request.complete();
    }

    public void onStorageNotPhoneStateDenied() {
        // A phone state refusal also yields false, even though storage was granted.
        onPermissionChecked(false);
    }

    public void onStorageNotPhoneStateNeverAskAgain() {
        onPermissionChecked(false);
    }
}
