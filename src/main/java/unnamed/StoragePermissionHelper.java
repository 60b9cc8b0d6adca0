/*
 * Runs the runtime-permission flow for two groups, storage and phone state, against a
 * MustCheckPermissionActivity. Each request method first reports an already-granted state, then
 * either hands the activity a rationale callback or asks the system directly. The activity must
 * forward its permission result here, where the request code routes the outcome to a granted,
 * denied or never-ask-again hook. The rationale callbacks hold the activity weakly and either
 * resume the system request or report a denial.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.syvetor.basis.permission.MustCheckPermissionActivity;

import java.lang.ref.WeakReference;

public final class StoragePermissionHelper {
    /**
     * The getters return these same array instances, so a caller that writes into them changes
     * what every later request asks for.
     */
    private static final String[] STORAGE_PERMISSIONS = new String[]{};
    private static final String[] PHONE_STATE_PERMISSIONS = new String[]{};
    /**
     * These codes are the only link between a system request and its branch in
     * onRequestPermissionsResult, so the two values must stay distinct.
     */
    private static final int REQUEST_CODE_STORAGE = 0;
    private static final int REQUEST_CODE_PHONE_STATE = 1;

    private StoragePermissionHelper() {}

    public static String[] getStoragePermissions() {
        return STORAGE_PERMISSIONS;
    }

    public static String[] getPhoneStatePermissions() {
        return PHONE_STATE_PERMISSIONS;
    }

    /**
     * Meant to be called from the activity's own permission-result callback; any request code
     * other than the two here is ignored.
     */
    public static void onRequestPermissionsResult(@NonNull MustCheckPermissionActivity activity, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_STORAGE: {
                if (PermissionStateUtils.allGranted(grantResults)) {
                    // 权限已授予
                    activity.checkStorageNeedPermission();
                } else {
                    // After a denial, a true rationale result is treated as plain denial and a
                    // false one as the never-ask-again case.
                    if (PermissionStateUtils.shouldShowRationale(activity, STORAGE_PERMISSIONS)) {
                        // 权限被拒绝（但未选择"不再询问"）
                        activity.onStorageDenied();
                    } else {
                        // 权限被拒绝并选择了"不再询问"
                        activity.onStorageNeverAskAgain();
                    }
                }
                break;
            }
            case REQUEST_CODE_PHONE_STATE: {
                if (PermissionStateUtils.allGranted(grantResults)) {
                    // 权限已授予
                    activity.checkStorageNotPhoneStateNeedPermission();
                } else {
                    if (PermissionStateUtils.shouldShowRationale(activity, PHONE_STATE_PERMISSIONS)) {
                        // 权限被拒绝（但未选择"不再询问"）
                        activity.onStorageNotPhoneStateDenied();
                    } else {
                        // 权限被拒绝并选择了"不再询问"
                        activity.onStorageNotPhoneStateNeverAskAgain();
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    public static void requestStoragePermission(@NonNull MustCheckPermissionActivity activity) {
        // The granted check comes first, so an activity that already holds the permissions gets
        // its granted hook without any dialog.
        if (PermissionStateUtils.hasPermissions(activity, STORAGE_PERMISSIONS)) {
            activity.checkStorageNeedPermission();
            return;
        }

        if (PermissionStateUtils.shouldShowRationale(activity, STORAGE_PERMISSIONS)) {
            // The activity decides when to proceed, and nothing is requested until it calls
            // complete or cancel on the callback.
            activity.onStorageShowRationale(new StoragePermissionHelper.StorageRequest(activity));
        } else {
            // The result comes back through onRequestPermissionsResult under REQUEST_CODE_STORAGE.
            ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, REQUEST_CODE_STORAGE);
        }
    }

    /**
     * Same order as the storage flow, but uses the phone-state array, code and hooks.
     */
    public static void requestPhoneStatePermission(@NonNull MustCheckPermissionActivity activity) {
        if (PermissionStateUtils.hasPermissions(activity, PHONE_STATE_PERMISSIONS)) {
            activity.checkStorageNotPhoneStateNeedPermission();
            return;
        }

        if (PermissionStateUtils.shouldShowRationale(activity, PHONE_STATE_PERMISSIONS)) {
            activity.onStorageNotPhoneStateShowRationale(new StoragePermissionHelper.PhoneStateRequest(activity));
        } else {
            ActivityCompat.requestPermissions(activity, PHONE_STATE_PERMISSIONS, REQUEST_CODE_PHONE_STATE);
        }
    }

    /**
     * Handed to the activity while it shows the storage rationale. The weak reference lets a
     * finished activity be collected, and once it is gone both methods do nothing.
     */
    public static final class StorageRequest implements PermissionRationaleCallback {
        private final WeakReference<MustCheckPermissionActivity> activityRef;

        private StorageRequest(@NonNull MustCheckPermissionActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void complete() {
            MustCheckPermissionActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            } else {
                // Reuses REQUEST_CODE_STORAGE so the answer lands in the storage branch of
                // onRequestPermissionsResult.
                ActivityCompat.requestPermissions(activity, getStoragePermissions(), REQUEST_CODE_STORAGE);
            }
        }

        @Override
        public void cancel() {
            MustCheckPermissionActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            } else {
                // Cancelling the rationale is reported like an ordinary denial, not as
                // never-ask-again.
                activity.onStorageDenied();
            }
        }
    }

    /**
     * Phone-state counterpart of StorageRequest, with the same weak-reference behaviour.
     */
    public static final class PhoneStateRequest implements PermissionRationaleCallback {
        private final WeakReference<MustCheckPermissionActivity> activityRef;

        private PhoneStateRequest(@NonNull MustCheckPermissionActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void complete() {
            MustCheckPermissionActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            } else {
                // Reuses REQUEST_CODE_PHONE_STATE so the answer lands in the phone-state branch.
                ActivityCompat.requestPermissions(activity, getPhoneStatePermissions(), REQUEST_CODE_PHONE_STATE);
            }
        }

        @Override
        public void cancel() {
            MustCheckPermissionActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            } else {
                activity.onStorageNotPhoneStateDenied();
            }
        }
    }
}
