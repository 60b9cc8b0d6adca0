/*
 * Download task that shows a horizontal progress dialog and returns a callback that moves it from
 * 0 to 100 and closes it on success or error. After an error it opens a prompt on the current
 * activity. Whether that prompt can be canceled, and what its neutral button does, depends on
 * whether the update is forced. The static helpers give the anonymous listeners access to the
 * instance's listener and private methods.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;

/**
 * 显示下载进度的对话框，下载失败时提示是否重新下载
 */

public class UpdateRetryDialog extends AdTaskBase {

    /**
     * 显示重试更新对话框
     */
    private void showRetryDialog() {
        Activity currentActivity = AppContextHolder.getInstance().getCurrentActivity();

        new AlertDialog
                .Builder(currentActivity)
                .setCancelable(!listener.isForced())
                .setTitle("")
                .setMessage("\u662f\u5426\u91cd\u65b0\u4e0b\u8f7d\uff1f")
                .setNeutralButton(listener.isForced() ? "" : "", new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        // isForced is read again at click time. A forced update exits the app,
                        // while any other update just closes the prompt.
                        if(getDownloadHelper(UpdateRetryDialog.this).isForced()) {
                            AppContextHolder.getInstance().exitApp();
                        } else {
                            dialog.dismiss();
                        }
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                })
                .setNegativeButton("", new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        // The negative button hands off to dispatch rather than simply closing the
                        // dialog.
                        cancelUpdate(UpdateRetryDialog.this);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                }).show();
    }

    public static void cancelUpdate(UpdateRetryDialog updateRetryDialog) {
        updateRetryDialog.dispatch();
    }

    public static UpdateInfo getDownloadHelper(UpdateRetryDialog updateRetryDialog) {
        return updateRetryDialog.listener;
    }

    public static void retryDownload(UpdateRetryDialog updateRetryDialog) {
        updateRetryDialog.showRetryDialog();
    }

    @Override
    public DownloadCallback2 createAd(UpdateInfo updateInfo, Activity context) {
        // Built on the activity that was passed in, while the retry prompt uses the holder's
        // current activity instead.
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);
        progressDialog.setProgress(0);
        // Both flags are needed so that neither the back key nor a touch outside the dialog closes
        // it mid-download.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        Presenter.showDialog(progressDialog);

        return new DownloadCallback2() {
            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(long progress, long max) {
                // Float math gives the percentage: 512 of 2048 is 0.25 × 100, so 25. A max of 0
                // yields infinity or NaN before the int cast.
                progressDialog.setProgress((int) (progress * 1.0f / max * 100));
            }

            @Override
            public void onSuccess(File file) {
                Presenter.dismissDialog(progressDialog);
            }

            @Override
            public void onError(Throwable e) {
                Presenter.dismissDialog(progressDialog);

                // The progress dialog is closed first, so only the retry prompt stays on screen.
                retryDownload(UpdateRetryDialog.this);
            }
        };
    }
}
